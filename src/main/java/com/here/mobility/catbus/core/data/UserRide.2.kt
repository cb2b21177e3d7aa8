package com.here.mobility.catbus.core.data

import com.here.mobility.catbus.core.model.rides.CompositeRide
import com.here.mobility.catbus.core.model.rides.DriverRide
import com.here.mobility.catbus.core.model.rides.JoinableRide
import com.here.mobility.catbus.core.model.rides.LiveRideStatusResponse
import com.here.mobility.catbus.core.model.rides.PassengerRide

/**
 * Drivers see every booking, including pending, canceled and declined ones; passengers see only
 * confirmed riders.
 */
private fun UserRide.extractBookings() = when (this) {
    is UserRide.Driver -> riders + pendingRiders + canceledRiders + declinedRiders
    is UserRide.Passenger -> riders
}

private fun UserRide.extractRide(): Ride {
    val rideMode = info.mode
    // Mode is checked before visibility, so a private taxi or public transport ride still gets its
    // marketplace type.
    val baseRideType = when {
        rideMode is RideMode.PublicTransport -> RideType.MARKETPLACE_PUBLIC_TRANSPORTATION_RIDE
        rideMode is RideMode.Taxi -> RideType.MARKETPLACE_TAXI_RIDE
        isPrivate -> RideType.ADHOC
        isPublic -> RideType.SHARED_RIDE
        else -> RideType.UNKNOWN
    }
    // Car rides have no agency, so agencyId stays null.
    val agencyId = when (rideMode) {
        RideMode.Car -> null
        is RideMode.PublicTransport -> rideMode.ptId
        is RideMode.Taxi -> rideMode.taxiId
    }
    // Without a gathering, the gathering id is empty and the direction defaults to TO.
    return Ride(
            info.id,
            info.gathering?.gatheringId ?: "",
            info.driver,
            (info.visibility as? RideInfo.Visibility.Public)?.availableSeats ?: 0,
            (info.visibility as? RideInfo.Visibility.Public)?.capacity ?: 0,
            info.departureTime.localDateTime,
            info.destination.arrivalTime,
            info.gathering?.direction ?: RideDirection.TO,
            mutableListOf<RideStop>().apply {
                // Stops are ordered origin first, then extra stops, then destination last.
                add(info.origin)
                addAll(info.extraStops)
                add(info.destination)
            },
            LiveRideStatusResponse(status = info.liveStatus),
            isPrivate,
            baseRideType,
            agencyId
    )
}

fun UserRide.toCompositeRide(
        invitees: Invitees? = null
): CompositeRide {
    val ride = extractRide()
    // A ride with no gathering counts as going to it, so riders get pickup ids.
    val isToGathering = !hasGathering() || this.isToGathering
    val bookings = extractBookings()

    // Public rides need gatheringInfo; a null one throws IllegalArgumentException.
    val type = if (isPublic) {
        requireNotNull(gatheringInfo) {
            "Public car rides are only supported with gatherings for now"
        }.let { gatheringInfo ->
            CompositeRide.Type.Offered(gatheringInfo)
        }
    } else {
        // Explicit invitees replace the bookings, keeping only Invitee.Ride entries.
        CompositeRide.Type.Planned(
                invitees = invitees?.invitees?.filterIsInstance<Invitee.Ride>()
                        ?: bookings.map { booking -> Invitee.Ride(booking.user, booking.status) },
                nonUserInviteesCount = invitees?.pendingInviteeCount ?: 0,
                gathering = gatheringInfo
        )
    }
    // Only confirmed riders become Rider entries; pending or canceled bookings do not.
    val riders = riders.toRiders(isToGathering)
    return when (this) {
        is UserRide.Driver -> DriverRide(ride, type, bookings, riders)
        is UserRide.Passenger -> {
            // A passenger without their own booking gets a JoinableRide.
            myBooking?.let { myBooking ->
                PassengerRide(ride, type, myBooking, riders)
            } ?: JoinableRide(ride, type, riders)
        }
    }
}

/**
 * Each rider's stop becomes the pickup when heading to the gathering and the drop-off otherwise.
 */
fun List<Booking>.toRiders(directionTo: Boolean) = map { booking ->
    Rider(
            user = booking.user,
            stopOnId = if (directionTo) booking.stop.id else null,
            stopOffId = if (directionTo) null else booking.stop.id,
            numberOfSeats = booking.numberOfSeats
    )
}
