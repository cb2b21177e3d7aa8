package com.here.mobility.catbus.core.data

import com.squareup.moshi.Json

/**
 * "Rich" version of a [Ride] event.
 */
data class ExpandedUpcomingRide(
        @Json(name = "gathering") val gathering: GatheringContent.Info? = null,
        @Json(name = "ride") val ride: Ride? = null,
        @Json(name = "my_booking") val myBooking: Booking? = null,
        @Json(name = "bookings") val bookings: List<Booking> = emptyList()
) {

    /**
     * Returns Planned, TaxiEnrichment or Offered when a ride is present, otherwise Solo. Throws
     * IllegalArgumentException if an Offered or Solo result has no gathering.
     */
    fun toUpcomingRide(): UpcomingRide {

        return if (ride != null) {

            // These lists are filled once, keep the order of bookings, and are shared by whichever
            // ride variant is built.
            val rideAccepted = mutableListOf<Rider>()
            val rideRequested = mutableListOf<Rider>()
            val rideRejected = mutableListOf<Rider>()
            val rideCanceled = mutableListOf<Rider>()

            for (booking in bookings) {
                // The booking's stop fills the first stop slot only for TO rides and the second
                // only for FROM rides. For any other direction both stay null.
                val rider = Rider(
                        booking.user,
                        if (ride.direction == RideDirection.TO) booking.stop.id
                        else null,
                        if (ride.direction == RideDirection.FROM) booking.stop.id
                        else null,
                        booking.numberOfSeats)
                // Bookings with any status other than these four go into no list.
                when (booking.status) {
                    BookingStatus.ACCEPTED -> {
                        rideAccepted.add(rider)
                    }
                    BookingStatus.PENDING -> {
                        rideRequested.add(rider)
                    }
                    BookingStatus.DECLINED -> {
                        rideRejected.add(rider)
                    }
                    BookingStatus.CANCELED -> {
                        rideCanceled.add(rider)
                    }
                    else -> {
                        //Do nothing, booking is irrelevant
                    }
                }
            }

            // Planned is tested before the taxi type, so a planned taxi ride still becomes
            // Planned.
            if (ride.isPlanned()) {

                UpcomingRide.Shared.Planned(
                        rideId = RideId(ride.id, ride.gatheringId),
                        startTime = ride.actualStartTime,
                        driver = ride.driver,
                        capacity = ride.capacity,
                        numberOfAvailableSeats = ride.numberOfAvailableSeats,
                        myBooking = myBooking,
                        rideRequested = rideRequested,
                        rideAccepted = rideAccepted,
                        rideRejected = rideRejected,
                        rideCanceled = rideCanceled,
                        stops = ride.stops,
                        ride = this,
                        status = ride.live
                )

            } else if (ride.type == RideType.MARKETPLACE_TAXI_RIDE) {
                // A taxi ride without an external ride id throws NullPointerException here.
                UpcomingRide.TaxiEnrichment(
                        rideExternalId = ride.externalRideId!!,
                        gatheringId = ride.gatheringId,
                        title = gathering?.title,
                        direction = ride.direction,
                        ride = this
                )

            } else {

                // Offered needs the gathering title, so a missing gathering fails rather than
                // falling back.
                val gatheringObj = gathering
                        ?: throw IllegalArgumentException("Model error: Offered Ride must have a gathering")

                UpcomingRide.Shared.Offered(
                        title = gatheringObj.title,
                        startTime = ride.actualStartTime,
                        endTime = ride.endTime,
                        poiId = gatheringObj.poi?.id,
                        rideId = RideId(ride.id, ride.gatheringId),
                        direction = ride.direction,
                        rideRequested = rideRequested,
                        rideAccepted = rideAccepted,
                        rideRejected = rideRejected,
                        rideCanceled = rideCanceled,
                        driver = ride.driver,
                        capacity = ride.capacity,
                        numberOfAvailableSeats = ride.numberOfAvailableSeats,
                        myBooking = myBooking,
                        stops = ride.stops,
                        ride = this,
                        status = ride.live
                )

            }

        } else {
            val gatheringObj = gathering
                    ?: throw IllegalArgumentException("Model error: Solo Ride must have a gathering")

            UpcomingRide.Solo(
                    id = gatheringObj.id,
                    title = gatheringObj.title,
                    startTime = gatheringObj.startTime,
                    endTime = gatheringObj.endTime,
                    poi = gatheringObj.poi
            )

        }
    }
}
