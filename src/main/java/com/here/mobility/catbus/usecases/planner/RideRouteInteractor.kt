/*
 * Turns the planner's ride options into car route requests and their results. Options with both an
 * origin and a destination POI become a two-point RouteId. Each distinct RouteId is calculated for
 * up to MAX_ROUTES routes. The car travel duration is published as loading, then as completed with
 * the first route's time, or as the error.
 */
package com.here.mobility.catbus.usecases.planner

import com.here.mobility.catbus.core.domain.DynamicResourceInteractor
import com.here.mobility.catbus.core.domain.Resource
import com.here.mobility.catbus.core.extensions.toCoordinate
import com.here.mobility.navigation.RouteId
import io.reactivex.Observable
import org.threeten.bp.Duration

/**
 * Car routes between the planned origin and destination: the main route and its alternatives.
 * The main route's duration is published as the planner's car travel time.
 */
class RideRouteInteractor(
        private val routePublisher: RideOptionsPublisher,
        private val viaRouteInteractor: ViaRouteInteractor
) : DynamicResourceInteractor<List<ViaRoute>, RouteId>() {

    companion object {
        /** The main route and two alternatives, one colour each. */
        private const val MAX_ROUTES = 3
    }

    /**
     * The filter admits only options with both POIs, which the !! reads rely on. Option changes
     * that map to an equal RouteId start no new calculation.
     */
    override fun getParamsObservable(): Observable<RouteId> = routePublisher.observeRideOptions()
            .filter { it.origin.data?.poi != null && it.destination.data?.poi != null }
            .map { options ->
                RouteId(listOf(options.origin.data!!.poi!!.location.toCoordinate(),
                        options.destination.data!!.poi!!.location.toCoordinate()))
            }
            .distinctUntilChanged()

    /**
     * The main route's seconds to arrival become the Duration; for example, 754 s is 12 min 34 s.
     */
    override fun getObservable(params: RouteId): Observable<List<ViaRoute>> =
            viaRouteInteractor.calculate(params, MAX_ROUTES)
                    .doOnSubscribe { routePublisher.setTravelDuration(Resource.Loading(), RidePlannerMode.CAR) }
                    .doOnSuccess { routes ->
                        routePublisher.setTravelDuration(Resource.Completed(Duration.ofSeconds(
                                routes.first().route.timeToArrivalInSeconds().toLong())), RidePlannerMode.CAR)
                    }
                    .doOnError { routePublisher.setTravelDuration(Resource.Error(it), RidePlannerMode.CAR) }
                    .toObservable()
}
