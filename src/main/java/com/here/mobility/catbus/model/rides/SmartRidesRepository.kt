/*
 * Adapts ride storage and the rides and invitees APIs into one RidesRepository. Reads come from
 * the RidesStore item and query stores, either as memory streams or as fetches keyed by ride id or
 * query key. Writes go straight to RidesApi, with a few composed steps: creating a planned ride
 * may chain an invitee call, a booking status update first reads the ride's gathering from the
 * item store, and one ride update re-fetches the ride afterwards.
 */
package com.here.mobility.catbus.model.rides

import com.here.mobility.catbus.core.data.Booking
import com.here.mobility.catbus.core.data.BookingStatus
import com.here.mobility.catbus.core.data.ExpandedUpcomingRide
import com.here.mobility.catbus.core.data.RideLiveEvent
import com.here.mobility.catbus.core.data.RideMode
import com.here.mobility.catbus.core.data.RidePlan
import com.here.mobility.catbus.core.data.RideStop
import com.here.mobility.catbus.core.data.UpcomingRide
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.data.split
import com.here.mobility.catbus.core.extensions.defaultFormat
import com.here.mobility.catbus.core.model.invites.InviteToRideRequest
import com.here.mobility.catbus.core.model.invites.InviteesApi
import com.here.mobility.catbus.core.model.rides.BookRideBody
import com.here.mobility.catbus.core.model.rides.BookingStatusBody
import com.here.mobility.catbus.core.model.rides.DeleteRideResponse
import com.here.mobility.catbus.core.model.rides.EditRideBody
import com.here.mobility.catbus.core.model.rides.EditRideStop
import com.here.mobility.catbus.core.model.rides.LiveRideResponse
import com.here.mobility.catbus.core.model.rides.RideBody
import com.here.mobility.catbus.core.model.rides.RidePlanBody
import com.here.mobility.catbus.core.model.rides.RidePlanUpdateBody
import com.here.mobility.catbus.core.model.rides.RideShareType
import com.here.mobility.catbus.core.model.rides.RideStopBody
import com.here.mobility.catbus.core.model.rides.RideVehicleType
import com.here.mobility.catbus.core.model.rides.RidesApi
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.framework.logD
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import org.threeten.bp.LocalDateTime

/**
 * Top-level repository for rides from user perspective
 * Under the hood uses a combination of rides storage, API and other pieces to provide user with RidesRepository
 */
