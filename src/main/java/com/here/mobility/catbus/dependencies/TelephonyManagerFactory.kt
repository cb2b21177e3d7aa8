/*
 * Obtains the platform TelephonyManager from the untagged bound Context through a ContextWrapper
 * and the telephony system service.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import android.content.ContextWrapper
import android.telephony.TelephonyManager
import com.github.salomonbrys.kodein.KodeinAwareBase as KodeinAware
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder

internal object TelephonyManagerFactory : (KodeinBuilder) -> TelephonyManager {
    override fun invoke(kodeinBuilder: KodeinBuilder): TelephonyManager {
        val kodein = kodeinBuilder as KodeinAware
        val context = kodein.kodein.Instance(ContextReference())

        // The cast throws if the service lookup returns null or an object of another type, so this
        // factory never hands out a null TelephonyManager.
        return ContextWrapper(context).getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }
}
