package com.here.mobility.catbus.notifications

/**
 * Data useful for a notification handling, e.g. for an action triggered from a notification.
 */
abstract class NotificationData(open val notificationId: NotificationId)
