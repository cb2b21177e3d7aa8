package com.here.mobility.catbus.notifications

import com.here.mobility.catbus.usecases.base.DialogData

/**
 * Typed notification data.
 *
 * @param messageId message id
 * @param notificationId notification id to display notification with
 * @param dialogData data to display in the notification
 * @param destinationId destination id
 */
data class RideCanceledOpenTaxis(
    override val messageId: String,
    override val notificationId: Int,
    val dialogData: DialogData,
    val destinationId: String
) : PushMessageData(messageId, notificationId)
