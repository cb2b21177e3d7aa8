/*
 * Converts route settings between the app's RouteId and NavigationContract types and the mpa
 * routing library's RoutePlan and RouteOptions, and maps the library's violated options to
 * RouteViolations. toMpaRoutePlan builds the plan handed to the library, while toRouteOptions
 * reads only the options back. The reverse mapping is lossy, since unmatched library values fall
 * back to FASTEST and CAR.
 */
@file:JvmName("RouterFactoryKt")

package com.here.mobility.navigation

import com.here.android.mpa.routing.RouteOptions
import com.here.android.mpa.routing.RoutePlan
import com.here.android.mpa.routing.RouteResult
import com.here.android.mpa.routing.RouteResult.ViolatedOption.*
import com.here.android.mpa.routing.RouteWaypoint
import java.util.EnumSet

/**
 * Waypoints are added in list order, and numResults becomes the requested route count, 1 by
 * default.
 */
internal fun RouteId.toMpaRoutePlan(numResults: Int = 1): RoutePlan {
    val mpaRoutePlan = RoutePlan()
    waypoints.forEach { mpaRoutePlan.addWaypoint(RouteWaypoint(it.toGeoCoordinate())) }

    val mpaOptions = RouteOptions()
    // As an expression this when must cover every contract transport mode, so a new mode needs a
    // branch here.
    mpaOptions.transportMode = when (options.transportMode) {
        NavigationContract.TransportMode.CAR -> RouteOptions.TransportMode.CAR
        NavigationContract.TransportMode.PEDESTRIAN -> RouteOptions.TransportMode.PEDESTRIAN
        NavigationContract.TransportMode.BIKE -> RouteOptions.TransportMode.BICYCLE
    }

    mpaOptions.routeType = when (options.routingType) {
        NavigationContract.RoutingType.FASTEST -> RouteOptions.Type.FASTEST
        NavigationContract.RoutingType.SHORTEST -> RouteOptions.Type.SHORTEST
    }

    // Dirt roads are allowed exactly when NO_DIRT_ROADS is absent; it is the only restriction read
    // here.
    mpaOptions.setDirtRoadsAllowed(NavigationContract.RouteRestrictions.NO_DIRT_ROADS !in options
        .routeRestrictions)

    mpaOptions.routeCount = numResults
    mpaRoutePlan.routeOptions = mpaOptions

    return mpaRoutePlan
}

/**
 * Waypoints and route count are not read back, only mode, type and the dirt-road setting.
 */
fun RoutePlan.toRouteOptions(): NavigationContract.RouteOptions {
    val mpaOptions = routeOptions

    // Any type other than SHORTEST reads back as FASTEST.
    val routingType = when (mpaOptions.routeType) {
        RouteOptions.Type.SHORTEST -> NavigationContract.RoutingType.SHORTEST
        else -> NavigationContract.RoutingType.FASTEST
    }

    // Disallowed dirt roads give {NO_DIRT_ROADS}; allowed ones give an empty set.
    val routeRestrictions = if (!routeOptions.areDirtRoadsAllowed()) {
        setOf(NavigationContract.RouteRestrictions.NO_DIRT_ROADS)
    } else {
        emptySet<NavigationContract.RouteRestrictions>()
    }
    // BICYCLE maps back to BIKE; CAR and any unlisted library mode become CAR.
    val transportMode = when (routeOptions.transportMode) {
        RouteOptions.TransportMode.PEDESTRIAN -> NavigationContract.TransportMode.PEDESTRIAN
        RouteOptions.TransportMode.BICYCLE -> NavigationContract.TransportMode.BIKE
        else -> NavigationContract.TransportMode.CAR
    }

    return NavigationContract.RouteOptions(transportMode, routingType, routeRestrictions)
}

/**
 * Maps each violated option to the same-named RouteViolations value.
 */
internal fun EnumSet<RouteResult.ViolatedOption>.toRouteViolations(): EnumSet<RouteViolations> {
    val list = map {
        when(it) {
            AVOID_HIGHWAYS -> RouteViolations.AVOID_HIGHWAYS
            AVOID_TOLL_ROADS -> RouteViolations.AVOID_TOLL_ROADS
            AVOID_FERRIES -> RouteViolations.AVOID_FERRIES
            AVOID_TUNNELS -> RouteViolations.AVOID_TUNNELS
            AVOID_DIRT_ROADS -> RouteViolations.AVOID_DIRT_ROADS
            AVOID_CAR_SHUTTLE_TRAINS -> RouteViolations.AVOID_CAR_SHUTTLE_TRAINS
            AVOID_PARKS -> RouteViolations.AVOID_PARKS
            BLOCKED_ROADS -> RouteViolations.BLOCKED_ROADS
            START_DIRECTION -> RouteViolations.START_DIRECTION
            CARPOOL -> RouteViolations.CARPOOL
            TIME_RESTRICTED_TURN -> RouteViolations.TIME_RESTRICTED_TURN
            PERMANENT_TRUCK_RESTRICTION -> RouteViolations.PERMANENT_TRUCK_RESTRICTION
            // Null entries map to null and are dropped by filterNotNull.
            null -> null
        }
    }.filterNotNull()

    // EnumSet.copyOf throws on an empty non-EnumSet collection, so the empty case uses noneOf;
    // {AVOID_FERRIES, null} yields {AVOID_FERRIES}.
    return if (list.isEmpty()) EnumSet.noneOf(RouteViolations::class.java) else EnumSet.copyOf(list)
}
