package com.here.android.mpa.common;

/** Stand-in for the map SDK's MatchedGeoPosition: a position matched to a road element. */
public class MatchedGeoPosition extends GeoPosition {
    private final RoadElement roadElement;

    public MatchedGeoPosition(GeoCoordinate coordinate, double speed, double heading, RoadElement roadElement) {
        super(coordinate, speed, heading);
        this.roadElement = roadElement;
    }

    public RoadElement getRoadElement() { return roadElement; }
}
