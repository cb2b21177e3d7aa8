/*
 * Wraps a HERE SDK route behind the Route interface, converting its geometry, waypoints and
 * bounding box to the app's types and deriving distances, arrival times and a via road name from
 * its maneuvers and road elements. Remaining distance to a waypoint combines a maneuver's distance
 * from the start with the live elapsed distance of the NavigationManager singleton, offset by
 * previousElapsedDistance. calculateWaypointsTTAs builds on calculateDistanceToWaypoint, and both
 * viaSegment overloads share getLongestRoadSegment. Geometry and maneuvers are computed lazily,
 * once per instance.
 */
package com.here.mobility.navigation

import com.here.android.mpa.common.RoadElement
import com.here.android.mpa.guidance.NavigationManager
import com.here.android.mpa.routing.Maneuver
import com.here.android.mpa.routing.Route.TrafficPenaltyMode.OPTIMAL
import java.util.EnumSet

internal data class MpaRoute(
    val mpaRoute: com.here.android.mpa.routing.Route,
    val previousElapsedDistance: Long = 0,
    override val routeId: RouteId,
    override val creationTimestamp: Long,
    override val violations: EnumSet<RouteViolations> = EnumSet.noneOf(RouteViolations::class.java)
) : Route {

    override val geometry: List<Coordinate> by lazy { mpaRoute.routeGeometry.map { it.toCoordinate() } }
    private val maneuvers: MutableList<Maneuver> by lazy { mpaRoute.maneuvers }

    override fun calculateDistanceToWaypoint(waypointIndex: Int): Double {
        val listOfStopovers: ArrayList<Maneuver> = arrayListOf()

        maneuvers.forEach {
            // Only stopover and end maneuvers mark waypoints, so waypointIndex 1 selects the first
            // of them.
            if (it.action == Maneuver.Action.STOPOVER || it.action == Maneuver.Action.END) {
                listOfStopovers.add(it)
            }
        }

        // Example: a stopover 5000 m from the start, elapsed distance 1200 and baseline 200 give
        // 4000 m; an index past the list gives -1, which is then clamped to 0.
        val distance: Double =
            if (listOfStopovers.isNotEmpty() && listOfStopovers.size >= waypointIndex) {
                listOfStopovers[waypointIndex - 1].distanceFromStart.toDouble() -
                    (NavigationManager.getInstance().elapsedDistance - previousElapsedDistance)
            } else {
                -1.0
            }

        return if (distance >= 0.0) {
            distance
        } else {
            0.0
        }
    }

    override fun calculateWaypointsTTAs(): List<WaypointTta> {
        var routeDuration = 0
        // Waypoint 0 is the origin, with zero distance and duration; for later waypoints, leg
        // index - 1 ends at that waypoint and its duration is added to the running total.
        return mpaRoute.routeWaypoints.mapIndexed { index, _ ->
            val distance = if (index != 0) { calculateDistanceToWaypoint(index) } else { 0.0 }
            val duration = if (index != 0) {
                mpaRoute.getTta(OPTIMAL, index - 1).duration
            } else {
                0
            }
            routeDuration += duration
            WaypointTta(index, distance, routeDuration, duration)
        }.map { tta ->
            if (routeDuration > 0) {
                tta.copy(originalWeight = tta.secondsToArrive.toFloat() / routeDuration)
            } else {
                tta
            }
        }
    }

    /**
     * Matches by exact equality of original positions; returns null when no waypoint matches or
     * the match has no road info.
     */
    override fun getMapMatchedCoordinate(original: Coordinate): Coordinate? =
        mpaRoute.routeWaypoints.firstOrNull { it.originalPosition.toCoordinate() == original }?.roadInfo?.matchedCoordinate?.toCoordinate()

    override val routeBoundingBox: BoundingBox get() =
        BoundingBox(mpaRoute.boundingBox.topLeft, mpaRoute.boundingBox.bottomRight)

    override val waypoints: List<Coordinate> get() =
        mpaRoute.routeWaypoints.map { it.originalPosition.toCoordinate() }

    override fun lengthInMeters(): Int = mpaRoute.length

    override fun startOrientation(): Float? = mpaRoute.firstManeuver?.mapOrientation

    override fun timeToArrivalInSeconds(): Int =
        mpaRoute.getTta(OPTIMAL, com.here.android.mpa.routing.Route.WHOLE_ROUTE).duration

    override fun viaSegment(): String =
        getLongestRoadSegment(mpaRoute.routeElements.elements.map { it.roadElement })

    override fun viaSegment(routesList: List<Route>): Map<Route, String> {
        val roadElementsOfRoutes = mutableListOf<List<RoadElement>>()
        for (route in routesList) {
            if (route is MpaRoute) {
                roadElementsOfRoutes.add(route.mpaRoute.routeElements.elements.map { it.roadElement })
            }
        }

        // The LinkedHashMap keeps results in the order of routesList.
        return routesList.associateWithTo(LinkedHashMap<Route, String>()) { route ->
            getLongestRoadSegment((route as MpaRoute).mpaRoute.routeElements.elements.map { it.roadElement })
        }
    }

    // Sums the lengths of consecutive elements sharing a name and returns the name of the longest such run.
    private fun getLongestRoadSegment(routeElements: List<RoadElement>?): String {
        // Stays empty for null input or when every run has an empty name.
        var longestRoadSegment = ""

        if (routeElements == null) {
            return longestRoadSegment
        } else {
            var maxLength = 0.0
            var index = 0

            while (index < routeElements.size) {
                val currentRouteElement = routeElements[index]
                val currentRoadName = currentRouteElement.getRoadOrRouteName()
                var currentMaxLength = currentRouteElement.geometryLength

                // Advances over following elements with the same name, adding their lengths to the
                // current run.
                while (index < routeElements.size - 1 &&
                    currentRoadName == routeElements.get(index + 1).getRoadOrRouteName()
                ) {
                    ++index
                    currentMaxLength += routeElements.get(index).geometryLength.toDouble()
                }

                // Strict comparison keeps the earlier run on ties; for example, A 100 m, A 50 m
                // and B 120 m gives A with 150 m.
                if (!currentRoadName.isEmpty() && currentMaxLength > maxLength) {
                    longestRoadSegment = currentRoadName
                    maxLength = currentMaxLength
                }

                ++index
            }

            return longestRoadSegment
        }
    }

    /**
     * Falls back to the road name when the route name is empty.
     */
    private fun RoadElement.getRoadOrRouteName(): String {
        return if (routeName.isNotEmpty()) {
            routeName
        } else {
            roadName
        }
    }
}
