/*
 * Holds what a push notification shows: its id, title, message, icon resource and optional deep
 * link.
 */
package com.here.mobility.catbus.notifications

import android.net.Uri

data class PushNotificationData(override val notificationId: PushNotificationId,
                                val title: CharSequence,
                                val message: CharSequence,
                                val icon: Int,
                                val deeplink: Uri?) : NotificationData(notificationId)
