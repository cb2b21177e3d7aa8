/*
 * Converts a Booking into a BookingSummary, with the option of forcing CANCELED, and tests whether
 * a status allows joining.
 */
@file:JvmName("BookingKt")

package com.here.mobility.catbus.core.data

fun Booking.toBookingSummary(isCanceledByLiveUpdate: Boolean = false): BookingSummary =
    BookingSummary(
        user = user,
        numberOfSeats = numberOfSeats,
        bookingStatus = if (isCanceledByLiveUpdate) {
            // A cancellation from a live update overrides the stored status; for example, ACCEPTED
            // becomes CANCELED.
            BookingStatus.CANCELED
        } else {
            status
        },
        bookingStop = stop
    )

/**
 * True only for DECLINED, CANCELED and INVITED; the during-ride and passenger-declined variants
 * return false.
 */
fun BookingStatus.canJoin() =
    this == BookingStatus.DECLINED || this == BookingStatus.CANCELED || this == BookingStatus.INVITED
