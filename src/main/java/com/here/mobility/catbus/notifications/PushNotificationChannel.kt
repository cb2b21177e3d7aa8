/*
 * Declares the notification channel with id "push" that push notifications are posted on.
 */
package com.here.mobility.catbus.notifications

import com.here.mobility.catbus.R

class PushNotificationChannel : Channel(
    channelId = "push",
    channelName = R.string.notification_channel_push
)
