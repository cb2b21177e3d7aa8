package com.here.android.mpa.routing;

import com.here.android.mpa.common.GeoCoordinate;

/**
 * Stand-in for the map SDK's RouteWaypoint. Legs are straight, so a waypoint matches the road at
 * its own coordinate.
 */
public class RouteWaypoint {
    public static class RoadInfo {
        private final GeoCoordinate matchedCoordinate;

        RoadInfo(GeoCoordinate matchedCoordinate) { this.matchedCoordinate = matchedCoordinate; }

        public GeoCoordinate getMatchedCoordinate() { return matchedCoordinate; }
    }

    private final GeoCoordinate originalPosition;

    public RouteWaypoint(GeoCoordinate position) { originalPosition = position; }

    public GeoCoordinate getOriginalPosition() { return originalPosition; }

    public RoadInfo getRoadInfo() { return new RoadInfo(originalPosition); }
}
