package com.here.mobility.catbus.dependencies

import android.app.NotificationManager
import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.notifications.PushNotificationsHandler

@Suppress("FunctionName")
internal fun PushNotificationsHandlerFactory(): (f_2) -> PushNotificationsHandler {
    return {
        // Context is requested with "applicationContext" and NotificationManager with null. Both
        // casts throw on null or a wrong type.
        PushNotificationsHandler(
            (it as i).kodein.Instance(
                PushContextToken(),
                "applicationContext"
            ) as Context,
            (it as i).kodein.Instance(
                NotificationManagerToken(),
                null
            ) as NotificationManager
        )
    }
}
