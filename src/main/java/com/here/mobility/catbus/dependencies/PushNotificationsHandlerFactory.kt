/*
 * Supplies a Kodein provider lambda that builds a PushNotificationsHandler from the Context tagged
 * "applicationContext" and the untagged NotificationManager binding.
 */
package com.here.mobility.catbus.dependencies

import android.app.NotificationManager
import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.notifications.PushNotificationsHandler

@Suppress("FunctionName")
internal fun PushNotificationsHandlerFactory(): (NoArgBindingKodein) -> PushNotificationsHandler {
    return {
        // Context comes first and NotificationManager second; the receiver must be a
        // KodeinAwareBase or the cast throws ClassCastException.
        PushNotificationsHandler(
            (it as KodeinAwareBase).kodein.Instance(
                PushContextToken(),
                "applicationContext"
            ),
            (it as KodeinAwareBase).kodein.Instance(
                NotificationManagerToken(),
                null
            )
        )
    }
}
