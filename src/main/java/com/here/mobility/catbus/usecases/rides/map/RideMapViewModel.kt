/*
 * Drives the ride map screen: it loads a composite ride by id, asks the route repository for a
 * route through the ride's stops in order, and publishes a ShowRideMapData state built from the
 * driver, the start date, the stops and that route. Later location updates and marker selection
 * copy that state rather than rebuilding it, so they take effect only once it exists. A failure
 * while loading the ride or the route publishes ErrorData and is logged.
 */
package com.here.mobility.catbus.usecases.rides.map

import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.RideStop
import com.here.mobility.catbus.core.data.driverName
import com.here.mobility.catbus.core.extensions.HHmm
import com.here.mobility.catbus.core.extensions.toCoordinate
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.model.rides.CompositeRide
import com.here.mobility.catbus.core.model.rides.CompositeRideInteractor
import com.here.mobility.catbus.core.model.rides.PassengerRide
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.addDisposable
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.usecases.map.ErrorData
import com.here.mobility.catbus.usecases.map.MapViewModel
import com.here.mobility.catbus.utils.LocaleStringUtils
import com.here.mobility.navigation.NavigationContract
import com.here.mobility.navigation.Route
import com.here.mobility.navigation.RouteId
import com.here.mobility.navigation.RouteRepository
import com.here.mobility.sdk.core.geo.LatLng

