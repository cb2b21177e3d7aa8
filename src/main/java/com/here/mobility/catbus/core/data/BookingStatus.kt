/*
 * Booking lifecycle states, plus a helper that lists the five statuses treated as cancelled: the
 * declined, canceled and passenger-declined kinds.
 */
package com.here.mobility.catbus.core.data

enum class BookingStatus {
    PENDING, ACCEPTED, DECLINED, CANCELED, DECLINED_DURING_RIDE, CANCELED_DURING_RIDE, COMPLETED,
    INVITED, DECLINED_BY_PASSENGER;

    companion object {
        /**
         * Builds a new list on each call; PENDING, ACCEPTED, COMPLETED and INVITED are excluded.
         */
        fun getAllCancelledStatuses(): List<BookingStatus> = listOf(
            DECLINED,
            CANCELED,
            DECLINED_DURING_RIDE,
            CANCELED_DURING_RIDE,
            DECLINED_BY_PASSENGER
        )
    }
}
