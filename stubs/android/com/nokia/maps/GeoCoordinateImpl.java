package com.nokia.maps;

import com.here.android.mpa.common.GeoCoordinate;

/**
 * Stand-in for the map engine's coordinate object. The stand-in engine keeps the public
 * GeoCoordinate itself; create gives it back.
 */
public class GeoCoordinateImpl {
    final GeoCoordinate coordinate;

    GeoCoordinateImpl(GeoCoordinate coordinate) {
        this.coordinate = coordinate;
    }

    static GeoCoordinateImpl of(GeoCoordinate coordinate) {
        return new GeoCoordinateImpl(coordinate);
    }

    public static GeoCoordinate create(GeoCoordinateImpl impl) {
        return impl == null ? null : impl.coordinate;
    }
}
