/*
 * Converts native transit coordinates into SDK GeoCoordinate objects, one at a time or as a list.
 * It also tests whether two GeoCoordinates differ by more than a fixed absolute tolerance.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.transit.client.core.model.Coordinate;
import com.here.transit.client.core.model.CoordinateList;

import java.util.ArrayList;
import java.util.List;

public class GeoCoordinateMapper {

    public static com.here.android.mpa.common.GeoCoordinate toGeoCoordinate(Coordinate nativeCoordinate) {
        GeoCoordinate geoCoordinate;
        // Altitude is optional in the native model. Without it, the two-argument GeoCoordinate
        // constructor is used.
        if (nativeCoordinate.altitude.isPresent()) {
            geoCoordinate = new com.here.android.mpa.common.GeoCoordinate(nativeCoordinate.latitude, nativeCoordinate.longitude, nativeCoordinate.altitude.get());
        } else {
            geoCoordinate = new com.here.android.mpa.common.GeoCoordinate(nativeCoordinate.latitude, nativeCoordinate.longitude);
        }
        return geoCoordinate;
    }

    public static List<GeoCoordinate> toGeoCoordinates(CoordinateList nativeCoordinate) {

        // Sizes the list to the input so the loop appends without regrowing, and the input order
        // is kept.
        List<GeoCoordinate> geoCoordinates = new ArrayList<GeoCoordinate>(nativeCoordinate.getCoordinates().size());
        for (Coordinate coordinate: nativeCoordinate.getCoordinates()) {
            geoCoordinates.add(toGeoCoordinate(coordinate));
        }

        return geoCoordinates;
    }


    private final static double threshold = 0.000001d;
    /**
     * Longitude, latitude and altitude are each checked separately against the threshold. For
     * example, latitudes 52.0000005 and 52.0 differ by 5e-7, which does not count as a difference,
     * while a gap of 2e-6 in any one component does.
     */
    public static boolean differs(GeoCoordinate coordinate1, GeoCoordinate coordinate2) {
        return (Math.abs(coordinate1.getLongitude() - coordinate2.getLongitude()) > threshold) ||
                (Math.abs(coordinate1.getLatitude() - coordinate2.getLatitude()) > threshold) ||
                (Math.abs(coordinate1.getAltitude() - coordinate2.getAltitude()) > threshold);
    }

}
