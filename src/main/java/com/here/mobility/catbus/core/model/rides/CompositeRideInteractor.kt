package com.here.mobility.catbus.core.model.rides

import com.here.mobility.catbus.core.data.Booking
import com.here.mobility.catbus.core.data.Poi
import com.here.mobility.catbus.core.data.RideLiveEvent
import com.here.mobility.catbus.framework.OverlayActions
import io.reactivex.Completable as b_2
import io.reactivex.Observable as k
import io.reactivex.Single as r

/**
 * Each method takes the CompositeRide subtype for the role that may use it; for example,
 * acceptBooking accepts only a DriverRide.
 */
interface CompositeRideInteractor {
    fun getCompositeRides(userId: String, forceRefresh: Boolean = false): k<List<CompositeRide>>

    fun getCompositeRide(rideId: String, forceRefresh: Boolean = false): k<CompositeRide>

    fun getRide(rideId: String, watch: Boolean = false): k<CompositeRide> = getCompositeRide(rideId, watch)

    fun getLiveRideStatus(ride: CompositeRide): k<LiveRideResponse>

    fun getLiveRideStatusSingle(ride: CompositeRide): r<LiveRideResponse>

    fun updateLiveRideStatus(ride: DriverRide, event: RideLiveEvent): b_2

    fun cancelBooking(ride: PassengerRide): r<Booking>

    fun cancelDuringRide(ride: PassengerRide): r<Booking>

    fun book(ride: JoinableRide, seats: Int, pickup: Poi? = null, pickupStopId: String? = null): r<Booking>

    fun updateMyBooking(ride: PassengerRide, body: UpdateBookingStopBody): r<Booking>

    /**
     * Returns a DriverRide rather than a Booking, and declineBooking does the same.
     */
    fun acceptBooking(ride: DriverRide, bookingId: String): k<DriverRide>

    fun declineBooking(ride: DriverRide, bookingId: String): k<DriverRide>

    fun accept(ride: DriverRide, bookingId: String): k<CompositeRide> = acceptBooking(ride, bookingId).map { it }

    fun decline(ride: DriverRide, bookingId: String): k<CompositeRide> = declineBooking(ride, bookingId).map { it }

    fun deleteRide(rideId: String): r<Unit>

    /**
     * Takes only ids, unlike cancelBooking, which needs the whole PassengerRide.
     */
    fun declineBookingByPassenger(gatheringId: String, rideId: String, bookingId: String): r<Booking>

    fun updateRide(ride: DriverRide, updatedRide: DriverRide): r<DriverRide>

    fun showConfirmDeleteDialog(overlayActions: OverlayActions,
                                rideId: String,
                                doOnOkAction: (rideId: String) -> Unit)
}
