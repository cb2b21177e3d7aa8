package com.here.mobility.catbus.notifications

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.here.mobility.catbus.core.utils.AndroidVersion

/**
 * A [NotificationsHandler] which a centralized way to build, emit and handle notifications for visible for the user.
 */
abstract class NotificationsHandler<T>(
    /**
     * The application context.
     */
    open val context: Context,

    /**
     * An android globel notificaion manager.
     */
    open val notificationManager: NotificationManager
) {

    /**
     * Whether or not the user able to see the notifications, depending on the app and system settings
     *
     * @return true, if the user will see notifications, false, if they are completly disabled.
     */
    fun areNotificationsEnabled() = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * A generic way to build a new Notification and push to the user.
     *
     * @param notificationData The data can populate a notification.
     */
    abstract fun showNotification(notificationData: T)

    /**
     * Checks, whether the channel exists, if on Android v26 or higher, and creates it if it is missing.
     */
    @SuppressLint("NewApi")
    internal fun checkNotificationChannel(channel: Channel) {
        // Notification channels exist only from Android 8.0 (API 26). Below that, notifications
        // are posted without a channel, so nothing is created.
        if (AndroidVersion.atLeastO() && !notificationChannelExists(channel.channelId)) {
            createChannel(channel)
        }
    }

    /**
     * Clear all previous notifications.
     */
    fun clearAllNotifications() = notificationManager.cancelAll()

    /**
     * Clear a single notification by its id.
     *
     * @param notificationId The notification id which the notification has been shown.
     */
    fun clearNotification(notificationId: Int) = notificationManager.cancel(notificationId)

    /**
     * A channel's importance cannot be changed by the app once the channel exists. Changing the
     * importance here affects only newly created channels.
     */
    private fun createChannel(channel: Channel) {

        // The user-visible channel name, displayed in the systems settings of the device
        val notificationChannelName = context.getString(channel.channelName)

        // The actual notification channel
        val notificationChannel: NotificationChannel = NotificationChannel(
            channel.channelId,
            notificationChannelName,
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            setShowBadge(true)
            // Shows the full notification content on the lock screen, not just a hidden
            // placeholder.
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }

        // If a channel with this id already exists, this call does not create a duplicate.
        notificationManager.createNotificationChannel(notificationChannel)
    }

    private fun notificationChannelExists(channelId: String) =
        notificationManager.getNotificationChannel(channelId) != null
}
