/*
 * Maps booking and live ride states to the status shown on a ride card, with the ride's live state
 * taking priority over the booking.
 */
package com.here.mobility.catbus.extensions

import com.here.mobility.catbus.core.data.BookingStatus
import com.here.mobility.catbus.core.data.LiveRideStatus
import com.here.mobility.catbus.core.data.UserRide

/**
 * Several booking states share one card status: a completed booking still shows as accepted, and
 * every declined or canceled variant collapses to plain DECLINED or CANCELED.
 */
val BookingStatus.rideCardStatus: RideCardStatus
  get() = when (this) {
    BookingStatus.INVITED -> RideCardStatus.NONE
    BookingStatus.ACCEPTED -> RideCardStatus.ACCEPTED
    BookingStatus.PENDING -> RideCardStatus.PENDING
    BookingStatus.DECLINED -> RideCardStatus.DECLINED
    BookingStatus.CANCELED -> RideCardStatus.CANCELED
    BookingStatus.COMPLETED -> RideCardStatus.ACCEPTED
    BookingStatus.CANCELED_DURING_RIDE -> RideCardStatus.CANCELED
    BookingStatus.DECLINED_DURING_RIDE -> RideCardStatus.DECLINED
    BookingStatus.DECLINED_BY_PASSENGER -> RideCardStatus.DECLINED
  }

val UserRide.rideCardStatus: RideCardStatus
  get() {
    // A started, finished or aborted ride shows its live state, whatever the booking says.
    return when (info.liveStatus) {
      LiveRideStatus.IN_PROGRESS -> RideCardStatus.LIVE
      LiveRideStatus.COMPLETED -> RideCardStatus.COMPLETED
      LiveRideStatus.ABORTED -> RideCardStatus.CANCELED
      // Only before the ride starts does the booking matter, and only for a passenger; a
      // non-passenger ride, or a passenger without a booking or status, shows NONE.
      LiveRideStatus.NOT_STARTED -> (this as? UserRide.Passenger)?.myBooking?.status?.rideCardStatus ?: RideCardStatus.NONE
    }
  }
