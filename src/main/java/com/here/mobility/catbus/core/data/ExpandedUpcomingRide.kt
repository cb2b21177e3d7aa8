/*
 * Turns the deserialized ride payload into one of the UpcomingRide variants. toUpcomingRide first
 * checks whether a ride is present: without one it builds a Solo entry from the gathering alone.
 * With a ride, it sorts every booking by status into rider lists, then chooses Planned,
 * TaxiEnrichment or Offered from the ride's planned flag and type. The Shared variants and
 * TaxiEnrichment keep this whole object as metadata. Where a gathering is required but absent, the
 * conversion throws IllegalArgumentException.
 */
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

    fun toUpcomingRide(): UpcomingRide {

        // A null ride is the only thing that selects the Solo branch; the other fields do not
        // affect that choice.
        return if (ride != null) {

            val rideAccepted = mutableListOf<Rider>()
            val rideRequested = mutableListOf<Rider>()
            val rideRejected = mutableListOf<Rider>()
            val rideCanceled = mutableListOf<Rider>()

            for (booking in bookings) {
                // The booking's stop id goes into the second Rider argument only for a TO ride and
                // into the third only for a FROM ride, so any other direction leaves both null.
                val rider = Rider(
                        booking.user,
                        if (ride.direction == RideDirection.TO) booking.stop.id
                        else null,
                        if (ride.direction == RideDirection.FROM) booking.stop.id
                        else null,
                        booking.numberOfSeats)
                // Each booking lands in at most one list, so the four lists together can hold
                // fewer riders than there are bookings.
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

            // The planned flag is checked before the type, so a planned taxi-type ride still
            // becomes Planned rather than TaxiEnrichment.
            if (ride.isPlanned) {

                UpcomingRide.Shared.Planned(
                        rideId = RideId(ride.id, ride.gatheringId),
                        rideStartTime = ride.actualStartTime,
                        driver = ride.driver,
                        seatsCapacity = ride.capacity,
                        availableSeats = ride.numberOfAvailableSeats,
                        userBooking = myBooking,
                        pendingRiders = rideRequested,
                        approvedRiders = rideAccepted,
                        declinedRiders = rideRejected,
                        canceledRiders = rideCanceled,
                        rideStops = ride.stops,
                        metadata = this,
                        live = ride.live
                )

            } else if (ride.type == RideType.MARKETPLACE_TAXI_RIDE) {
                // A taxi ride with no externalRideId throws NullPointerException here, while a
                // missing gathering only leaves the title null.
                UpcomingRide.TaxiEnrichment(
                        taxiId = ride.externalRideId!!,
                        gatheringId = ride.gatheringId,
                        gatheringTitle = gathering?.title,
                        direction = ride.direction,
                        metadata = this
                )

            } else {

                // Every ride that is neither planned nor a taxi ride reaches this branch and must
                // come with a gathering.
                val gatheringObj = gathering
                        ?: throw IllegalArgumentException("Model error: Offered Ride must have a gathering")

                UpcomingRide.Shared.Offered(
                        gatheringTitle = gatheringObj.title,
                        rideStartTime = ride.actualStartTime,
                        rideEndTime = ride.endTime,
                        gatheringPoiId = gatheringObj.poi?.id,
                        rideId = RideId(ride.id, ride.gatheringId),
                        direction = ride.direction,
                        pendingRiders = rideRequested,
                        approvedRiders = rideAccepted,
                        declinedRiders = rideRejected,
                        canceledRiders = rideCanceled,
                        driver = ride.driver,
                        seatsCapacity = ride.capacity,
                        availableSeats = ride.numberOfAvailableSeats,
                        userBooking = myBooking,
                        rideStops = ride.stops,
                        metadata = this,
                        live = ride.live
                )

            }

        } else {
            // With no ride, both times come from the gathering rather than from ride fields.
            val gatheringObj = gathering
                    ?: throw IllegalArgumentException("Model error: Solo Ride must have a gathering")

            UpcomingRide.Solo(
                    gatheringId = gatheringObj.id,
                    gatheringTitle = gatheringObj.title,
                    rideStartTime = gatheringObj.startTime,
                    rideEndTime = gatheringObj.endTime,
                    gatheringPoi = gatheringObj.poi
            )

        }
    }
}
