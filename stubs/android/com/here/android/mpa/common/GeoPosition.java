package com.here.android.mpa.common;

/**
 * Stand-in for the map SDK's GeoPosition: a fix with speed (m/s) and heading (degrees); either
 * is UNKNOWN (2^30) when the source did not report it.
 */
public class GeoPosition {
    public static final double UNKNOWN = 1 << 30;

    private final GeoCoordinate coordinate;
    private final double speed;
    private final double heading;

    public GeoPosition(GeoCoordinate coordinate, double speed, double heading) {
        this.coordinate = coordinate;
        this.speed = speed;
        this.heading = heading;
    }

    public GeoCoordinate getCoordinate() { return coordinate; }

    public double getSpeed() { return speed; }

    public double getHeading() { return heading; }

    /** A fix with a valid coordinate. */
    public boolean isValid() { return coordinate != null && coordinate.isValid(); }
}
