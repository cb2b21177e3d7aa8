/*
 * Holds one immutable snapshot of a ride's vehicle position and timing estimates, read back
 * through the getters that RideLocation declares. All seven fields are final and set only in the
 * constructor, which rejects a null rideId or lastUpdateTime and accepts null for the other five.
 * equals and hashCode walk the same seven fields in the same order, so instances that compare
 * equal also hash equal.
 */
package com.here.mobility.sdk.demand;

import com.here.mobility.sdk.core.geo.LatLng;

abstract class $AutoValue_RideLocation extends RideLocation {

  private final String rideId;
  private final LatLng vehicleLocation;
  private final Long estimatedPickupTime;
  private final Long estimatedDropOffTime;
  private final Integer estimatedPickupTimeSeconds;
  private final Integer estimatedDropOffTimeSeconds;
  private final Long lastUpdateTime;

  /**
   * Each null check sits just before its own assignment. If lastUpdateTime is null, the throw
   * comes after the earlier fields are stored, but the half-built object is never returned to the
   * caller.
   */
  $AutoValue_RideLocation(
      String rideId,
      LatLng vehicleLocation,
      Long estimatedPickupTime,
      Long estimatedDropOffTime,
      Integer estimatedPickupTimeSeconds,
      Integer estimatedDropOffTimeSeconds,
      Long lastUpdateTime) {
    if (rideId == null) {
      throw new NullPointerException("Null rideId");
    }
    this.rideId = rideId;
    this.vehicleLocation = vehicleLocation;
    this.estimatedPickupTime = estimatedPickupTime;
    this.estimatedDropOffTime = estimatedDropOffTime;
    this.estimatedPickupTimeSeconds = estimatedPickupTimeSeconds;
    this.estimatedDropOffTimeSeconds = estimatedDropOffTimeSeconds;
    if (lastUpdateTime == null) {
      throw new NullPointerException("Null lastUpdateTime");
    }
    this.lastUpdateTime = lastUpdateTime;
  }

  @Override
  public String getRideId() {
    return rideId;
  }

  @Override
  public LatLng getVehicleLocation() {
    return vehicleLocation;
  }

  /**
   * Returns its own field, with no conversion from getEstimatedPickupTimeSeconds. The Long and
   * Integer pickup estimates are therefore independent, and either one may be null. The drop-off
   * pair below works the same way.
   */
  @Deprecated
  @Override
  public Long getEstimatedPickupTime() {
    return estimatedPickupTime;
  }

  @Override
  public Integer getEstimatedPickupTimeSeconds() {
    return estimatedPickupTimeSeconds;
  }

  @Deprecated
  @Override
  public Long getEstimatedDropOffTime() {
    return estimatedDropOffTime;
  }

  @Override
  public Integer getEstimatedDropOffTimeSeconds() {
    return estimatedDropOffTimeSeconds;
  }

  @Override
  public Long getLastUpdateTime() {
    return lastUpdateTime;
  }

  @Override
  public String toString() {
    return "RideLocation{"
        + "rideId=" + rideId + ", "
        + "vehicleLocation=" + vehicleLocation + ", "
        + "estimatedPickupTime=" + estimatedPickupTime + ", "
        + "estimatedDropOffTime=" + estimatedDropOffTime + ", "
        + "estimatedPickupTimeSeconds=" + estimatedPickupTimeSeconds + ", "
        + "estimatedDropOffTimeSeconds=" + estimatedDropOffTimeSeconds + ", "
        + "lastUpdateTime=" + lastUpdateTime
        + "}";
  }

  /**
   * Accepts any RideLocation, not just this class, and reads the other side through its getters. A
   * nullable field matches only when both sides are null or when equals holds. rideId and
   * lastUpdateTime skip the null test because the constructor guarantees they are set.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RideLocation) {
      RideLocation that = (RideLocation) o;
      return ((this.rideId.equals(that.getRideId())))
           && ((this.vehicleLocation == null) ? (that.getVehicleLocation() == null) : this.vehicleLocation.equals(that.getVehicleLocation()))
           && ((this.estimatedPickupTime == null) ? (that.getEstimatedPickupTime() == null) : this.estimatedPickupTime.equals(that.getEstimatedPickupTime()))
           && ((this.estimatedDropOffTime == null) ? (that.getEstimatedDropOffTime() == null) : this.estimatedDropOffTime.equals(that.getEstimatedDropOffTime()))
           && ((this.estimatedPickupTimeSeconds == null) ? (that.getEstimatedPickupTimeSeconds() == null) : this.estimatedPickupTimeSeconds.equals(that.getEstimatedPickupTimeSeconds()))
           && ((this.estimatedDropOffTimeSeconds == null) ? (that.getEstimatedDropOffTimeSeconds() == null) : this.estimatedDropOffTimeSeconds.equals(that.getEstimatedDropOffTimeSeconds()))
           && ((this.lastUpdateTime.equals(that.getLastUpdateTime())));
    }
    return false;
  }

  /**
   * For each field, h$ is multiplied by 1000003 and then XORed with that field's hash, with null
   * counting as 0. Because of the multiply, field order affects the result. A null rideId or
   * lastUpdateTime cannot occur here, since the constructor rejects both.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rideId.hashCode();
    h$ *= 1000003;
    h$ ^= (vehicleLocation == null) ? 0 : vehicleLocation.hashCode();
    h$ *= 1000003;
    h$ ^= (estimatedPickupTime == null) ? 0 : estimatedPickupTime.hashCode();
    h$ *= 1000003;
    h$ ^= (estimatedDropOffTime == null) ? 0 : estimatedDropOffTime.hashCode();
    h$ *= 1000003;
    h$ ^= (estimatedPickupTimeSeconds == null) ? 0 : estimatedPickupTimeSeconds.hashCode();
    h$ *= 1000003;
    h$ ^= (estimatedDropOffTimeSeconds == null) ? 0 : estimatedDropOffTimeSeconds.hashCode();
    h$ *= 1000003;
    h$ ^= lastUpdateTime.hashCode();
    return h$;
  }

}
