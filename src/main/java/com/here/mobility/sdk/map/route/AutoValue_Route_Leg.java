package com.here.mobility.sdk.map.route;

import java.util.List;

final class AutoValue_Route_Leg extends Route.Leg {

  private final float distance;
  private final float travelTime;
  private final int firstPointIndex;
  private final int lastPointIndex;
  private final List<Route.Maneuver> maneuvers;

  /**
   * Only maneuvers is checked for null. The point indices and the float values are stored without
   * range checks.
   */
  AutoValue_Route_Leg(
      float distance,
      float travelTime,
      int firstPointIndex,
      int lastPointIndex,
      List<Route.Maneuver> maneuvers) {
    this.distance = distance;
    this.travelTime = travelTime;
    this.firstPointIndex = firstPointIndex;
    this.lastPointIndex = lastPointIndex;
    if (maneuvers == null) {
      throw new NullPointerException("Null maneuvers");
    }
    this.maneuvers = maneuvers;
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
  public int getFirstPointIndex() {
    return firstPointIndex;
  }

  @Override
  public int getLastPointIndex() {
    return lastPointIndex;
  }

  @Override
  public List<Route.Maneuver> getManeuvers() {
    return maneuvers;
  }

  @Override
  public String toString() {
    return "Leg{"
        + "distance=" + distance + ", "
        + "travelTime=" + travelTime + ", "
        + "firstPointIndex=" + firstPointIndex + ", "
        + "lastPointIndex=" + lastPointIndex + ", "
        + "maneuvers=" + maneuvers
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Route.Leg) {
      Route.Leg that = (Route.Leg) o;
      // Floats are compared by their bits, as in hashCode, so NaN values still compare equal.
      return (Float.floatToIntBits(this.distance) == Float.floatToIntBits(that.getDistance()))
           && (Float.floatToIntBits(this.travelTime) == Float.floatToIntBits(that.getTravelTime()))
           && (this.firstPointIndex == that.getFirstPointIndex())
           && (this.lastPointIndex == that.getLastPointIndex())
           && (this.maneuvers.equals(that.getManeuvers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(distance);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(travelTime);
    h$ *= 1000003;
    // The int indices are XORed in directly as their own hash.
    h$ ^= firstPointIndex;
    h$ *= 1000003;
    h$ ^= lastPointIndex;
    h$ *= 1000003;
    h$ ^= maneuvers.hashCode();
    return h$;
  }

}
