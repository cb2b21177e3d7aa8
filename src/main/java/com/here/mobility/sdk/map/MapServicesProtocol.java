/*
 * Converts map service geometry messages into SDK geo types and back, with all coordinates in
 * degrees. Polyline decoding reuses the point decoder for each point, so both stay consistent.
 */
package com.here.mobility.sdk.map;

import com.here.mobility.data.services.GeometryOuterClass;
import com.here.mobility.sdk.common.util.CollectionUtils;
import com.here.mobility.sdk.core.geo.GeoBox;
import com.here.mobility.sdk.core.geo.GeoPolyline;
import com.here.mobility.sdk.core.geo.LatLng;

/**
 * Utilities for converting between Map Services-related data representations.
 */
public class MapServicesProtocol {

    /**
     * Box edges are passed in south, north, west, east order.
     */
    public static GeoBox decodeGeoBox(GeometryOuterClass.BoundingBox box) {
        return GeoBox.fromDegrees(
                box.getSouthLatitude(), box.getNorthLatitude(), box.getWestLongitude(), box.getEastLongitude());
    }

    public static LatLng decodeLatLng(GeometryOuterClass.Point pos) {
        return LatLng.fromDegrees(pos.getLatitude(), pos.getLongitude());
    }

    /**
     * Points are decoded in list order, keeping the polyline's vertex sequence.
     */
    public static GeoPolyline decodePolyline(GeometryOuterClass.LineString lineString) {
        return GeoPolyline.fromLocationsNoCopy(
                CollectionUtils.mapToList(lineString.getPointList(), MapServicesProtocol::decodeLatLng));
    }

    /**
     * An empty string is returned as null; any other string comes back unchanged.
     */
    public static String decodeString(String str) {
        return str.isEmpty() ? null : str;
    }

    public static GeometryOuterClass.Point encodeLatLng(LatLng pos) {
        return GeometryOuterClass.Point.newBuilder().setLatitude(pos.getLatDeg()).setLongitude(pos.getLngDeg()).build();
    }
}
