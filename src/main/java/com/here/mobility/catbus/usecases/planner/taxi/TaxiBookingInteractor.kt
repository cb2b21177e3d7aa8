/*
 * Builds a taxi ride plan from the planner's ride options, checks whether booking may go ahead,
 * books an offer through the mobility SDK and saves the booked ride. getObservable turns each
 * complete set of options into a RidePlan. The checks and createTaxiRide read the current plan
 * through get(), so they depend on a plan having been produced. Callers use
 * checkBookingPrecondition first, then bookTaxi to book and follow the ride's status, then
 * createTaxiRide to store the ride merged into the plan.
 */
package com.here.mobility.catbus.usecases.planner.taxi

import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.data.RideMode
import com.here.mobility.catbus.core.data.RidePlan
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.domain.ResourceInteractor
import com.here.mobility.catbus.core.extensions.toLocalDateTime
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.GeocoderRepository
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.RideStatusResponse
import com.here.mobility.catbus.core.model.SystemLocation
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.core.model.users.ProfileRepository
import com.here.mobility.catbus.extensions.toTaxiPoi
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.usecases.planner.RideOptionsPublisher
import com.here.mobility.catbus.usecases.planner.RidePlannerPlace
import com.here.mobility.sdk.demand.Ride
import com.here.mobility.sdk.demand.PassengerDetails
import com.here.mobility.sdk.demand.RideStatusLog

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class TaxiBookingInteractor(
        private val optionsPublisher: RideOptionsPublisher,
        private val mobilitySdkRepository: MobilitySdkRepository,
        private val profileRepository: ProfileRepository,
        private val ridesRepository: RidesRepository,
        private val locationInteractor: PermissionInteractor<out LocationRepository>,
        private val permissionRequestHandler: PermissionRequestHandler,
        private val geocoderRepository: GeocoderRepository,
        private val featureFlagRepository: FeatureFlagRepository
): ResourceInteractor<RidePlan>() {

    /**
     * NONE means both checks passed; when both fail, DIFFERENT_COUNTRY is reported rather than
     * RIDE_ALREADY_EXISTS.
     */
    enum class BookingPreconditionError {NONE, DIFFERENT_COUNTRY, RIDE_ALREADY_EXISTS }

    // Emits false when the planned origin lies in another country than the user's current position
    private fun countryCheck() : Single<Boolean> {
        // With the feature flag off, the check is skipped and emits true, so it never blocks
        // booking.
        return if (featureFlagRepository.checkCountryForTaxiOrders()) {
            // The permission-gated location request is wrapped as a Single of a Single, and the
            // following flatMap unwraps it; an error from the permission flow fails the check.
            Single.create<Single<SystemLocation>> { emitter ->
                val disposable = locationInteractor.request(permissionRequestHandler,
                        { it.requestLocationOnce().filter { it is SystemLocation }.ofType(SystemLocation::class.java) },
                        { emitter.onSuccess(it.singleOrError()) },
                        { emitter.onError(it) })
                // Disposing the request on cancel stops the location lookup if the subscriber
                // leaves before a location arrives.
                emitter.setCancellable {
                    disposable.dispose()
                }
            }.flatMap { it }
                    .flatMap { geocoderRepository.getCurrentUserPoi(it.toLocation()).firstOrError() }
                    .map {
                        // A plan with no origin address passes, since there is nothing to compare
                        // against.
                        val originAddress = get().data?.origin?.address
                        if (originAddress != null) originAddress.isSameCountry(it.address) else true
                    }
        } else Single.just(true)
    }

    // Emits false when the user already has a ride of this gathering in the planned direction
    private fun existingRidesCheck() : Single<Boolean> {
        // Without a gathering, no gathering rides can clash, so the check passes.
        val gatheringId = get().data?.gathering?.gatheringId
        return if (gatheringId != null)
            ridesRepository.refreshGatheringRides(gatheringId).map {
                // The direction comes from the current ride options. A gathering destination means
                // only rides to the gathering are compared; otherwise only rides from it are
                // compared.
                val isToGathering = optionsPublisher.getRideOptions().destination.data is RidePlannerPlace.Gathering
                val relevantList = it.filter {
                    if (isToGathering)
                        it.isToGathering
                    else
                        it.isFromGathering
                }

                // Passes when none of the rides in that direction is the user's own; an empty list
                // passes.
                if (relevantList.isEmpty()) true else relevantList.none { it.isMyRide }
            }
        else Single.just(true)
    }

    fun checkBookingPrecondition() : Single<BookingPreconditionError> {
        // zip subscribes to both checks and combines them once both have emitted; an error in
        // either fails the whole result. For example, sameCountry false with noNeedToCreateRide
        // false yields DIFFERENT_COUNTRY.
        return Single.zip(countryCheck(), existingRidesCheck(),
                BiFunction { sameCountry, noNeedToCreateRide ->
            if (!sameCountry) {
                BookingPreconditionError.DIFFERENT_COUNTRY
            } else if (!noNeedToCreateRide) {
                BookingPreconditionError.RIDE_ALREADY_EXISTS
            } else
                BookingPreconditionError.NONE
        })
    }

    private fun getTaxiDepartureTime(ride: Ride): RideDepartureTime {
        // A ride with a prebook pickup time keeps that time; a ride without one is treated as
        // departing now.
        return ride.prebookPickupTime?.toLocalDateTime()?.let { RideDepartureTime.create(it) }
            ?: RideDepartureTime.Now
    }

    fun bookTaxi(offerId: String): Observable<RideStatusResponse> {
        // The profile's name, phone and avatar become the passenger details sent with the booking.
        return profileRepository.getProfile()
            .map { profile ->
                PassengerDetails.builder()
                    .setName(profile.name)
                    .setPhoneNumber(profile.phone)
                    .setPhotoUrl(profile.avatarUrl)
                    .build()
            }
            .flatMap { passengerDetails -> mobilitySdkRepository.bookTaxi(offerId, passengerDetails) }
            .flatMap { ride ->
                if (ride.statusLog.currentStatus == RideStatusLog.Status.PROCESSING)
                    // A ride still PROCESSING first emits its booked state and then follows live
                    // status updates. Any other status emits the ride once and completes.
                    mobilitySdkRepository.registerToRideStatusUpdates(ride.rideId).startWith(
                        RideStatusResponse.Data(ride)
                    )
                else Observable.just(RideStatusResponse.Data(ride))
            }
            .onErrorReturn { RideStatusResponse.Error(it) }
    }

    fun createTaxiRide(mobilityTaxiRide: Ride) : Single<UserRide>  {
        // Copies the current plan, replacing origin with the actual pickup, the departure time and
        // the mode with the booked ride id. With no plan held, the Single fails with
        // IllegalStateException.
        return get().data?.copy(
                origin = mobilityTaxiRide.route.pickup.toTaxiPoi(),
                departureTime = getTaxiDepartureTime(mobilityTaxiRide),
                mode = RideMode.Taxi(mobilityTaxiRide.rideId)
            ).let { rideRequest ->
                if (rideRequest != null) ridesRepository.createRide(rideRequest)
                else Single.error(IllegalStateException("Empty ride plan"))
        }
    }

    override fun getObservable() = optionsPublisher
            .observeRideOptions()
            .filter {
                // Options lacking an origin poi, a destination poi or a departure time are
                // dropped, which keeps the non-null assertions below from throwing.
                it.origin.data?.poi != null && it.destination.data?.poi != null && it.departureTime.data != null
            }
            .map {
                // Each plan starts private with no entries, and its taxi mode holds a fixed id
                // string until createTaxiRide sets the booked ride's id.
                RidePlan(
                        origin = it.origin.data!!.poi!!,
                        destination = it.destination.data!!.poi!!,
                        departureTime = it.departureTime.data!!,
                        visibility = RidePlan.Visibility.Private(emptyList()),
                        mode = RideMode.Taxi("PreBook ID"),
                        gathering = it.gatheringRide
                )
            }
}