class SmartRidesRepository(private val api: RidesApi,
                           private val inviteesApi: InviteesApi,
                           private val itemStore: RidesStore.Item,
                           private val queryStore: RidesStore.Query) : RidesRepository {

    /**
     * Reads the cached result for the My query key and exposes only its rides list; refreshMyRides
     * uses fetch on the same key instead of the memory stream.
     */
    override fun getMyRides(): Observable<List<UserRide>> = queryStore.streamMemory(RidesStore.Query.Key.My).map { it.rides }

    override fun getRide(id: String): Observable<UserRide> = itemStore.streamMemory(id)

    override fun getGatheringRides(id: String): Observable<List<UserRide>> = queryStore.streamMemory(RidesStore.Query.Key.Gathering(id)).map { it.rides }

    /**
     * Unlike getRide, this streams from itemStore without a ride id, so it can emit any ride the
     * store handles.
     */
    override fun observeRides(): Observable<UserRide> = itemStore.stream()

    override fun fetchRideStatus(rideId: String): Single<LiveRideResponse> = api.getRideLiveStatus(rideId)

    override fun refreshMyRides(): Single<List<UserRide>> = queryStore.fetch(RidesStore.Query.Key.My).map { it.rides }

    override fun refreshRide(id: String): Single<UserRide> = itemStore.fetch(id)

    override fun refreshGatheringRides(id: String): Single<List<UserRide>> = queryStore.fetch(RidesStore.Query.Key.Gathering(id)).map { it.rides }

    override fun deleteRide(rideId: String): Single<DeleteRideResponse> = api.deleteRide(rideId)

    override fun createRide(ridePlan: RidePlan): Single<UserRide> {
        // An unsupported visibility fails the Single here, before any API call is made.
        val ridePlanBody = getRidePlanBody(ridePlan)
                ?: return Single.error(UnsupportedOperationException("Ride type not supported"))

        return api.createRide(ridePlanBody).flatMap { ride ->
            val invitees = (ridePlan.visibility as? RidePlan.Visibility.Private)?.invitees ?: emptyList()
            if (invitees.isEmpty()) {
                Single.just(ride)
            } else {
                val (emails, phoneNumbers) = invitees.split()
                // An invite failure is wrapped in InviteOnCreateException together with the
                // already created ride, so callers can tell the ride exists even though inviting
                // failed. On success the invite response is dropped and the ride is returned.
                inviteesApi.addRideInvitees(ride.info.id, InviteToRideRequest(ride.info.id, emails, phoneNumbers))
                        .onErrorResumeNext(Function { error -> Single.error(InviteOnCreateException(ride, error))})
                        .map { ride }
            }
        }
    }

    /**
     * The when has no else branch, so a new RideBody subtype will not compile until it is given an
     * endpoint here.
     */
    override fun createRide(body: RideBody): Single<UpcomingRide> = when (body) {
        is RideBody.Offered -> api.createOfferedRide(body)
        is RideBody.Planned -> api.createPlannedRide(body)
        is RideBody.Taxi ->api.createTaxiRide(body)
    }.map(ExpandedUpcomingRide::toUpcomingRide)

    /** Returns null when the ride visibility is not supported. */
    private fun getRidePlanBody(ridePlan: RidePlan): RidePlanBody? {
        val visibility = ridePlan.visibility
        val gathering = ridePlan.gathering?.let { RidePlanBody.Gathering(it.gatheringId, it.direction) }
        // Taxi is checked first, so a taxi plan gets no sharable ride whatever its visibility, and
        // is never rejected. For example, a Car plan with Private visibility gets INVITE_ONLY with
        // the fixed value 99, while a Car plan with any other visibility that is neither Public
        // nor Private makes the whole function return null.
        val shareableRide = when {
            ridePlan.mode is RideMode.Taxi -> null
            visibility is RidePlan.Visibility.Public ->
                RidePlanBody.SharableRide(RideShareType.GATHERING_MEMBERS, visibility.availableSeats)
            visibility is RidePlan.Visibility.Private ->
                RidePlanBody.SharableRide(RideShareType.INVITE_ONLY, 99)
            else -> return null
        }

        // The stops list always holds exactly origin then destination, and taxiId is only set for
        // Taxi mode, null otherwise.
        return RidePlanBody(when (ridePlan.mode) {
            RideMode.Car -> RideVehicleType.DRIVER_RIDE
            is RideMode.PublicTransport -> RideVehicleType.PT_RIDE
            is RideMode.Taxi -> RideVehicleType.TAXI_RIDE
        }, ridePlan.departureTime.localDateTime.defaultFormat(),
                listOf(RideStopBody(ridePlan.origin), RideStopBody(ridePlan.destination)),
                shareableRide, gathering, (ridePlan.mode as? RideMode.Taxi)?.taxiId)
    }

    override fun bookRide(rideId: String, body: BookRideBody): Single<Booking> =
            api.bookRide(rideId, body)

    /**
     * The API wraps the booking in a response, unlike bookRide, so it is unwrapped here.
     */
    override fun updateBooking(rideId: String, bookingId: String, body: BookRideBody): Single<Booking> =
            api.updateBooking(rideId, bookingId, body).map { it.booking }

    override fun updateBookingStatus(rideId: String, bookingId: String, status: BookingStatus): Single<Booking> {
        // Takes only the first ride from the memory stream to find its gathering id, falling back
        // to an empty string when the ride has no gathering. The Single waits until the store
        // emits a ride, and errors if the stream completes empty.
        return getRide(rideId)
                .take(1)
                .map { ride -> ride.info.gathering?.gatheringId ?: "" }
                .flatMapSingle { gatheringId -> api.updateBookingStatus(rideId, bookingId, BookingStatusBody(status, gatheringId)) }
                .map { it.booking }
                .singleOrError()
    }

    /**
     * The update response is discarded and the ride is re-fetched through itemStore, so the caller
     * receives the stored ride.
     */
    override fun updateRide(rideId: String, body: EditRideBody): Single<UserRide> =
            api.updateRideV1(body.gatheringId, rideId, body)
                    .flatMap { refreshRide(rideId) }

    override fun updateRide(rideId: String, startTime: LocalDateTime,
                            stops: List<RideStop>?): Single<UserRide> =
            api.updateRidePlan(rideId,
                    RidePlanUpdateBody(startTime, stops?.map {
                        // A null stops list is passed on as null rather than mapped to an empty
                        // list.
                        EditRideStop(it.id, it.poi)
                    })
            )

    override fun postRideEvent(rideId: String, rideStatus: RideLiveEvent): Completable {
        // Logs each ETA with its position in the map's value order before posting, and the post's
        // response is reduced to completion or error.
        rideStatus.etas.values.forEachIndexed { index, dateTime -> logD("update waypoint ${index} ETA: ${dateTime} ") }
        return api.postRideEvent(rideId, rideStatus).toCompletable()
    }

}
