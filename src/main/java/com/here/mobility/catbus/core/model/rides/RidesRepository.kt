/*
 * Contract for ride, booking and live-status operations, expressed in domain types such as
 * UserRide and Booking rather than the raw response wrappers that RidesApi returns. Three reads
 * come in pairs: a get method returning an Observable, and a refresh method returning a one-shot
 * Single for the same data. Every write returns a Single except postRideEvent, which returns a
 * Completable and so yields no value. Kotlin implementations cannot redeclare the default of null
 * for stops in the updateRide overload, so callers that omit that argument always pass null.
 */
package com.here.mobility.catbus.core.model.rides

import com.here.mobility.catbus.core.data.Booking
import com.here.mobility.catbus.core.data.BookingStatus
import com.here.mobility.catbus.core.data.RideLiveEvent
import com.here.mobility.catbus.core.data.RidePlan
import com.here.mobility.catbus.core.data.RideStop
import com.here.mobility.catbus.core.data.UpcomingRide
import com.here.mobility.catbus.core.data.UserRide
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.threeten.bp.LocalDateTime

interface RidesRepository {

    fun getMyRides(): Observable<List<UserRide>>
    fun refreshMyRides(): Single<List<UserRide>>

    /**
     * There are two createRide overloads: this one takes a RideBody and yields an UpcomingRide,
     * while the RidePlan overload below yields a UserRide.
     */
    fun createRide(body: RideBody): Single<UpcomingRide>

    fun getRide(id: String): Observable<UserRide>
    fun refreshRide(id: String): Single<UserRide>

    @Deprecated("Migrate to updateRide(rideId: String, startTime: LocalDateTime, stops: List<RideStop>?) instead")
    fun updateRide(id: String, body: EditRideBody): Single<UserRide>

    /**
     * Update ride times and optionally stops
     */
    fun updateRide(
        id: String,
        startTime: LocalDateTime,
        stops: List<RideStop>? = null
    ): Single<UserRide>

    fun bookRide(id: String, body: BookRideBody): Single<Booking>
    /**
     * Takes a bare BookingStatus, unlike updateBooking, which takes a whole BookRideBody.
     */
    fun updateBookingStatus(
        rideId: String,
        bookingId: String,
        status: BookingStatus
    ): Single<Booking>

    fun getGatheringRides(gatheringId: String): Observable<List<UserRide>>

    fun refreshGatheringRides(gatheringId: String): Single<List<UserRide>>

    fun deleteRide(id: String): Single<DeleteRideResponse>

    fun createRide(plan: RidePlan): Single<UserRide>

    fun observeRides(): Observable<UserRide>

    fun fetchRideStatus(id: String): Single<LiveRideResponse>
    fun postRideEvent(id: String, rideEvent: RideLiveEvent): Completable

    fun updateBooking(
        rideId: String,
        bookingId: String,
        body: BookRideBody
    ): Single<Booking>
}
