/*
 * Stores the signed-in user's id and name under two keys of an auth persistence and lets callers
 * observe the id key.
 */
package com.here.mobility.catbus.model

import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.model.UserStorage
import com.here.mobility.catbus.core.utils.Persistence
import io.reactivex.Observable

class LocalUserStorage(
    private val authPersistence: Persistence
) : UserStorage, UserStorage.Writer {

    /**
     * A blank or whitespace-only stored id is reported as null, while userName is returned as
     * stored, even if empty.
     */
    override val userId: String? get() = authPersistence.getString(PERSISTENCE_USER_ID).takeUnless(String::isBlank)

    override val userName: String
        get() = authPersistence.getString(PERSISTENCE_USERNAME)

    override fun observeUserId(): Observable<String> = authPersistence.observeKey(PERSISTENCE_USER_ID)

    /**
     * The id is written before the name, so an observer of the id key may read userName before the
     * new name is saved.
     */
    override fun saveUser(user: User) {
        authPersistence.putString(PERSISTENCE_USER_ID, user.userId)
        authPersistence.putString(PERSISTENCE_USERNAME, user.name)
    }

    /**
     * Removes only these two keys; other entries in the auth persistence are left in place.
     */
    override fun clear() {
        authPersistence.remove(PERSISTENCE_USER_ID)
        authPersistence.remove(PERSISTENCE_USERNAME)
    }

    companion object {
        const val PERSISTENCE_USER_ID = "auth_userid_key"
        const val PERSISTENCE_USERNAME = "auth_username_key"
    }
}
