/*
 * Holds a route's distance, travel time, polyline geometry and legs in final fields, and rejects
 * null for geometry and legs. equals and hashCode both treat the two floats by their bit patterns,
 * so they stay consistent with each other. equals accepts any Route.RouteImpl and reads it through
 * its getters.
 */
package com.here.mobility.sdk.map.route;

import com.here.mobility.sdk.core.geo.GeoPolyline;

import java.util.List;

abstract class $AutoValue_Route_RouteImpl extends Route.RouteImpl {

  private final float distance;
  private final float travelTime;
  private final GeoPolyline geometry;
  private final List<Route.Leg> legs;

  $AutoValue_Route_RouteImpl(
      float distance,
      float travelTime,
      GeoPolyline geometry,
      List<Route.Leg> legs) {
    // The floats are not checked, so any value, including NaN or a negative number, is stored as
    // given.
    this.distance = distance;
    this.travelTime = travelTime;
    if (geometry == null) {
      throw new NullPointerException("Null geometry");
    }
    this.geometry = geometry;
    if (legs == null) {
      throw new NullPointerException("Null legs");
    }
    this.legs = legs;
  }

  @Override
  public float getDistance() {
    return distance;
  }

  @Override
  public float getTravelTime() {
    return travelTime;
  }

  @Override
  public GeoPolyline getGeometry() {
    return geometry;
  }

  @Override
  public List<Route.Leg> getLegs() {
    return legs;
  }

  @Override
  public String toString() {
    return "RouteImpl{"
        + "distance=" + distance + ", "
        + "travelTime=" + travelTime + ", "
        + "geometry=" + geometry + ", "
        + "legs=" + legs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Route.RouteImpl) {
      Route.RouteImpl that = (Route.RouteImpl) o;
      // Comparing floatToIntBits makes NaN equal to NaN and keeps 0.0f apart from -0.0f, unlike
      // ==. hashCode uses the same bits, so equal objects hash alike.
      return (Float.floatToIntBits(this.distance) == Float.floatToIntBits(that.getDistance()))
           && (Float.floatToIntBits(this.travelTime) == Float.floatToIntBits(that.getTravelTime()))
           && (this.geometry.equals(that.getGeometry()))
           && (this.legs.equals(that.getLegs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The raw float bits are XORed in; for example, distance 1.0f contributes 0x3F800000.
    h$ ^= Float.floatToIntBits(distance);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(travelTime);
    h$ *= 1000003;
    h$ ^= geometry.hashCode();
    h$ *= 1000003;
    h$ ^= legs.hashCode();
    return h$;
  }

}
