/*
 * Turns the planner's departure time, origin and destination, plus a locally held passenger and
 * suitcase count, into taxi offers for display. getParamsObservable joins the three orchestrator
 * streams with the constraints subject and holds back any combination where one of the three
 * planner values is still loading. It then emits TaxiOfferParams. getObservable builds a ride
 * offers request from those params and maps each reply into offer rows and a shortest ETA.
 * updateTaxiConstraints pushes a new constraints value, which re-emits params through the same
 * chain.
 */
package com.here.mobility.catbus.usecases.planner.taxi

import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.data.toMobilitySdkDepartureTimeMillis
import com.here.mobility.catbus.core.domain.DynamicResourceInteractor
import com.here.mobility.catbus.core.domain.Resource
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.extensions.toWaypoint
import com.here.mobility.catbus.model.RemoteParamsRepository
import com.here.mobility.catbus.usecases.planner.RidePlannerOrchestrator
import com.here.mobility.catbus.usecases.planner.RidePlannerPlace
import com.here.mobility.catbus.utils.Quadruple
import com.here.mobility.sdk.demand.BookingConstraints
import com.here.mobility.sdk.demand.RideOffersRequest
import com.here.mobility.sdk.demand.RideWaypoints
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import com.here.mobility.catbus.core.data.Image
import com.here.mobility.catbus.core.data.RideDepartureTime.Now
import com.here.mobility.catbus.extensions.displayName
import com.here.mobility.catbus.extensions.toDisplayPrice
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.R
import com.here.mobility.catbus.usecases.planner.pt.getEstimatedDropOffTimeOffsetToHHmm
import com.here.mobility.sdk.demand.RideOffer
import com.here.mobility.sdk.demand.RideOffer.TransitType.TAXI
import com.here.mobility.sdk.demand.TaxiRideOffer
import org.threeten.bp.Duration
import kotlin.math.max

class TaxiPlannerInteractor(
    private val plannerOrchestrator: RidePlannerOrchestrator,
    private val mobilitySdkRepository: MobilitySdkRepository,
    private val remoteParamsRepository: RemoteParamsRepository
) : DynamicResourceInteractor<TaxiOfferResponse, TaxiOfferParams>() {
    /**
     * Seeded with a default value so that combineLatest can emit before any update and the
     * taxiConstraints getter has a value from the start.
     */
    private val taxiConstraintsBehaviorSubject: BehaviorSubject<TaxiRideConstraints> =
        BehaviorSubject.create<TaxiRideConstraints>().apply {
            onNext(TaxiRideConstraints())
        }

    /**
     * Both places must carry a poi, because the non-null assertions throw otherwise.
     */
    private fun createWaypoints(origin: RidePlannerPlace, destination: RidePlannerPlace): RideWaypoints =
        RideWaypoints.create(origin.poi!!.toWaypoint(), destination.poi!!.toWaypoint())

    private fun fetchTaxiOffers(
        origin: RidePlannerPlace,
        destination: RidePlannerPlace,
        passengerCount: Int,
        suitcaseCount: Int,
        time: RideDepartureTime,
        fullResponse: String?
    ): Observable<TaxiOfferResponse> {
        // The passenger note is filled from the remote params repository's mocked taxis response,
        // which may be null.
        val request = RideOffersRequest.builder()
            .setRideWaypoints(createWaypoints(origin, destination))
            .setConstraints(BookingConstraints.create(passengerCount, suitcaseCount))
            .setPrebookPickupTime(time.toMobilitySdkDepartureTimeMillis())
            .setPassengerNote(fullResponse)
            .build()

        // Each reply from the repository becomes one TaxiOfferResponse, holding the taxi rows and
        // the shortest taxi ETA for the chosen departure time.
        return mobilitySdkRepository.fetchRideOffers(request)
            .map { response ->
                TaxiOfferResponse(
                    response.toUiList(),
                    response.toMinRideEta(time)
                )
            }
    }

    private fun hasError(resource: Resource<*>) = resource is Resource.Error
    private fun isLoading(resource: Resource<*>) = resource is Resource.Loading

    /**
     * The deferral postpones the validity checks and the request building until each subscription.
     * An Error in origin, destination or time fails the stream. The casts rely on
     * getParamsObservable having already removed Loading values, so anything that is not an Error
     * is treated as Completed.
     */
    override fun getObservable(params: TaxiOfferParams): Observable<TaxiOfferResponse> =
        Observable.defer {
            params.run {
                when {
                    hasError(origin) || hasError(destination) || hasError(time) ->
                        Observable.error<TaxiOfferResponse>(IllegalStateException("Taxi request parameters are not valid"))
                    else ->
                        fetchTaxiOffers(
                            (origin as Resource.Completed<RidePlannerPlace>).data,
                            (destination as Resource.Completed<RidePlannerPlace>).data,
                            passengerCount,
                            suitcaseCount,
                            (time as Resource.Completed<RideDepartureTime>).data,
                            remoteParamsRepository.getMockedTaxisResponse()
                        )
                }
            }
        }

    override fun getParamsObservable(): Observable<TaxiOfferParams> {
        // combineLatest emits only after all four sources have produced a value, and then emits
        // again on every change from any of them. distinctUntilChanged suppresses repeats of an
        // identical quadruple.
        return Observable.combineLatest(
            plannerOrchestrator.observeDepartureTime(),
            plannerOrchestrator.observeOrigin(),
            plannerOrchestrator.observeDestination(),
            taxiConstraintsBehaviorSubject
        ) { time, origin, destination, constraints ->
            Quadruple(
                time,
                origin,
                destination,
                constraints
            )
        }
            .distinctUntilChanged()
            .filter { (time, origin, destination) ->
                listOf(time, origin, destination).none { isLoading(it) }
            }
            .map { (time, origin, destination, constraints) ->
                TaxiOfferParams(
                    origin,
                    destination,
                    time,
                    constraints.passengerCount,
                    constraints.suitcaseCount
                )
            }
    }

    /**
     * Reads the subject's latest value, which is always present because of the initial seed.
     */
    val taxiConstraints: TaxiRideConstraints get() = taxiConstraintsBehaviorSubject.value

    fun updateTaxiConstraints(block: TaxiRideConstraints.() -> TaxiRideConstraints) {
        // The block receives the current constraints and returns the replacement, so a change
        // triggers a new params emission.
        taxiConstraintsBehaviorSubject.onNext(taxiConstraints.block())
    }
}

