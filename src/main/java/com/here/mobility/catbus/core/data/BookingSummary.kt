package com.here.mobility.catbus.core.data

/**
 * Representation of a summary booking. Contains the user who booked this ride, the number of seats
 * the user booked in this ticket, the booking status and the booking stop.
 */
data class BookingSummary(
    val user: User,
    val numberOfSeats: Int,
    val bookingStatus: BookingStatus,
    val bookingStop: RideStop
)
