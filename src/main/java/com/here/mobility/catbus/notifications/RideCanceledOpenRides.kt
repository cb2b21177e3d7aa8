package com.here.mobility.catbus.notifications

import com.here.mobility.catbus.usecases.base.DialogData

/**
 * Dialog entry for a skipped stop when taxi orders are disabled. gatheringId holds the ride's gathering
 * id.
 */
data class RideCanceledOpenRides(
    override val messageId: String,
    override val notificationId: Int,
    val dialogData: DialogData,
    val gatheringId: String
) : PushMessageData(messageId, notificationId)
