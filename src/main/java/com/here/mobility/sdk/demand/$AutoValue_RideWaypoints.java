/*
 * Holds a ride's pickup and destination, both required and both final. equals and hashCode compare
 * the two in order, so swapping pickup and destination gives an unequal value with, in general, a
 * different hash.
 */
package com.here.mobility.sdk.demand;

abstract class $AutoValue_RideWaypoints extends RideWaypoints {

  private final Waypoint pickup;
  private final Waypoint destination;

  /**
   * pickup is checked and stored first. A null destination still throws afterwards, so no instance
   * ever exists with either field null.
   */
  $AutoValue_RideWaypoints(
      Waypoint pickup,
      Waypoint destination) {
    if (pickup == null) {
      throw new NullPointerException("Null pickup");
    }
    this.pickup = pickup;
    if (destination == null) {
      throw new NullPointerException("Null destination");
    }
    this.destination = destination;
  }

  @Override
  public Waypoint getPickup() {
    return pickup;
  }

  @Override
  public Waypoint getDestination() {
    return destination;
  }

  @Override
  public String toString() {
    return "RideWaypoints{"
        + "pickup=" + pickup + ", "
        + "destination=" + destination
        + "}";
  }

  /**
   * Neither field can be null, so both are compared with equals and no null branch is needed.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RideWaypoints) {
      RideWaypoints that = (RideWaypoints) o;
      return ((this.pickup.equals(that.getPickup())))
           && ((this.destination.equals(that.getDestination())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= pickup.hashCode();
    h$ *= 1000003;
    h$ ^= destination.hashCode();
    return h$;
  }

}
