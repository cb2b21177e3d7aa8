/*
 * Holds one public transport ride offer as an immutable set of ten values fixed at construction.
 * The constructor refuses a null type, route or legs list and accepts null for every boxed
 * estimate and for the price; transfers is a primitive and so always has a value. Getters hand
 * back the stored references. equals, hashCode and toString all walk the same ten fields, so two
 * offers with equal values act as the same key in hash-based collections. The class is abstract,
 * so instances come only from a subclass calling this constructor.
 */
package com.here.mobility.sdk.demand;

import java.util.List;

abstract class $AutoValue_PublicTransportRideOffer extends PublicTransportRideOffer {

  private final RideOffer.TransitType type;

  private final RideWaypoints route;

  private final Long estimatedPickupTime;

  private final Long estimatedDropOffTime;

  private final Long estimatedDurationMs;

  private final PriceEstimate estimatedPrice;

  private final Integer estimatedPickupTimeSeconds;

  private final Integer estimatedRideDurationSeconds;

  private final int transfers;

  /**
   * Kept as the very list object passed in, so anything that later changes that list also changes
   * what getLegs returns and what equals and hashCode compute.
   */
  private final List<PublicTransportRouteLeg> legs;

  $AutoValue_PublicTransportRideOffer(
      RideOffer.TransitType type,
      RideWaypoints route,
      Long estimatedPickupTime,
      Long estimatedDropOffTime,
      Long estimatedDurationMs,
      PriceEstimate estimatedPrice,
      Integer estimatedPickupTimeSeconds,
      Integer estimatedRideDurationSeconds,
      int transfers,
      List<PublicTransportRouteLeg> legs) {
    // Required fields are checked one at a time just before being stored. When several are null,
    // the exception names the first of type, route and legs, and a failing check means no instance
    // is produced.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (route == null) {
      throw new NullPointerException("Null route");
    }
    this.route = route;
    // From here the estimates and the price are stored without checks, so any of them may be null
    // and callers of their getters must allow for that.
    this.estimatedPickupTime = estimatedPickupTime;
    this.estimatedDropOffTime = estimatedDropOffTime;
    this.estimatedDurationMs = estimatedDurationMs;
    this.estimatedPrice = estimatedPrice;
    this.estimatedPickupTimeSeconds = estimatedPickupTimeSeconds;
    this.estimatedRideDurationSeconds = estimatedRideDurationSeconds;
    // transfers needs no check because an int cannot be null; zero is stored like any other count.
    this.transfers = transfers;
    if (legs == null) {
      throw new NullPointerException("Null legs");
    }
    this.legs = legs;
  }

  @Override
  public RideOffer.TransitType getType() {
    return type;
  }

  @Override
  public RideWaypoints getRoute() {
    return route;
  }

  @Override
  @Deprecated
  public Long getEstimatedPickupTime() {
    return estimatedPickupTime;
  }

  @Override
  @Deprecated
  public Long getEstimatedDropOffTime() {
    return estimatedDropOffTime;
  }

  @Override
  public Long getEstimatedDurationMs() {
    return estimatedDurationMs;
  }

  @Override
  public PriceEstimate getEstimatedPrice() {
    return estimatedPrice;
  }

  @Override
  public Integer getEstimatedPickupTimeSeconds() {
    return estimatedPickupTimeSeconds;
  }

  @Override
  public Integer getEstimatedRideDurationSeconds() {
    return estimatedRideDurationSeconds;
  }

  @Override
  public int getTransfers() {
    return transfers;
  }

  @Override
  public List<PublicTransportRouteLeg> getLegs() {
    return legs;
  }

  @Override
  public String toString() {
    return "PublicTransportRideOffer{"
        + "type=" + type + ", "
        + "route=" + route + ", "
        + "estimatedPickupTime=" + estimatedPickupTime + ", "
        + "estimatedDropOffTime=" + estimatedDropOffTime + ", "
        + "estimatedDurationMs=" + estimatedDurationMs + ", "
        + "estimatedPrice=" + estimatedPrice + ", "
        + "estimatedPickupTimeSeconds=" + estimatedPickupTimeSeconds + ", "
        + "estimatedRideDurationSeconds=" + estimatedRideDurationSeconds + ", "
        + "transfers=" + transfers + ", "
        + "legs=" + legs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PublicTransportRideOffer) {
      PublicTransportRideOffer that = (PublicTransportRideOffer) o;
      // Compares against any PublicTransportRideOffer through its getters rather than its fields,
      // so an instance of another subclass with the same values counts as equal. Required fields
      // are compared directly because they are never null here. Nullable ones treat two nulls as
      // equal and one null as unequal, and transfers uses == on the int.
      return (this.type.equals(that.getType()))
           && (this.route.equals(that.getRoute()))
           && ((this.estimatedPickupTime == null) ? (that.getEstimatedPickupTime() == null) : this.estimatedPickupTime.equals(that.getEstimatedPickupTime()))
           && ((this.estimatedDropOffTime == null) ? (that.getEstimatedDropOffTime() == null) : this.estimatedDropOffTime.equals(that.getEstimatedDropOffTime()))
           && ((this.estimatedDurationMs == null) ? (that.getEstimatedDurationMs() == null) : this.estimatedDurationMs.equals(that.getEstimatedDurationMs()))
           && ((this.estimatedPrice == null) ? (that.getEstimatedPrice() == null) : this.estimatedPrice.equals(that.getEstimatedPrice()))
           && ((this.estimatedPickupTimeSeconds == null) ? (that.getEstimatedPickupTimeSeconds() == null) : this.estimatedPickupTimeSeconds.equals(that.getEstimatedPickupTimeSeconds()))
           && ((this.estimatedRideDurationSeconds == null) ? (that.getEstimatedRideDurationSeconds() == null) : this.estimatedRideDurationSeconds.equals(that.getEstimatedRideDurationSeconds()))
           && (this.transfers == that.getTransfers())
           && (this.legs.equals(that.getLegs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes every field in the same order as equals: multiply the running value by 1000003, then
    // XOR in the field's hash, with null contributing 0. Starting from 1, the first step gives
    // 1000003 before type's hash is XORed in; later products simply wrap around on int overflow.
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.route.hashCode();
    h *= 1000003;
    h ^= (estimatedPickupTime == null) ? 0 : estimatedPickupTime.hashCode();
    h *= 1000003;
    h ^= (estimatedDropOffTime == null) ? 0 : estimatedDropOffTime.hashCode();
    h *= 1000003;
    h ^= (estimatedDurationMs == null) ? 0 : estimatedDurationMs.hashCode();
    h *= 1000003;
    h ^= (estimatedPrice == null) ? 0 : estimatedPrice.hashCode();
    h *= 1000003;
    h ^= (estimatedPickupTimeSeconds == null) ? 0 : estimatedPickupTimeSeconds.hashCode();
    h *= 1000003;
    h ^= (estimatedRideDurationSeconds == null) ? 0 : estimatedRideDurationSeconds.hashCode();
    h *= 1000003;
    // transfers is XORed in as its own int value, the same number Integer.hashCode would give for
    // it.
    h ^= this.transfers;
    h *= 1000003;
    h ^= this.legs.hashCode();
    return h;
  }

}
