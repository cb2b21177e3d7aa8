package com.here.mobility.catbus.notifications

/**
 * Data object to hold data for a notification message when a passenger left a ride.
 */
data class PassengerLeftRide(
    override val messageId: String,
    override val notificationId: Int,
    val rideId: String,
    val userId: String,
    val userName: String,
    val stopId: String
) : PushMessageData(messageId, notificationId)
