/*
 * Flattens a polyline and its style into the coordinate and property arrays inherited from
 * GeometryOverlay, the form that native code reads.
 */
package com.here.mobility.sdk.map;

import androidx.annotation.Keep;

import com.here.mobility.sdk.common.util.CodeConditions;
import com.here.mobility.sdk.core.geo.GeoPolyline;
import com.here.mobility.sdk.core.geo.LatLng;
import com.here.mobility.sdk.map.geometry.GeometryOverlay;

// Overlay class used by native code
@Keep
final class PolylineOverlay extends GeometryOverlay {

  PolylineOverlay(GeoPolyline polyline, PolylineStyle polylineStyle) {
    CodeConditions.requireNonNull(polyline);
    CodeConditions.requireNonNull(polylineStyle);

    // Interleaved longitude/latitude pairs
    coordinates = new double[polyline.getLocationCount() * 2];
    // The write index moves two slots per location, longitude first: points A and B give [A.lng,
    // A.lat, B.lng, B.lat].
    int i = 0;
    for (LatLng latLon : polyline.getLocations()) {
      coordinates[i++] = latLon.getLngDeg();
      coordinates[i++] = latLon.getLatDeg();
    }

    properties = stringMapAsArray(polylineStyle.getStylingProperties());
  }
}
