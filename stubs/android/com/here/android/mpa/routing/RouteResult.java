package com.here.android.mpa.routing;

import java.util.EnumSet;

/** Stand-in for the map SDK's RouteResult: a route and the plan options it had to break. */
public class RouteResult {
    public enum ViolatedOption {
        AVOID_HIGHWAYS, AVOID_TOLL_ROADS, AVOID_FERRIES, AVOID_TUNNELS, AVOID_DIRT_ROADS,
        AVOID_CAR_SHUTTLE_TRAINS, AVOID_PARKS, BLOCKED_ROADS, START_DIRECTION, CARPOOL,
        TIME_RESTRICTED_TURN, PERMANENT_TRUCK_RESTRICTION
    }

    private final Route route;

    RouteResult(Route route) { this.route = route; }

    public Route getRoute() { return route; }

    /** Straight legs avoid nothing they were asked to avoid. */
    public EnumSet<ViolatedOption> getViolatedOptions() { return EnumSet.noneOf(ViolatedOption.class); }
}
