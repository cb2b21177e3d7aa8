/*
 * Turns bookings and rides into the status their card shows. For a ride, the live status decides
 * first, and a booking's own status matters only while the ride has not started.
 */
package com.here.mobility.catbus.extensions

import com.here.mobility.catbus.core.data.BookingStatus
import com.here.mobility.catbus.core.data.LiveRideStatus
import com.here.mobility.catbus.core.data.UserRide

/**
 * The card status of a booking: declines and cancels, by whoever and whenever, show as such; an
 * invitation not yet answered shows no status.
 */
fun BookingStatus.getRideCardStatus(): RideCardStatus = when (this) {
    BookingStatus.PENDING -> RideCardStatus.PENDING
    BookingStatus.ACCEPTED -> RideCardStatus.ACCEPTED
    // Three ways of declining all collapse to one card status, so the card cannot tell who
    // declined.
    BookingStatus.DECLINED, BookingStatus.DECLINED_DURING_RIDE, BookingStatus.DECLINED_BY_PASSENGER -> RideCardStatus.DECLINED
    BookingStatus.CANCELED, BookingStatus.CANCELED_DURING_RIDE -> RideCardStatus.CANCELED
    BookingStatus.COMPLETED -> RideCardStatus.COMPLETED
    BookingStatus.INVITED -> RideCardStatus.NONE
}

/**
 * A ride under way is LIVE, an aborted or finished one shows that; otherwise a passenger sees
 * their booking's status and a driver none.
 */
fun UserRide.getRideCardStatus(): RideCardStatus = when (info.liveStatus) {
    LiveRideStatus.IN_PROGRESS -> RideCardStatus.LIVE
    LiveRideStatus.ABORTED -> RideCardStatus.CANCELED
    LiveRideStatus.COMPLETED -> RideCardStatus.COMPLETED
    // Only a Passenger has myBooking; a driver, or a passenger whose booking or status is null,
    // gets NONE.
    LiveRideStatus.NOT_STARTED -> (this as? UserRide.Passenger)?.myBooking?.status?.getRideCardStatus() ?: RideCardStatus.NONE
}
