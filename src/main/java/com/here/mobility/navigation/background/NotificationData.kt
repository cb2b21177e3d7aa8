/*
 * Pairs an Android Notification with its NotificationId in one value.
 */
package com.here.mobility.navigation.background

import android.app.Notification

data class NotificationData(
    val notification: Notification,
    val notificationId: NotificationId
)
