package com.here.mobility.sdk.map.geometry;

import androidx.annotation.Keep;

import com.here.mobility.sdk.core.geo.LatLng;

import java.util.List;
import java.util.Map;

/**
 * Display a polygon on a map. The polygon is given as a list of rings.
 */
@Keep
public class PolygonOverlay extends GeometryOverlay {

  /**
   * Specify coordinates and properties for the polygon.
   *
   * @param rings list of list of coordinates representing the polygon. List.get(0) is the
   * outer ring, and the rest of the rings are inner rings or holes.
   * @param properties metadata describing a polygon, may be null.
   */
  public PolygonOverlay(List<List<LatLng>> rings, Map<String, String> properties) {

    // rings[i] holds the number of points in ring i, not an index into coordinates.
    this.rings = new int[rings.size()];

    // Example: an outer ring of 4 points and one hole of 3 give rings = {4, 3} and a coordinates
    // array of length 14.
    int pointCount = 0;
    int ringsIndex = 0;
    for (List<LatLng> ring : rings) {
      pointCount += ring.size();
      this.rings[ringsIndex] = ring.size();
      ringsIndex += 1;
    }

    // Coordinates are stored flat as longitude, latitude pairs.
    this.coordinates = new double[pointCount * 2];

    int coordIndex = 0;
    // This must walk the rings in the same order as the counting loop, so each run of coordinates
    // lines up with its entry in rings.
    for (List<LatLng> ring : rings) {
      for (LatLng coord : ring) {
        this.coordinates[coordIndex++] = coord.getLngDeg();
        this.coordinates[coordIndex++] = coord.getLatDeg();
      }
    }

    if (properties != null) {
      this.properties = stringMapAsArray(properties);
    }
  }
}
