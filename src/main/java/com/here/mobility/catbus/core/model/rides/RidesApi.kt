/*
 * Declares the Retrofit HTTP endpoints for rides, bookings and live ride status, each returning an
 * RxJava Observable or Single that does nothing until subscribed. Endpoints fall under three path
 * families (v2/rides, gatherings and v3), and several share a path: the three ride-creating POSTs
 * to v2/rides differ only in the RideBody subtype they send, and the two v3 booking PATCHes differ
 * only in body type. Request bodies and responses are model classes from this package and the core
 * data package.
 */
package com.here.mobility.catbus.core.model.rides

import com.here.mobility.catbus.core.data.Booking
import com.here.mobility.catbus.core.data.ExpandedUpcomingRide
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.RideLiveEvent
import com.here.mobility.catbus.core.data.UpcomingRides
import com.here.mobility.catbus.core.data.UserRide
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RidesApi {

    @GET("v2/rides")
    fun getMyRides(): Observable<UpcomingRides>

    /**
     * createOfferedRide and createTaxiRide use this same method and path, so the three calls
     * differ only in the serialized body they send.
     */
    @POST("v2/rides")
    fun createPlannedRide(@Body body: RideBody.Planned): Single<ExpandedUpcomingRide>

    @POST("v2/rides")
    fun createOfferedRide(@Body body: RideBody.Offered): Single<ExpandedUpcomingRide>

    @POST("v2/rides")
    fun createTaxiRide(@Body body: RideBody.Taxi): Single<ExpandedUpcomingRide>

    /**
     * Kotlin fills in the three expand flags as true unless the caller overrides them, so a plain
     * call sends expand.gathering=true, expand.my_booking=true and expand.bookings=true.
     */
    @GET("v2/rides/{ride_id}")
    fun getRideById(
        @Path("ride_id")
        rideId: String,
        @Query("expand.gathering") showGathering: Boolean = true,
        @Query("expand.my_booking") showMyBooking: Boolean = true,
        @Query("expand.bookings") showBookings: Boolean = true
    ): Single<ExpandedUpcomingRide>

    @PATCH("v2/rides/{ride_id}")
    fun updateRide(
        @Path("ride_id")
        rideId: String,
        @Body
        body: EditRideBody
    ): Single<ExpandedUpcomingRide>

    @POST("v2/rides/{ride_id}/bookings")
    fun bookRide(
        @Path("ride_id")
        rideId: String,
        @Body
        body: BookRideBody
    ): Single<Booking>

    @GET("gatherings/{gathering_id}/rides")
    fun getGatheringRides(@Path("gathering_id") gatheringId: String): Single<RidesResponse>

    @GET("v2/rides/{ride_id}/live")
    fun getRideLiveStatus(
        @Path("ride_id") rideId: String
    ): Single<LiveRideResponse>

    /**
     * Posts one live event; the reply type is an empty class, so only the success or failure of
     * the Single carries meaning.
     */
    @POST("v2/rides/{ride_id}/events")
    fun postRideEvent(
        @Path("ride_id") rideId: String,
        @Body rideEvent: RideLiveEvent
    ): Single<UpdateRideStatusResponse>

    @PATCH("gatherings/{gathering_id}/rides/{ride_id}")
    fun updateRideV1(
        @Path("gathering_id") gatheringId: String,
        @Path("ride_id") rideId: String,
        @Body body: EditRideBody
    ): Single<UpdateRideResponse>

    @DELETE("/v3/rides/{ride_id}")
    fun deleteRide(@Path("ride_id") rideId: String): Single<DeleteRideResponse>

    @POST("v3/rides")
    fun createRide(@Body body: RidePlanBody): Single<UserRide>

    @GET("v3/rides")
    fun getUserRides(): Observable<UserRidesResponse>

    /**
     * When direction is null, Retrofit leaves the query parameter out, so the request carries no
     * direction filter.
     */
    @GET("v3/gatherings/{gathering_id}/rides")
    fun getRidesByGathering(
        @Path("gathering_id") gatheringId: String,
        @Query("direction") direction: RideDirection? = null
    ): Single<UserRidesResponse>

    @GET("v3/rides/{ride_id}")
    fun getUserRideById(
        @Path("ride_id") rideId: String,
        @Query("expand.gathering") showGathering: Boolean = true,
        @Query("expand.my_booking") showMyBooking: Boolean = true,
        @Query("expand.bookings") showBookings: Boolean = true
    ): Single<UserRide>

    /**
     * Shares its HTTP method and path with updateBooking; only the body type differs, a status
     * body here versus a full BookRideBody there.
     */
    @PATCH("v3/rides/{ride_id}/bookings/{booking_id}")
    fun updateBookingStatus(
        @Path("ride_id") rideId: String,
        @Path("booking_id") bookingId: String,
        @Body body: BookingStatusBody
    ): Single<BookingResponse>

    @PATCH("v3/rides/{ride_id}")
    fun updateRidePlan(
        @Path("ride_id") rideId: String,
        @Body body: RidePlanUpdateBody
    ): Single<UserRide>

    @PATCH("v3/rides/{ride_id}/bookings/{booking_id}")
    fun updateBooking(
        @Path("ride_id") rideId: String,
        @Path("booking_id") bookingId: String,
        @Body body: BookRideBody
    ): Single<BookingResponse>
}
