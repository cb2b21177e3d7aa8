package com.here.mobility.sdk.map;

import androidx.annotation.Keep;

import com.here.mobility.sdk.core.geo.LatLng;

/**
 * Marker picking result.
 *
 * Contains a marker and coordinates corresponding to clicked scene point.
 */
@Keep
public class MarkerPickResult {
    private final Marker marker;
    private final LatLng coordinates;

    // Constructed from native code
    @SuppressWarnings("unused")
    private MarkerPickResult(Marker marker, double lng, double lat) {
        // Native code passes longitude first, but fromDegrees takes latitude first.
        this.marker = marker;
        // Coordinates are converted once, at construction.
        this.coordinates = LatLng.fromDegrees(lat, lng);
    }

    public Marker getMarker() {
        return marker;
    }

    public LatLng getCoordinates() {
        return coordinates;
    }
}
