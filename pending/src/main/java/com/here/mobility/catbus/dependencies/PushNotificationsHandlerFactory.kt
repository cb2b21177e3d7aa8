package com.here.mobility.catbus.dependencies

import android.app.NotificationManager
import android.content.Context
import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.notifications.PushNotificationsHandler

@Suppress("FunctionName")
internal fun PushNotificationsHandlerFactory(): (f_2) -> PushNotificationsHandler {
    return {
        // Context is requested with "applicationContext" and NotificationManager with null. Both
        // casts throw on null or a wrong type.
        PushNotificationsHandler(
            (it as i).kodein.a(
                PushContextToken(),
                "applicationContext"
            ) as Context,
            (it as i).kodein.a(
                NotificationManagerToken(),
                null
            ) as NotificationManager
        )
    }
}
