/*
 * Base for push payloads holding message and notification IDs.
 */
package com.here.mobility.catbus.notifications

abstract class PushMessageData(open val messageId: String, open val notificationId: Int)
