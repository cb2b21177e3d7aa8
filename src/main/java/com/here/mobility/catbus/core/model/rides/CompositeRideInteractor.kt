/*
 * Declares the ride operations the app calls, split into reads returned as RxJava Observable
 * streams and one-shot actions returned as Single or Completable. Each action takes the ride
 * variant that fits the call: PassengerRide to cancel or edit a booking, JoinableRide to book, and
 * DriverRide to accept, decline, send live events or edit. The default methods forward to abstract
 * ones.
 */
package com.here.mobility.catbus.core.model.rides

import com.here.mobility.catbus.core.data.Booking
import com.here.mobility.catbus.core.data.Poi
import com.here.mobility.catbus.core.data.RideLiveEvent
import com.here.mobility.catbus.framework.OverlayActions
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface CompositeRideInteractor {
    fun getCompositeRides(userId: String, forceRefresh: Boolean = false): Observable<List<CompositeRide>>

    fun getCompositeRide(rideId: String, forceRefresh: Boolean = false): Observable<CompositeRide>

    /**
     * Passes watch straight through as forceRefresh to getCompositeRide, so watch = true asks for
     * a forced refresh.
     */
    fun getRide(rideId: String, watch: Boolean = false): Observable<CompositeRide> = getCompositeRide(rideId, watch)

    fun getLiveRideStatus(ride: CompositeRide): Observable<LiveRideResponse>

    fun getLiveRideStatusSingle(ride: CompositeRide): Single<LiveRideResponse>

    fun updateLiveRideStatus(ride: DriverRide, event: RideLiveEvent): Completable

    fun cancelBooking(ride: PassengerRide): Single<Booking>

    fun cancelDuringRide(ride: PassengerRide): Single<Booking>

    fun book(ride: JoinableRide, seats: Int, pickup: Poi? = null, pickupStopId: String? = null): Single<Booking>

    fun updateMyBooking(ride: PassengerRide, body: UpdateBookingStopBody): Single<Booking>

    fun acceptBooking(ride: DriverRide, bookingId: String): Observable<DriverRide>

    fun declineBooking(ride: DriverRide, bookingId: String): Observable<DriverRide>

    /**
     * The map { it } only widens each emitted DriverRide to CompositeRide, so items and timing
     * match acceptBooking; decline below does the same.
     */
    fun accept(ride: DriverRide, bookingId: String): Observable<CompositeRide> = acceptBooking(ride, bookingId).map { it }

    fun decline(ride: DriverRide, bookingId: String): Observable<CompositeRide> = declineBooking(ride, bookingId).map { it }

    fun deleteRide(rideId: String): Single<Unit>

    fun declineBookingByPassenger(gatheringId: String, rideId: String, bookingId: String): Single<Booking>

    fun updateRide(ride: DriverRide, updatedRide: DriverRide): Single<DriverRide>

    fun showConfirmDeleteDialog(overlayActions: OverlayActions,
                                rideId: String,
                                doOnOkAction: (rideId: String) -> Unit)
}
