/*
 * Implements CompositeRideInteractor over the rides and invites repositories. A read either forces
 * a refresh, which emits once, or follows the repository's stream, and each ride becomes a
 * CompositeRide through toCompositeRide. Single-ride reads also attach invitees to private rides
 * the user drives. Booking writes go straight to the repository. The driver's accept and decline
 * are the exception: they re-read the ride so the caller gets it with the new booking state.
 */
package com.here.mobility.catbus.model.rides

import com.here.mobility.catbus.core.data.Booking
import com.here.mobility.catbus.core.data.BookingStatus
import com.here.mobility.catbus.core.data.Poi
import com.here.mobility.catbus.core.data.RideLiveEvent
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.data.toCompositeRide
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.invites.InvitesQuery
import com.here.mobility.catbus.core.model.invites.InvitesRepository
import com.here.mobility.catbus.core.model.rides.BookRideBody
import com.here.mobility.catbus.core.model.rides.CompositeRide
import com.here.mobility.catbus.core.model.rides.CompositeRideInteractor
import com.here.mobility.catbus.core.model.rides.ConfirmDeleteRideDialog
import com.here.mobility.catbus.core.model.rides.DriverRide
import com.here.mobility.catbus.core.model.rides.JoinableRide
import com.here.mobility.catbus.core.model.rides.LiveRideResponse
import com.here.mobility.catbus.core.model.rides.PassengerRide
import com.here.mobility.catbus.core.model.rides.PickupRequest
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.core.model.rides.UpdateBookingStopBody
import com.here.mobility.catbus.core.model.users.ProfileRepository
import com.here.mobility.catbus.framework.OverlayActions
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Rides as the ride screens see them: the user's rides from the rides repository, each joined with
 * its bookings (and, for a planned ride the user drives, its invitees) into a [CompositeRide], and
 * the booking changes that go with them. A booking change is followed by a fresh read of the ride.
 */
class SmartCompositeRideInteractor(
    analyticsRepository: AnalyticsRepository,
    profileRepository: ProfileRepository,
    private val invitesRepository: InvitesRepository,
    private val ridesRepository: RidesRepository,
    private val confirmDeleteRideDialog: ConfirmDeleteRideDialog
) : CompositeRideInteractor {

    /**
     * A private driver ride emits a new composite for every invitee list the invites repository
     * emits; every other ride emits once.
     */
    private fun UserRide.compose(): Observable<CompositeRide> =
        if (this is UserRide.Driver && isPrivate) {
            invitesRepository.getInvitees(InvitesQuery.Ride(info.id, info.gathering?.gatheringId)).map { toCompositeRide(it) }
        } else {
            Observable.just(toCompositeRide())
        }

    /**
     * Rides in the list are composed without invitees; only getCompositeRide fetches invitees.
     */
    override fun getCompositeRides(userId: String, forceRefresh: Boolean): Observable<List<CompositeRide>> =
        (if (forceRefresh) ridesRepository.refreshMyRides().toObservable() else ridesRepository.getMyRides())
            .map { rides -> rides.map { it.toCompositeRide() } }

    /**
     * switchMap drops the invitee subscription of an older ride emission when a newer one arrives,
     * so invitees never pair with a stale ride.
     */
    override fun getCompositeRide(rideId: String, forceRefresh: Boolean): Observable<CompositeRide> =
        (if (forceRefresh) ridesRepository.refreshRide(rideId).toObservable() else ridesRepository.getRide(rideId))
            .switchMap { it.compose() }

    override fun getLiveRideStatus(ride: CompositeRide): Observable<LiveRideResponse> =
        getLiveRideStatusSingle(ride).toObservable()

    /**
     * getLiveRideStatus wraps this Single, so both read the status once per subscription.
     */
    override fun getLiveRideStatusSingle(ride: CompositeRide): Single<LiveRideResponse> =
        ridesRepository.fetchRideStatus(ride.ride.id)

    override fun updateLiveRideStatus(ride: DriverRide, event: RideLiveEvent): Completable =
        ridesRepository.postRideEvent(ride.ride.id, event)

    override fun cancelBooking(ride: PassengerRide): Single<Booking> =
        ridesRepository.updateBookingStatus(ride.ride.id, ride.booking.id, BookingStatus.CANCELED)

    override fun cancelDuringRide(ride: PassengerRide): Single<Booking> =
        ridesRepository.updateBookingStatus(ride.ride.id, ride.booking.id, BookingStatus.CANCELED_DURING_RIDE)

    /**
     * A null pickup puts null in the body, and pickupStopId is sent either way.
     */
    override fun book(ride: JoinableRide, seats: Int, pickup: Poi?, pickupStopId: String?): Single<Booking> =
        ridesRepository.bookRide(ride.ride.id, BookRideBody(pickup?.let { PickupRequest(it) }, seats, pickupStopId))

    /**
     * Only the stop changes; the seat count is taken from the current booking.
     */
    override fun updateMyBooking(ride: PassengerRide, body: UpdateBookingStopBody): Single<Booking> =
        ridesRepository.updateBooking(ride.ride.id, ride.booking.id, BookRideBody(body.stop, ride.booking.numberOfSeats, body.stopId))

    /**
     * Sets the status, discards the returned booking and refreshes the ride, so the emitted driver
     * ride includes the change. The cast requires the refreshed ride to compose to a DriverRide;
     * any other kind ends the stream with a ClassCastException.
     */
    private fun changeBooking(ride: DriverRide, bookingId: String, status: BookingStatus): Observable<DriverRide> =
        ridesRepository.updateBookingStatus(ride.ride.id, bookingId, status)
            .flatMap { ridesRepository.refreshRide(ride.ride.id) }
            .map { it.toCompositeRide() as DriverRide }
            .toObservable()

    override fun acceptBooking(ride: DriverRide, bookingId: String): Observable<DriverRide> =
        changeBooking(ride, bookingId, BookingStatus.ACCEPTED)

    override fun declineBooking(ride: DriverRide, bookingId: String): Observable<DriverRide> =
        changeBooking(ride, bookingId, BookingStatus.DECLINED)

    /**
     * The repository's result is replaced by Unit.
     */
    override fun deleteRide(rideId: String): Single<Unit> = ridesRepository.deleteRide(rideId).map { Unit }

    override fun declineBookingByPassenger(gatheringId: String, rideId: String, bookingId: String): Single<Booking> =
        ridesRepository.updateBookingStatus(rideId, bookingId, BookingStatus.DECLINED_BY_PASSENGER)

    /**
     * Only the new start time and stops are sent; the id comes from the original ride.
     */
    override fun updateRide(ride: DriverRide, updatedRide: DriverRide): Single<DriverRide> =
        ridesRepository.updateRide(ride.ride.id, updatedRide.ride.scheduledStartTime, updatedRide.ride.stops)
            .map { it.toCompositeRide() as DriverRide }

    override fun showConfirmDeleteDialog(overlayActions: OverlayActions, rideId: String, doOnOkAction: (rideId: String) -> Unit) =
        confirmDeleteRideDialog.showDialog(overlayActions, rideId, doOnOkAction)
}
