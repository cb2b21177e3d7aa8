/*
 * Moshi adapter that turns a RideResponseJson into either a driver or a passenger view of a ride
 * for the stored user. toUserRide first reads the user id from UserStorage and fails if it is
 * absent. It then builds the shared RideInfo through toRideInfo and sorts the bookings by status
 * into the chosen view.
 */
package com.here.mobility.catbus.core.model.rides

import com.here.mobility.catbus.core.data.BookingStatus
import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.data.RideGatheringId
import com.here.mobility.catbus.core.data.RideInfo
import com.here.mobility.catbus.core.data.RideMode
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.model.UserStorage
import com.squareup.moshi.FromJson

/**
 * Parses the Rides API result to [UserRide]
 */
class UserRidesAdapter(
    private val userStorage: UserStorage
) {

    /**
     * Moshi calls this whenever a UserRide is read, after parsing the JSON as RideResponseJson.
     */
    @FromJson
    fun toUserRide(rideResponseJson: RideResponseJson): UserRide {
        val userId = userStorage.userId
        // Throws IllegalArgumentException, so the user id must be stored before any rides are
        // parsed.
        require(userId != null) { "Trying to parse the user rides without the user id" }
        val isUserDriver = rideResponseJson.ride.driver.userId == userId
        val isDriverRide = rideResponseJson.ride.rideVehicleType == RideVehicleType.DRIVER_RIDE
        // Counts all bookings of every status; only the Private visibility uses this count.
        val info = toRideInfo(rideResponseJson.ride, rideResponseJson.bookings.size)

        // The driver view is used only when the user drives a DRIVER_RIDE; every other case,
        // including a driver of a taxi ride, gets the passenger view.
        return if (isUserDriver && isDriverRide) {
            UserRide.Driver(
                info = info,
                riders = rideResponseJson.bookings.filter {
                    it.status == BookingStatus.ACCEPTED || it.status == BookingStatus.COMPLETED
                },
                invitedRiders = rideResponseJson.bookings.filter { it.status == BookingStatus.INVITED },
                pendingRiders = rideResponseJson.bookings.filter { it.status == BookingStatus.PENDING },
                declinedRiders = rideResponseJson.bookings.filter {
                    it.status == BookingStatus.DECLINED || it.status == BookingStatus.DECLINED_DURING_RIDE
                },
                canceledRiders = rideResponseJson.bookings.filter {
                    it.status == BookingStatus.CANCELED || it.status == BookingStatus.CANCELED_DURING_RIDE
                } ,
                gatheringInfo = rideResponseJson.gathering
            )
        } else {
            // For a car ride the user's own booking is used as returned and may be null; for other
            // ride types a booking is built with createTaxiStatus, whose status falls back to
            // ACCEPTED when no booking is present.
            val myBooking = when(rideResponseJson.ride.rideVehicleType) {
                RideVehicleType.DRIVER_RIDE -> {
                    rideResponseJson.myBooking
                }
                else -> {
                    val taxiStatus = rideResponseJson.myBooking?.status ?: BookingStatus.ACCEPTED
                    UserRide.Passenger.createTaxiStatus(taxiStatus, info = info)
                }
            }
            UserRide.Passenger(
                info = info,
                myBooking = myBooking,
                riders = rideResponseJson.bookings.filter {
                    it.status == BookingStatus.ACCEPTED || it.status == BookingStatus.COMPLETED
                },
                gatheringInfo = rideResponseJson.gathering
            )
        }
    }

    private fun toRideInfo(rideJson: RideResponseJson.RideJson, inviteesCount: Int): RideInfo {
        // Throws IllegalStateException on fewer than two stops; for stops [A, B, C, D] origin is
        // A, destination is D and extraStops is [B, C], while exactly two stops give empty
        // extraStops.
        check(rideJson.stops.size >= 2) { "Invalid Json. Ride stop is missing origin or destination"}
        return rideJson.run {
            RideInfo(
                id = id,
                origin = stops.first(),
                destination = stops.last(),
                extraStops = stops.drop(1).dropLast(1),
                departureTime = RideDepartureTime.NotNow(startTime),
                driver = driver,
                visibility = when {
                    // The order matters: a non-car ride is always None; a Public ride needs both a
                    // gathering and GATHERING_MEMBERS sharing; anything else is Private.
                    rideVehicleType != RideVehicleType.DRIVER_RIDE -> RideInfo.Visibility.None
                    gathering != null && sharableRide.rideShareType == RideShareType.GATHERING_MEMBERS -> RideInfo.Visibility.Public(sharableRide.capacity, sharableRide.numberOfAvailableSeats)
                    else -> RideInfo.Visibility.Private(inviteesCount)
                },
                mode = when (rideVehicleType) {
                    RideVehicleType.UNKNOWN, RideVehicleType.DRIVER_RIDE -> RideMode.Car
                    // Taxi and public-transport rides throw IllegalArgumentException when
                    // externalRideId is null.
                    RideVehicleType.TAXI_RIDE -> RideMode.Taxi(requireNotNull(externalRideId))
                    RideVehicleType.PT_RIDE -> RideMode.PublicTransport(requireNotNull(externalRideId))
                },
                liveStatus = live.status,
                gathering = gathering?.run { RideGatheringId(gatheringId, gatheringDirection) }
            )
        }
    }
}
