/*
 * Reads the push token from the given Persistence under "FIREBASE_TOKEN", returning an empty
 * string when none is stored. It invalidates the token by deleting the Firebase instance ID inside
 * a Single.
 */
package com.here.mobility.catbus.notifications

import com.google.firebase.iid.FirebaseInstanceId
import com.here.mobility.catbus.core.extensions.emitSingle
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.framework.logD
import io.reactivex.Single

class FirebasePushTokenProvider(
    private val authPersistence: Persistence
) : PushTokenProvider {

    /**
     * Looked up again on each access rather than held in a field.
     */
    private val firebase: FirebaseInstanceId
        get() = FirebaseInstanceId.getInstance()

    override fun getToken(): String = authPersistence.getString("FIREBASE_TOKEN", "")

    override fun invalidateToken(): Single<Unit> = emitSingle {
        logD(this@FirebasePushTokenProvider, "Invalidate push notification token async (it might require few seconds to get a new token)")
        firebase.deleteInstanceId()
        // Success only means deleteInstanceId returned, not that a new token is ready.
        it.onSuccess(Unit)
    }

}
