package com.here.android.mpa.routing;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the map SDK's RoutePlan: waypoints in order and the options to route them with. */
public class RoutePlan {
    private final List<RouteWaypoint> waypoints = new ArrayList<>();
    private RouteOptions routeOptions = new RouteOptions();

    public RoutePlan() {}

    /** A copy with the same waypoints and options. */
    public RoutePlan(RoutePlan other) {
        waypoints.addAll(other.waypoints);
        routeOptions = other.routeOptions;
    }

    public void addWaypoint(RouteWaypoint waypoint) { waypoints.add(waypoint); }

    public int getWaypointCount() { return waypoints.size(); }

    public RouteWaypoint getWaypoint(int index) { return waypoints.get(index); }

    public RouteOptions getRouteOptions() { return routeOptions; }

    public void setRouteOptions(RouteOptions options) { routeOptions = options; }
}
