/*
 * Builds routes through the route repository and remembers the latest route and user position.
 * calculateRoute sends coordinates with default route options, and getUserRouteToRide first goes
 * through the permission flow to get one system location and then routes from it through the
 * ride's stops. Both record what they obtain in the public fields as they go.
 */
package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.extensions.toCoordinate
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.RequestLocation
import com.here.mobility.catbus.core.model.SystemLocation
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.model.rides.CompositeRide
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.navigation.Coordinate
import com.here.mobility.navigation.NavigationContract
import com.here.mobility.navigation.Route
import com.here.mobility.navigation.RouteId
import com.here.mobility.navigation.RouteRepository

import io.reactivex.Single

class RouteInteractor(private val routeRepository: RouteRepository,
                      locationInteractor: PermissionInteractor<out LocationRepository>,
                      private val permissionRequestHandler: PermissionRequestHandler) {

    /**
     * The cast lets the interactor be called with a LocationRepository type argument.
     */
    private val locationInteractor = locationInteractor as PermissionInteractor<LocationRepository>

    /**
     * Set only when calculateRoute succeeds.
     */
    var lastCalculatedRoute: Route? = null
    /**
     * Set as soon as a location arrives, so it updates even if the route calculation that follows
     * fails.
     */
    var lastKnownLocation: Location? = null

    fun calculateRoute(coordinates: List<Coordinate>): Single<Route> {
        return routeRepository.calculate(RouteId(coordinates, NavigationContract.RouteOptions()))
                .map { it.first() }
                .doOnSuccess { lastCalculatedRoute = it }
    }

    fun getUserRouteToRide(compositeRide: CompositeRide): Single<Route> {
        // The outer Single emits an inner Single built from the location stream, and the first
        // flatMap subscribes to it; firstOrError fails if that stream completes without a
        // SystemLocation.
        return Single.create<Single<SystemLocation>> { emitter ->
            val stream = locationInteractor.request(permissionRequestHandler,
                    onPermissionGranted = {
                        requestLocationOnce()
                                .filter(io.reactivex.functions.Predicate<RequestLocation> { it is SystemLocation })
                                .cast(SystemLocation::class.java)
                    },
                    onPermissionError = {
                        emitter.onError(it)
                    },
                    emit = {
                        emitter.onSuccess(it.firstOrError())
                    })
            // Disposing the subscriber also disposes the permission and location stream.
            emitter.setCancellable {
                stream.dispose()
            }
        }
                .flatMap { it }
                .flatMap { systemLocation ->
                    lastKnownLocation = systemLocation.toLocation()

                    // The route starts at the user's position and then visits every stop of the ride
                    val coordinates: MutableList<Coordinate> = mutableListOf(systemLocation.toCoordinate())
                    // With two stops this gives three coordinates: the user's position, then each
                    // stop in order.
                    coordinates.addAll(compositeRide.ride.stops.map { it.poi.location.toCoordinate() })

                    calculateRoute(coordinates)
                }
    }
}
