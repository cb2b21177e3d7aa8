/*
 * Kinds of constraint a route breaks; a Route holds them as an EnumSet, which is empty for
 * NoRoute.
 */
package com.here.mobility.navigation

enum class RouteViolations {
    AVOID_HIGHWAYS,
    AVOID_TOLL_ROADS,
    AVOID_FERRIES,
    AVOID_TUNNELS,
    AVOID_DIRT_ROADS,
    AVOID_CAR_SHUTTLE_TRAINS,
    AVOID_PARKS,
    BLOCKED_ROADS,
    START_DIRECTION,
    CARPOOL,
    TIME_RESTRICTED_TURN,
    PERMANENT_TRUCK_RESTRICTION;
}
