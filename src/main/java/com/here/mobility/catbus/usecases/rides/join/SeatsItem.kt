package com.here.mobility.catbus.usecases.rides.join

/**
 * Used to show the view that allows users to change how many seats are requested for the ride.
 */
internal class SeatsItem(
    val seatsMessage: CharSequence,
    val minusButtonEnabled: Boolean,
    val plusButtonEnabled: Boolean) : JoinRideRow("seats")
