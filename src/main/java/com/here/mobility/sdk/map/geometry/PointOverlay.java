package com.here.mobility.sdk.map.geometry;

import com.here.mobility.sdk.core.geo.LatLng;

import java.util.Map;

/**
 * Display a point on a map.
 */
public class PointOverlay extends GeometryOverlay {

  /**
   * Specify a location and properties for the point.
   *
   * @param coord the coordinate of the point
   * @param properties metadata describing a point, may be null.
   */
  public PointOverlay(LatLng coord, Map<String, String> properties) {
    // Longitude goes first, then latitude. Overlay code that reads this array relies on that
    // order.
    coordinates = new double[2];
    coordinates[0] = coord.getLngDeg();
    coordinates[1] = coord.getLatDeg();

    // With null properties, the inherited properties field keeps its default value.
    if (properties != null) {
      this.properties = stringMapAsArray(properties);
    }
  }
}