/**
 * A missing or negative pickup estimate counts as zero. For example, null or -30 both become 0.
 */
private fun TaxiRideOffer.safeEstimatedPickupTimeInSec() =
    max(0, estimatedPickupTimeSeconds ?: 0)

// Shortest ride time among taxi offers; the pickup wait only counts for rides departing now.
internal fun List<RideOffer>.toMinRideEta(time: RideDepartureTime) =
    asSequence()
        .filter { it.type == TAXI }
        .map { it as TaxiRideOffer }
        .filter { it.estimatedRideDurationSeconds != null }
        .map { offer ->
            if (time is Now) {
                // For a ride departing now, the pickup wait is added to the ride time. For
                // example, a 300 s pickup and a 900 s ride give 1200 s. The smallest total across
                // offers becomes the Duration, and no eligible offers yield null.
                offer.safeEstimatedPickupTimeInSec() + offer.estimatedRideDurationSeconds!!
            } else {
                // For a scheduled departure only the ride duration counts, so the same offer gives
                // 900 s.
                offer.estimatedRideDurationSeconds!!
            }
        }
        .toList()
        .min()
        ?.let { Duration.ofSeconds(it.toLong()) }


/**
 * A null list yields an empty list and non-taxi offers are dropped. A missing logo URL becomes
 * Image.None, and a missing drop-off time falls back to the not-available string.
 */
internal fun List<RideOffer>?.toUiList() =
    this?.filter { it.type == TAXI }?.map { (it as TaxiRideOffer) }?.map { rideOffer ->
        TaxiOfferDetails(
            rideOffer.supplier.logoUrl?.run { Image.NetworkImage(this) } ?: Image.None,
            rideOffer.estimatedPrice.toDisplayPrice(),
            rideOffer.getEstimatedDropOffTimeOffsetToHHmm()
                    ?: lazyString(R.string.demand_not_available),
            rideOffer.supplier.displayName(),
            rideOffer.offerId
        )
    } ?: listOf()
