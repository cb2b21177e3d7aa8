/*
 * Describes a request for ride offers: the required waypoints plus optional constraints, prebook
 * time, price range, sort order, passenger note and transit options. Callers fill a mutable
 * Builder through chained setters, then call build, which checks that waypoints were supplied and
 * passes all seven values to the AutoValue_RideOffersRequest constructor. The resulting object has
 * final fields and null-tolerant equals and hashCode over the same fields in declaration order.
 */
package com.here.mobility.sdk.demand;

abstract class $AutoValue_RideOffersRequest extends RideOffersRequest {

  private final RideWaypoints rideWaypoints;
  private final BookingConstraints constraints;
  private final Long prebookPickupTime;
  private final PriceRange priceRange;
  private final SortType sortType;
  private final String passengerNote;
  private final TransitOptions transitOptions;

  /**
   * Only rideWaypoints is checked here, so the other six values may be null in a built request.
   */
  $AutoValue_RideOffersRequest(
      RideWaypoints rideWaypoints,
      BookingConstraints constraints,
      Long prebookPickupTime,
      PriceRange priceRange,
      SortType sortType,
      String passengerNote,
      TransitOptions transitOptions) {
    if (rideWaypoints == null) {
      throw new NullPointerException("Null rideWaypoints");
    }
    this.rideWaypoints = rideWaypoints;
    this.constraints = constraints;
    this.prebookPickupTime = prebookPickupTime;
    this.priceRange = priceRange;
    this.sortType = sortType;
    this.passengerNote = passengerNote;
    this.transitOptions = transitOptions;
  }

  @Override
  public RideWaypoints getRideWaypoints() {
    return rideWaypoints;
  }

  @Override
  public BookingConstraints getConstraints() {
    return constraints;
  }

  @Override
  public Long getPrebookPickupTime() {
    return prebookPickupTime;
  }

  @Override
  public PriceRange getPriceRange() {
    return priceRange;
  }

  @Override
  public SortType getSortType() {
    return sortType;
  }

  @Override
  public String getPassengerNote() {
    return passengerNote;
  }

  @Override
  public TransitOptions getTransitOptions() {
    return transitOptions;
  }

  @Override
  public String toString() {
    return "RideOffersRequest{"
        + "rideWaypoints=" + rideWaypoints + ", "
        + "constraints=" + constraints + ", "
        + "prebookPickupTime=" + prebookPickupTime + ", "
        + "priceRange=" + priceRange + ", "
        + "sortType=" + sortType + ", "
        + "passengerNote=" + passengerNote + ", "
        + "transitOptions=" + transitOptions
        + "}";
  }

  /**
   * Compares with any RideOffersRequest through its getters. rideWaypoints is compared directly
   * because it is never null, and each other field matches when both sides are null or equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RideOffersRequest) {
      RideOffersRequest that = (RideOffersRequest) o;
      return ((this.rideWaypoints.equals(that.getRideWaypoints())))
           && ((this.constraints == null) ? (that.getConstraints() == null) : this.constraints.equals(that.getConstraints()))
           && ((this.prebookPickupTime == null) ? (that.getPrebookPickupTime() == null) : this.prebookPickupTime.equals(that.getPrebookPickupTime()))
           && ((this.priceRange == null) ? (that.getPriceRange() == null) : this.priceRange.equals(that.getPriceRange()))
           && ((this.sortType == null) ? (that.getSortType() == null) : this.sortType.equals(that.getSortType()))
           && ((this.passengerNote == null) ? (that.getPassengerNote() == null) : this.passengerNote.equals(that.getPassengerNote()))
           && ((this.transitOptions == null) ? (that.getTransitOptions() == null) : this.transitOptions.equals(that.getTransitOptions()));
    }
    return false;
  }

  /**
   * Folds the fields in declaration order: multiply by 1000003, then XOR the field hash, with null
   * as 0. For example, a request with only waypoints set, whose hash is w, gives ((1*1000003)^w)
   * followed by six further multiplications with XOR 0 each.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rideWaypoints.hashCode();
    h$ *= 1000003;
    h$ ^= (constraints == null) ? 0 : constraints.hashCode();
    h$ *= 1000003;
    h$ ^= (prebookPickupTime == null) ? 0 : prebookPickupTime.hashCode();
    h$ *= 1000003;
    h$ ^= (priceRange == null) ? 0 : priceRange.hashCode();
    h$ *= 1000003;
    h$ ^= (sortType == null) ? 0 : sortType.hashCode();
    h$ *= 1000003;
    h$ ^= (passengerNote == null) ? 0 : passengerNote.hashCode();
    h$ *= 1000003;
    h$ ^= (transitOptions == null) ? 0 : transitOptions.hashCode();
    return h$;
  }

  /**
   * Each field starts as null. Setters overwrite the value and return this, so calls can be
   * chained. build does not reset anything, so a later build call reuses every value set so far.
   */
  static final class Builder extends RideOffersRequest.Builder {
    private RideWaypoints rideWaypoints;
    private BookingConstraints constraints;
    private Long prebookPickupTime;
    private PriceRange priceRange;
    private SortType sortType;
    private String passengerNote;
    private TransitOptions transitOptions;
    Builder() {
    }
    /**
     * Rejects null at once, so the builder can only lack waypoints if this setter was never
     * called. build catches that case.
     */
    @Override
    public RideOffersRequest.Builder setRideWaypoints(RideWaypoints rideWaypoints) {
      if (rideWaypoints == null) {
        throw new NullPointerException("Null rideWaypoints");
      }
      this.rideWaypoints = rideWaypoints;
      return this;
    }
    /**
     * Accepts null, which clears any earlier value. The remaining setters behave the same way.
     */
    @Override
    public RideOffersRequest.Builder setConstraints(BookingConstraints constraints) {
      this.constraints = constraints;
      return this;
    }
    @Override
    public RideOffersRequest.Builder setPrebookPickupTime(Long prebookPickupTime) {
      this.prebookPickupTime = prebookPickupTime;
      return this;
    }
    @Override
    public RideOffersRequest.Builder setPriceRange(PriceRange priceRange) {
      this.priceRange = priceRange;
      return this;
    }
    @Override
    public RideOffersRequest.Builder setSortType(SortType sortType) {
      this.sortType = sortType;
      return this;
    }
    @Override
    public RideOffersRequest.Builder setPassengerNote(String passengerNote) {
      this.passengerNote = passengerNote;
      return this;
    }
    @Override
    public RideOffersRequest.Builder setTransitOptions(TransitOptions transitOptions) {
      this.transitOptions = transitOptions;
      return this;
    }
    @Override
    public RideOffersRequest build() {
      // Names of unset required properties are collected, each with a leading space. With no
      // waypoints, the exception text reads "Missing required properties: rideWaypoints".
      String missing = "";
      if (this.rideWaypoints == null) {
        missing += " rideWaypoints";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Argument order must match the constructor's parameter order, because several of the
      // parameters have distinct types but are passed by position.
      return new AutoValue_RideOffersRequest(
          this.rideWaypoints,
          this.constraints,
          this.prebookPickupTime,
          this.priceRange,
          this.sortType,
          this.passengerNote,
          this.transitOptions);
    }
  }

}
