package com.here.android.mpa.common;

import java.util.List;

/**
 * Stand-in for the map SDK's GeoBoundingBox: the box between a north-west and a south-east corner.
 */
public class GeoBoundingBox {
    private final GeoCoordinate topLeft;
    private final GeoCoordinate bottomRight;

    public GeoBoundingBox(GeoCoordinate topLeft, GeoCoordinate bottomRight) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
    }

    /** The smallest box holding every coordinate; null for an empty list. */
    public static GeoBoundingBox getBoundingBoxContainingGeoCoordinates(List<GeoCoordinate> coordinates) {
        if (coordinates == null || coordinates.isEmpty()) return null;
        double north = -90, south = 90, west = 180, east = -180;
        for (GeoCoordinate c : coordinates) {
            north = Math.max(north, c.getLatitude());
            south = Math.min(south, c.getLatitude());
            west = Math.min(west, c.getLongitude());
            east = Math.max(east, c.getLongitude());
        }
        return new GeoBoundingBox(new GeoCoordinate(north, west), new GeoCoordinate(south, east));
    }

    public GeoCoordinate getTopLeft() { return topLeft; }

    public GeoCoordinate getBottomRight() { return bottomRight; }

    public GeoCoordinate getCenter() { return topLeft.interpolate(bottomRight, 0.5); }

    /** The box of width x height meters around center. */
    public GeoBoundingBox(GeoCoordinate center, float width, float height) {
        double dLat = Math.toDegrees(height / 2.0 / GeoCoordinate.EARTH_RADIUS_METERS);
        double dLon = Math.toDegrees(width / 2.0 / GeoCoordinate.EARTH_RADIUS_METERS
                / Math.max(Math.cos(Math.toRadians(center.getLatitude())), 1e-9));
        this.topLeft = new GeoCoordinate(center.getLatitude() + dLat, center.getLongitude() - dLon);
        this.bottomRight = new GeoCoordinate(center.getLatitude() - dLat, center.getLongitude() + dLon);
    }

    /** True when the box has no area. */
    public boolean isEmpty() {
        return topLeft.getLatitude() == bottomRight.getLatitude()
                || topLeft.getLongitude() == bottomRight.getLongitude();
    }

    /** The smallest box holding every box; null for an empty list. */
    public static GeoBoundingBox mergeBoxes(List<GeoBoundingBox> boxes) {
        if (boxes == null || boxes.isEmpty()) return null;
        List<GeoCoordinate> corners = new java.util.ArrayList<>();
        for (GeoBoundingBox box : boxes) {
            corners.add(box.getTopLeft());
            corners.add(box.getBottomRight());
        }
        return getBoundingBoxContainingGeoCoordinates(corners);
    }
}
