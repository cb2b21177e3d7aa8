/*
 * Identifies a push notification. The group defaults to "default", and each instance creates its
 * own push channel.
 */
package com.here.mobility.catbus.notifications

class PushNotificationId(
        override val id: Int,
        override val group: String = "default"
) : NotificationId(id, group, PushNotificationChannel())
