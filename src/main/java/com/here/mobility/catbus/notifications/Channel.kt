package com.here.mobility.catbus.notifications

/**
 * A [Channel] wraps the underlying notification channel logic, such as a custom name visible to the user and an channel id.
 *
 * @param channelName The name of the notification channel in the system settings, which is displayed to the user. This name
 * requires a string resource id as parameter.
 */
abstract class Channel(val channelId: String, val channelName: Int)
