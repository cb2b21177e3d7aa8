/*
 * Holds a taxi ride offer as an immutable value. The transit type, route, offer id, supplier and
 * cancellation policy are required, while every time, duration and price estimate may be null. The
 * constructor stores fields in declaration order and throws NullPointerException naming the first
 * required argument it finds null. After that, equals, hashCode and toString all read the same
 * twelve fields in that order. The expiration time is a primitive long, so it is always present
 * and is compared by value rather than through equals.
 */
package com.here.mobility.sdk.demand;

abstract class $AutoValue_TaxiRideOffer extends TaxiRideOffer {

  private final RideOffer.TransitType type;
  private final RideWaypoints route;
  private final Long estimatedPickupTime;
  private final Long estimatedDropOffTime;
  private final Long estimatedDurationMs;
  private final PriceEstimate estimatedPrice;
  private final Integer estimatedPickupTimeSeconds;
  private final Integer estimatedRideDurationSeconds;
  private final String offerId;
  private final Supplier supplier;
  private final long expirationTime;
  private final CancellationPolicy cancellationPolicy;

  /**
   * Parameters follow the field order exactly. The boxed Long and Integer arguments allow null to
   * mean no estimate, whereas expirationTime cannot be null.
   */
  $AutoValue_TaxiRideOffer(
      RideOffer.TransitType type,
      RideWaypoints route,
      Long estimatedPickupTime,
      Long estimatedDropOffTime,
      Long estimatedDurationMs,
      PriceEstimate estimatedPrice,
      Integer estimatedPickupTimeSeconds,
      Integer estimatedRideDurationSeconds,
      String offerId,
      Supplier supplier,
      long expirationTime,
      CancellationPolicy cancellationPolicy) {
    // A null required argument aborts construction before later fields are set. The nullable
    // estimates between route and offerId pass through unchecked.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (route == null) {
      throw new NullPointerException("Null route");
    }
    this.route = route;
    this.estimatedPickupTime = estimatedPickupTime;
    this.estimatedDropOffTime = estimatedDropOffTime;
    this.estimatedDurationMs = estimatedDurationMs;
    this.estimatedPrice = estimatedPrice;
    this.estimatedPickupTimeSeconds = estimatedPickupTimeSeconds;
    this.estimatedRideDurationSeconds = estimatedRideDurationSeconds;
    if (offerId == null) {
      throw new NullPointerException("Null offerId");
    }
    this.offerId = offerId;
    if (supplier == null) {
      throw new NullPointerException("Null supplier");
    }
    this.supplier = supplier;
    // No range check is applied, so a zero or negative expiration value is stored as given.
    this.expirationTime = expirationTime;
    if (cancellationPolicy == null) {
      throw new NullPointerException("Null cancellationPolicy");
    }
    this.cancellationPolicy = cancellationPolicy;
  }

  @Override
  public RideOffer.TransitType getType() {
    return type;
  }

  @Override
  public RideWaypoints getRoute() {
    return route;
  }

  /**
   * This value still takes part in equals, hashCode and toString, so two offers that differ only
   * here are not equal.
   */
  @Deprecated
  @Override
  public Long getEstimatedPickupTime() {
    return estimatedPickupTime;
  }

  @Deprecated
  @Override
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
  public String getOfferId() {
    return offerId;
  }

  @Override
  public Supplier getSupplier() {
    return supplier;
  }

  @Override
  public long getExpirationTime() {
    return expirationTime;
  }

  @Override
  public CancellationPolicy getCancellationPolicy() {
    return cancellationPolicy;
  }

  @Override
  public String toString() {
    // Null estimates print as the text null, and the nested route, supplier and policy print
    // through their own toString.
    return "TaxiRideOffer{"
         + "type=" + type + ", "
         + "route=" + route + ", "
         + "estimatedPickupTime=" + estimatedPickupTime + ", "
         + "estimatedDropOffTime=" + estimatedDropOffTime + ", "
         + "estimatedDurationMs=" + estimatedDurationMs + ", "
         + "estimatedPrice=" + estimatedPrice + ", "
         + "estimatedPickupTimeSeconds=" + estimatedPickupTimeSeconds + ", "
         + "estimatedRideDurationSeconds=" + estimatedRideDurationSeconds + ", "
         + "offerId=" + offerId + ", "
         + "supplier=" + supplier + ", "
         + "expirationTime=" + expirationTime + ", "
         + "cancellationPolicy=" + cancellationPolicy
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The match is against the parent type through its getters, and the nested supplier and
    // cancellation policy use their own equals. A supplier that differs only in its logo URL
    // therefore makes the offers unequal. The primitive expiration time is compared with ==.
    if (o instanceof TaxiRideOffer) {
      TaxiRideOffer that = (TaxiRideOffer) o;
      return ((this.type.equals(that.getType())))
           && ((this.route.equals(that.getRoute())))
           && ((this.estimatedPickupTime == null) ? (that.getEstimatedPickupTime() == null) : this.estimatedPickupTime.equals(that.getEstimatedPickupTime()))
           && ((this.estimatedDropOffTime == null) ? (that.getEstimatedDropOffTime() == null) : this.estimatedDropOffTime.equals(that.getEstimatedDropOffTime()))
           && ((this.estimatedDurationMs == null) ? (that.getEstimatedDurationMs() == null) : this.estimatedDurationMs.equals(that.getEstimatedDurationMs()))
           && ((this.estimatedPrice == null) ? (that.getEstimatedPrice() == null) : this.estimatedPrice.equals(that.getEstimatedPrice()))
           && ((this.estimatedPickupTimeSeconds == null) ? (that.getEstimatedPickupTimeSeconds() == null) : this.estimatedPickupTimeSeconds.equals(that.getEstimatedPickupTimeSeconds()))
           && ((this.estimatedRideDurationSeconds == null) ? (that.getEstimatedRideDurationSeconds() == null) : this.estimatedRideDurationSeconds.equals(that.getEstimatedRideDurationSeconds()))
           && ((this.offerId.equals(that.getOfferId())))
           && ((this.supplier.equals(that.getSupplier())))
           && ((this.expirationTime == that.getExpirationTime()))
           && ((this.cancellationPolicy.equals(that.getCancellationPolicy())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR chain, in the same field order as equals. Null
    // estimates contribute 0, so offers that are equal under the null-safe comparisons also hash
    // alike.
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= route.hashCode();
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
    h ^= offerId.hashCode();
    h *= 1000003;
    h ^= supplier.hashCode();
    h *= 1000003;
    // Folds the 64-bit value into 32 bits by XORing its high and low halves, which gives the same
    // result as Long.hashCode. For example, 2^32 + 5 has high half 1 and low half 5, giving 4.
    h ^= (int) ((expirationTime >>> 32) ^ expirationTime);
    h *= 1000003;
    h ^= cancellationPolicy.hashCode();
    return h;
  }

}
