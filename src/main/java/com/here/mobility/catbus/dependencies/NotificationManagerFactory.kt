/*
 * Obtains the platform NotificationManager by wrapping the untagged bound Context and requesting
 * the notification system service.
 */
package com.here.mobility.catbus.dependencies

import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import com.github.salomonbrys.kodein.KodeinAwareBase as KodeinAware
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder

internal object NotificationManagerFactory : (KodeinBuilder) -> NotificationManager {
    override fun invoke(kodeinBuilder: KodeinBuilder): NotificationManager {
        val kodein = kodeinBuilder as KodeinAware
        val context = kodein.kodein.Instance(ContextReference())

        // The untyped service is cast to NotificationManager, and the cast throws if the lookup
        // yields null or another type.
        return ContextWrapper(context).getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
}