class RideMapViewModel(
    interactor: CompositeRideInteractor,
    locationInteractor: PermissionInteractor<LocationRepository>,
    private val routeRepository: RouteRepository,
    permissionHandler: PermissionRequestHandler,
    initData: RideMapParams,
    schedulers: SchedulerProvider
) : MapViewModel(locationInteractor, permissionHandler, schedulers)
{
    /**
     * If the caller passed a location, it is shown at once, before any ride data arrives.
     */
    init {
        initData.userLocation?.let {
            updateViewData(
                ShowLocationData(
                    LatLng.fromDegrees(
                        it.lat.toDouble(),
                        it.lng.toDouble()
                    )
                )
            )
        }

        // Every ride emission starts a new route request through requestRoute; a stream error
        // shows ErrorData instead of a map.
        addDisposable(subscribeFront(
            interactor.getCompositeRide(initData.rideId, true),
            ::requestRoute,
            {
                updateViewData(ErrorData())
                logE(throwable = it)
            }
        ))
    }

    /**
     * Linear search by id that returns the first matching position, or -1 when no stop matches;
     * getStopType compares indexes against this value.
     */
    private fun getBookedStopIndex(rideStops: List<RideStop>, bookedStop: RideStop?): Int {
        rideStops.forEachIndexed { index, rideStop ->
            if (rideStop.id == bookedStop?.id) {
                return index
            }
        }
        return -1
    }

    /**
     * Builds one RideStopData per stop, keeping ride order; a stop's riders are those whose stop
     * for the ride's direction is this stop, and a missing arrival time becomes empty text.
     */
    private fun getRideStops(compositeRide: CompositeRide, bookedStop: RideStop?): List<RideStopData> {
        val rideSTops = mutableListOf<RideStopData>()
        val stops = compositeRide.ride.stops
        stops.forEachIndexed { index, stop ->
            val time = stop.arrivalTime?.toLocalTime()?.HHmm() ?: ""
            val direction = compositeRide.ride.direction
            val riders = compositeRide.riders.filter { it.getStop(direction) == stop.id }


            rideSTops.add(
                RideStopData(
                    stop.poi.location.lat,
                    stop.poi.location.lng,
                    stop.poi.name,
                    stop.poi.flatReadableAddress,
                    time,
                    getStopType(direction, stops, bookedStop, index),
                    riders
                )
            )
        }
        return rideSTops
    }

    private fun getStopType(rideDirection: RideDirection, rideStops: List<RideStop>, bookedStop: RideStop?, current: Int): StopType
    {
        // Without a booked stop, labels depend only on position: index 0 is FIRST, the last index
        // is END and the rest are INTERMEDIATE.
        if (bookedStop != null) {
            // Depending on index and direction, set stopType
            val bookedStopIndex = getBookedStopIndex(rideStops, bookedStop)
            // Example: TO with 5 stops and booked index 2 gives FIRST_INACTIVE,
            // INTERMEDIATE_INACTIVE, FIRST, INTERMEDIATE, END; if the booked stop is not found
            // (index -1), the middle stops all fall through to INTERMEDIATE.
            if (rideDirection == RideDirection.TO) {
                if (current == bookedStopIndex) {
                    return StopType.FIRST
                } else if (current == 0) {
                    return StopType.FIRST_INACTIVE
                } else if (current == rideStops.lastIndex) {
                    return StopType.END
                } else if (current < bookedStopIndex) {
                    return StopType.INTERMEDIATE_INACTIVE
                }
            } else {
                // Example: the other direction with 5 stops and booked index 2 gives FIRST,
                // INTERMEDIATE, END, INTERMEDIATE_INACTIVE, END_INACTIVE; with index -1 every
                // middle stop passes the >= check and becomes INTERMEDIATE_INACTIVE.
                if (current == 0) {
                    return StopType.FIRST
                } else if (current == bookedStopIndex) {
                    return StopType.END
                } else if (current == rideStops.lastIndex) {
                    return StopType.END_INACTIVE
                } else if (current >= bookedStopIndex) {
                    return StopType.INTERMEDIATE_INACTIVE
                }
            }
        } else if (current == 0) {
            return StopType.FIRST
        } else if (current == rideStops.lastIndex) {
            return StopType.END
        }
        return StopType.INTERMEDIATE
    }

    /**
     * Stop coordinates, in ride order, become the route's waypoints.
     */
    private fun requestRoute(ride: CompositeRide) {
        val rideStops = ride.ride.stops
        val coordinates = rideStops.map {
            it.poi.location.toCoordinate()
        }

        // Only the first route in the result is drawn; a failure replaces the view with ErrorData.
        addDisposable(subscribeFront(
            routeRepository.calculate(RouteId(coordinates, NavigationContract.RouteOptions()), 1),
            { updateRide(ride, it[0]) },
            {
                updateViewData(ErrorData())
                logE(throwable = it)
            }
        ))
    }

    private fun updateRide(
        ride: CompositeRide,
        route: Route
    ) {
        val composite = ride.ride
        // Only a PassengerRide yields a booked stop; for any other ride this is null, so stops get
        // the positional labels.
        val lastStop = (ride as? PassengerRide)?.getActiveStop(isPast = true)
        val date = LocaleStringUtils.getRelativeDayBucketForDate(composite.actualStartTime.toLocalDate())
        val rideSTops = getRideStops(ride, lastStop)


        // Location fields come from the current MapViewModel state, and the selected stop is reset
        // to null, so each ride reload clears any selected marker.
        updateViewData(ShowRideMapData(
            composite.driverName(),
            date,
            rideSTops,
            userLocation,
            route,
            locationStatus,
            trackingMode,
            null
        ))
    }

    /**
     * Does nothing until ShowRideMapData is the current state, for example while only
     * ShowLocationData is shown.
     */
    private fun updateRideStopSelected(rideStopData: RideStopData?) {
        val data = viewDataValue()
        if (data is ShowRideMapData) {
            updateViewData(data.copy(rideStopSelected = rideStopData))
        }
    }

    /**
     * Copies the latest location fields into the existing ride state; while tracking mode is on,
     * any selected stop is dropped.
     */
    override fun updatePosition() {
        val data = viewDataValue()
        if (data is ShowRideMapData) {
            updateViewData(
                data.copy(
                    userLocation = userLocation,
                    locationStatus = locationStatus,
                    trackingMode = trackingMode,
                    rideStopSelected = if (trackingMode) null else data.rideStopSelected
                )
            )
        }
    }

    fun onMarkerSelected(rideStopData: RideStopData) {
        updateRideStopSelected(rideStopData)
    }

    fun onMarkerDeselected() {
        updateRideStopSelected(null)
    }
}
