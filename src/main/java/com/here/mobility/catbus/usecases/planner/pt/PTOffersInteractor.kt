/*
 * Turns the planner's origin, destination and departure time into rows of public-transport ride
 * offers, and publishes the shortest PT travel duration as a side effect. getParamsObservable
 * builds a request from the three inputs and drops Loading values. As a result, getObservable
 * receives either a Completed request or an Error. A Completed request marks the PT duration as
 * loading, fetches offers through the repository, publishes their minimum duration and maps them
 * to rows. An Error is published as the PT duration and re-emitted as a failing stream.
 */
package com.here.mobility.catbus.usecases.planner.pt

import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.domain.DynamicResourceInteractor
import com.here.mobility.catbus.core.domain.Resource
import com.here.mobility.catbus.core.extensions.toLatLng
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.usecases.planner.RideOptionsPublisher
import com.here.mobility.catbus.usecases.planner.RidePlannerMode
import com.here.mobility.catbus.usecases.planner.RidePlannerPlace
import com.here.mobility.catbus.usecases.planner.rideOptions
import com.here.mobility.sdk.demand.RideOffersRequest
import com.here.mobility.sdk.demand.RideWaypoints

import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.functions.Predicate

class PTOffersInteractor(
    private val optionsPublisher: RideOptionsPublisher,
    private val mobilitySdkRepository: MobilitySdkRepository
) : DynamicResourceInteractor<List<PublicTransportationRow>, Resource<RideOffersRequest>>() {

    /**
     * Dropping Loading here is what keeps the else branch in getObservable from being hit through
     * this path.
     */
    override fun getParamsObservable(): Observable<Resource<RideOffersRequest>> =
        createRideOfferRequestObservable()
            .filter(Predicate { it !is Resource.Loading })

    override fun getObservable(params: Resource<RideOffersRequest>): Observable<List<PublicTransportationRow>> =
        when (params) {
            is Resource.Completed -> {
                // The names come from the publisher's current options at call time, not from the
                // request. Every row produced by this fetch carries the same two names.
                val origin = optionsPublisher.rideOptions.origin.data!!.getPlaceNameWithFallback()
                val destination = optionsPublisher.rideOptions.destination.data!!.getPlaceNameWithFallback()
                // This runs when getObservable is called, before the fetch observable is
                // subscribed. The PT duration therefore reads Loading until the first offer list
                // arrives.
                optionsPublisher.setTravelDuration(Resource.Loading(), RidePlannerMode.PT)

                // Each emitted offer list updates the duration once before it is mapped to rows. A
                // list with no public-transport offer that has a duration publishes an Error
                // rather than a value.
                mobilitySdkRepository.fetchRideOffers(params.data)
                    .map { items ->
                        (items.findMinDuration()
                            ?.let { Resource.Completed(it) }
                            ?: Resource.Error(IllegalStateException("No min duration")))
                            .let { optionsPublisher.setTravelDuration(it, RidePlannerMode.PT) }

                        items.toRowItems(origin, destination)
                    }
            }
            is Resource.Error -> {
                // Publishing the error keeps the PT duration from staying in an earlier Completed
                // or Loading state.
                optionsPublisher.setTravelDuration(Resource.Error(params.throwable), RidePlannerMode.PT)
                Observable.error(params.throwable)
            }
            else -> throw IllegalStateException()
        }

    // Combines origin, destination and departure time into a ride offers request; stays loading while any input loads.
    private fun createRideOfferRequestObservable() =
        Observable.combineLatest(
            optionsPublisher.observeOrigin(),
            optionsPublisher.observeDestination(),
            optionsPublisher.observeDepartureTime(),
            Function3<Resource<RidePlannerPlace>, Resource<RidePlannerPlace>, Resource<RideDepartureTime>, Resource<RideOffersRequest>> { origin, destination, departureTime ->
                when {
                    // Loading is checked before any error. For example, an origin Error together
                    // with a departure time that is still Loading yields Loading, which
                    // getParamsObservable then drops.
                    origin is Resource.Loading || destination is Resource.Loading || departureTime is Resource.Loading ->
                        Resource.Loading()
                    origin is Resource.Error ->
                        Resource.Error(origin.throwable)
                    destination is Resource.Error ->
                        Resource.Error(destination.throwable)
                    departureTime is Resource.Error ->
                        Resource.Error(departureTime.throwable)
                    // Both places need a poi and the departure time needs data. Without them there
                    // are no coordinates or pickup time to build the request from.
                    origin.data?.poi == null || destination.data?.poi == null || departureTime.data == null ->
                        Resource.Error(UnsupportedOperationException())
                    else -> {
                        // Only the poi locations are used as waypoints; place names are not part
                        // of the request.
                        val waypoints = RideWaypoints.create(
                            origin.data!!.poi!!.location.toLatLng(),
                            destination.data!!.poi!!.location.toLatLng()
                        )
                        waypoints
                            .toSdkRequest(departureTime.data)
                            .let { Resource.Completed(it) }
                    }
                }
            }
        )
}
