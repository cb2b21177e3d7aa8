/*
 * Builds and posts one notification per PushNotificationData: high priority, public visibility,
 * expanded text, and dismissed when tapped. Tapping it opens MainActivity with the push deeplink
 * as the intent data. The channel is checked before the builder uses its channel id. The
 * notification is then posted under notificationId.id.
 */
package com.here.mobility.catbus.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.here.mobility.catbus.usecases.main.MainActivity

class PushNotificationsHandler(override val context: Context, override val notificationManager: NotificationManager) :
    NotificationsHandler<PushNotificationData>(context, notificationManager) {

    override fun showNotification(notificationData: PushNotificationData) {
        checkNotificationChannel(notificationData.notificationId.channel)

        val notification = NotificationCompat.Builder(context, notificationData.notificationId.channel.channelId)
            .setGroup(notificationData.notificationId.group)
            .setContentTitle(notificationData.title)
            .setContentText(notificationData.message)
            .setPriority(Notification.PRIORITY_HIGH)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .setStyle(
                NotificationCompat
                    .BigTextStyle()
                    .setBigContentTitle(notificationData.title)
                    .bigText(notificationData.message)
            )
            .setSmallIcon(notificationData.icon)
            .setAutoCancel(true)
            .setContentIntent(getPendingIntent(notificationData))
            .build()
        // Posting again with the same id replaces the notification already shown under that id.
        notificationManager.notify(notificationData.notificationId.id, notification)
    }

    /**
     * With request code 0 and FLAG_UPDATE_CURRENT, intents that compare equal (same activity and
     * deeplink) share one PendingIntent, which is updated rather than duplicated.
     */
    private fun getPendingIntent(pushData: PushNotificationData): PendingIntent {
        val notificationIntent = Intent(context, MainActivity::class.java).apply {
            data = pushData.deeplink
            // If a MainActivity instance exists, the activities above it are cleared. A
            // MainActivity on top receives the intent through onNewIntent instead of being
            // recreated.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        return PendingIntent.getActivity(
            context,
            0,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
