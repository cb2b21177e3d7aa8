/*
 * Turns a push message into a shown notification. A parser reads the payload, and only if the
 * parser finds it valid is a notification built, shown through the handler, and the store cache
 * refreshed. The parser is returned with its new id set; an invalid payload is logged and gives
 * null.
 */
package com.here.mobility.catbus.notifications

import android.net.Uri
import com.google.firebase.messaging.RemoteMessage
import com.here.mobility.catbus.R
import com.here.mobility.catbus.framework.logW
import java.util.Random

class PushNotificationBehavior(private val pushNotificationsHandler: PushNotificationsHandler,
                               private val notificationBehavior: NotificationBehaviour) {

    fun onMessageReceived(remoteMessage: RemoteMessage) : PushNotificationPayloadParser? {
        val parser = PushNotificationPayloadParser(remoteMessage.data)
        if (parser.isValid()) {
            // Each call seeds a new generator with the current millisecond, so the id depends only
            // on that time.
            parser.notificationId = Random(System.currentTimeMillis()).nextInt()
            val data = PushNotificationData(
                    PushNotificationId(parser.notificationId),
                    parser.title,
                    parser.message,
                    R.drawable.ic_gathering,
                    Uri.parse(parser.deepLink)
            )
            pushNotificationsHandler.showNotification(data)
            notificationBehavior.refreshStoreCache()

            return parser
        } else {
            logW(parser, "Invalid push notification payload!")
        }

        return null
    }
}
