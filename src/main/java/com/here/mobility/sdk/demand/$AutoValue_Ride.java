/*
 * Represents a booked ride as an immutable record of sixteen values and supplies a Builder for
 * making and changing such records. Eight values are required and checked for null in the
 * constructor and again by the Builder: user id, ride id, route, constraints, status log,
 * supplier, passenger and cancellation policy. The other eight may be null. Callers set values on
 * a Builder and call build, which lists every missing required value before constructing an
 * AutoValue_Ride. toBuilder starts a changed copy from an existing ride, and equals, hashCode and
 * toString cover all sixteen fields.
 */
package com.here.mobility.sdk.demand;

import com.here.mobility.sdk.core.geo.LatLng;

abstract class $AutoValue_Ride extends Ride {

  private final String userId;

  private final String rideId;

  private final RideWaypoints route;

  /**
   * Nullable, like bookingEstimatedPrice, passengerNote, driver, vehicle, cancellationInfo, price
   * and confirmedPickupPoint; the Builder's setters for these accept null.
   */
  private final Long prebookPickupTime;

  private final PriceEstimate bookingEstimatedPrice;

  private final BookingConstraints constraints;

  private final RideStatusLog statusLog;

  private final Supplier supplier;

  private final PassengerDetails passenger;

  private final String passengerNote;

  private final DriverDetails driver;

  private final Vehicle vehicle;

  private final CancellationPolicy cancellationPolicy;

  private final CancellationInfo cancellationInfo;

  private final Price price;

  private final LatLng confirmedPickupPoint;

  $AutoValue_Ride(
      String userId,
      String rideId,
      RideWaypoints route,
      Long prebookPickupTime,
      PriceEstimate bookingEstimatedPrice,
      BookingConstraints constraints,
      RideStatusLog statusLog,
      Supplier supplier,
      PassengerDetails passenger,
      String passengerNote,
      DriverDetails driver,
      Vehicle vehicle,
      CancellationPolicy cancellationPolicy,
      CancellationInfo cancellationInfo,
      Price price,
      LatLng confirmedPickupPoint) {
    // Each required argument is checked just before it is stored, in parameter order, so the first
    // null among them decides the exception message. Builder.build performs the same required
    // checks beforehand but reports all missing names at once.
    if (userId == null) {
      throw new NullPointerException("Null userId");
    }
    this.userId = userId;
    if (rideId == null) {
      throw new NullPointerException("Null rideId");
    }
    this.rideId = rideId;
    if (route == null) {
      throw new NullPointerException("Null route");
    }
    this.route = route;
    // Optional values from here on are stored unchecked and may be null.
    this.prebookPickupTime = prebookPickupTime;
    this.bookingEstimatedPrice = bookingEstimatedPrice;
    if (constraints == null) {
      throw new NullPointerException("Null constraints");
    }
    this.constraints = constraints;
    if (statusLog == null) {
      throw new NullPointerException("Null statusLog");
    }
    this.statusLog = statusLog;
    if (supplier == null) {
      throw new NullPointerException("Null supplier");
    }
    this.supplier = supplier;
    if (passenger == null) {
      throw new NullPointerException("Null passenger");
    }
    this.passenger = passenger;
    this.passengerNote = passengerNote;
    this.driver = driver;
    this.vehicle = vehicle;
    if (cancellationPolicy == null) {
      throw new NullPointerException("Null cancellationPolicy");
    }
    this.cancellationPolicy = cancellationPolicy;
    this.cancellationInfo = cancellationInfo;
    this.price = price;
    this.confirmedPickupPoint = confirmedPickupPoint;
  }

  @Override
  public String getUserId() {
    return userId;
  }

  @Override
  public String getRideId() {
    return rideId;
  }

  @Override
  public RideWaypoints getRoute() {
    return route;
  }

  @Override
  public Long getPrebookPickupTime() {
    return prebookPickupTime;
  }

  @Override
  public PriceEstimate getBookingEstimatedPrice() {
    return bookingEstimatedPrice;
  }

  @Override
  public BookingConstraints getConstraints() {
    return constraints;
  }

  @Override
  public RideStatusLog getStatusLog() {
    return statusLog;
  }

  @Override
  public Supplier getSupplier() {
    return supplier;
  }

  @Override
  public PassengerDetails getPassenger() {
    return passenger;
  }

  @Override
  public String getPassengerNote() {
    return passengerNote;
  }

  @Override
  public DriverDetails getDriver() {
    return driver;
  }

  @Override
  public Vehicle getVehicle() {
    return vehicle;
  }

  @Override
  public CancellationPolicy getCancellationPolicy() {
    return cancellationPolicy;
  }

  @Override
  public CancellationInfo getCancellationInfo() {
    return cancellationInfo;
  }

  @Override
  public Price getPrice() {
    return price;
  }

  @Override
  public LatLng getConfirmedPickupPoint() {
    return confirmedPickupPoint;
  }

  @Override
  public String toString() {
    return "Ride{"
        + "userId=" + userId + ", "
        + "rideId=" + rideId + ", "
        + "route=" + route + ", "
        + "prebookPickupTime=" + prebookPickupTime + ", "
        + "bookingEstimatedPrice=" + bookingEstimatedPrice + ", "
        + "constraints=" + constraints + ", "
        + "statusLog=" + statusLog + ", "
        + "supplier=" + supplier + ", "
        + "passenger=" + passenger + ", "
        + "passengerNote=" + passengerNote + ", "
        + "driver=" + driver + ", "
        + "vehicle=" + vehicle + ", "
        + "cancellationPolicy=" + cancellationPolicy + ", "
        + "cancellationInfo=" + cancellationInfo + ", "
        + "price=" + price + ", "
        + "confirmedPickupPoint=" + confirmedPickupPoint
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Ride) {
      Ride that = (Ride) o;
      // Matches against any Ride via its getters, so a Ride of a different subclass with the same
      // sixteen values is equal. Required fields compare with equals directly, and optional ones
      // count as equal when both are null or both hold equal values.
      return (this.userId.equals(that.getUserId()))
           && (this.rideId.equals(that.getRideId()))
           && (this.route.equals(that.getRoute()))
           && ((this.prebookPickupTime == null) ? (that.getPrebookPickupTime() == null) : this.prebookPickupTime.equals(that.getPrebookPickupTime()))
           && ((this.bookingEstimatedPrice == null) ? (that.getBookingEstimatedPrice() == null) : this.bookingEstimatedPrice.equals(that.getBookingEstimatedPrice()))
           && (this.constraints.equals(that.getConstraints()))
           && (this.statusLog.equals(that.getStatusLog()))
           && (this.supplier.equals(that.getSupplier()))
           && (this.passenger.equals(that.getPassenger()))
           && ((this.passengerNote == null) ? (that.getPassengerNote() == null) : this.passengerNote.equals(that.getPassengerNote()))
           && ((this.driver == null) ? (that.getDriver() == null) : this.driver.equals(that.getDriver()))
           && ((this.vehicle == null) ? (that.getVehicle() == null) : this.vehicle.equals(that.getVehicle()))
           && (this.cancellationPolicy.equals(that.getCancellationPolicy()))
           && ((this.cancellationInfo == null) ? (that.getCancellationInfo() == null) : this.cancellationInfo.equals(that.getCancellationInfo()))
           && ((this.price == null) ? (that.getPrice() == null) : this.price.equals(that.getPrice()))
           && ((this.confirmedPickupPoint == null) ? (that.getConfirmedPickupPoint() == null) : this.confirmedPickupPoint.equals(that.getConfirmedPickupPoint()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines all sixteen fields in the order used by equals: multiply by 1000003, then XOR in
    // the field's hash, with null giving 0, so rides that are equal give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.userId.hashCode();
    h *= 1000003;
    h ^= this.rideId.hashCode();
    h *= 1000003;
    h ^= this.route.hashCode();
    h *= 1000003;
    h ^= (prebookPickupTime == null) ? 0 : prebookPickupTime.hashCode();
    h *= 1000003;
    h ^= (bookingEstimatedPrice == null) ? 0 : bookingEstimatedPrice.hashCode();
    h *= 1000003;
    h ^= this.constraints.hashCode();
    h *= 1000003;
    h ^= this.statusLog.hashCode();
    h *= 1000003;
    h ^= this.supplier.hashCode();
    h *= 1000003;
    h ^= this.passenger.hashCode();
    h *= 1000003;
    h ^= (passengerNote == null) ? 0 : passengerNote.hashCode();
    h *= 1000003;
    h ^= (driver == null) ? 0 : driver.hashCode();
    h *= 1000003;
    h ^= (vehicle == null) ? 0 : vehicle.hashCode();
    h *= 1000003;
    h ^= this.cancellationPolicy.hashCode();
    h *= 1000003;
    h ^= (cancellationInfo == null) ? 0 : cancellationInfo.hashCode();
    h *= 1000003;
    h ^= (price == null) ? 0 : price.hashCode();
    h *= 1000003;
    h ^= (confirmedPickupPoint == null) ? 0 : confirmedPickupPoint.hashCode();
    return h;
  }

  /**
   * Returns a fresh Builder preloaded with this ride's values. Setting values on it and calling
   * build yields a new Ride and leaves this one untouched, since its fields are final.
   */
  @Override
  public Ride.Builder toBuilder() {
    return new $AutoValue_Ride.Builder(this);
  }

  /**
   * Mutable holder that collects values for one Ride. Setters return this for chaining, and a
   * later call to the same setter replaces the earlier value. build may be called more than once,
   * each time producing a new Ride from the current values.
   */
  static final class Builder extends Ride.Builder {
    private String userId;
    private String rideId;
    private RideWaypoints route;
    private Long prebookPickupTime;
    private PriceEstimate bookingEstimatedPrice;
    private BookingConstraints constraints;
    private RideStatusLog statusLog;
    private Supplier supplier;
    private PassengerDetails passenger;
    private String passengerNote;
    private DriverDetails driver;
    private Vehicle vehicle;
    private CancellationPolicy cancellationPolicy;
    private CancellationInfo cancellationInfo;
    private Price price;
    private LatLng confirmedPickupPoint;
    /**
     * Every field starts null, so build fails until all eight required values have been set.
     */
    Builder() {
    }
    /**
     * Copies through the getters, so it accepts any Ride. For a ride made by this class the
     * required values are non-null, so build passes its missing-value check without any further
     * setting.
     */
    private Builder(Ride source) {
      this.userId = source.getUserId();
      this.rideId = source.getRideId();
      this.route = source.getRoute();
      this.prebookPickupTime = source.getPrebookPickupTime();
      this.bookingEstimatedPrice = source.getBookingEstimatedPrice();
      this.constraints = source.getConstraints();
      this.statusLog = source.getStatusLog();
      this.supplier = source.getSupplier();
      this.passenger = source.getPassenger();
      this.passengerNote = source.getPassengerNote();
      this.driver = source.getDriver();
      this.vehicle = source.getVehicle();
      this.cancellationPolicy = source.getCancellationPolicy();
      this.cancellationInfo = source.getCancellationInfo();
      this.price = source.getPrice();
      this.confirmedPickupPoint = source.getConfirmedPickupPoint();
    }
    @Override
    public Ride.Builder setUserId(String userId) {
      // Required setters reject null at once with the field's name, so a required value, once set,
      // can be replaced but never cleared. The only way for build to find it missing is that it
      // was never set.
      if (userId == null) {
        throw new NullPointerException("Null userId");
      }
      this.userId = userId;
      return this;
    }
    @Override
    public Ride.Builder setRideId(String rideId) {
      if (rideId == null) {
        throw new NullPointerException("Null rideId");
      }
      this.rideId = rideId;
      return this;
    }
    @Override
    public Ride.Builder setRoute(RideWaypoints route) {
      if (route == null) {
        throw new NullPointerException("Null route");
      }
      this.route = route;
      return this;
    }
    @Override
    public Ride.Builder setPrebookPickupTime(Long prebookPickupTime) {
      // Optional setters take null as well, which clears a value copied in by toBuilder.
      this.prebookPickupTime = prebookPickupTime;
      return this;
    }
    @Override
    public Ride.Builder setBookingEstimatedPrice(PriceEstimate bookingEstimatedPrice) {
      this.bookingEstimatedPrice = bookingEstimatedPrice;
      return this;
    }
    @Override
    public Ride.Builder setConstraints(BookingConstraints constraints) {
      if (constraints == null) {
        throw new NullPointerException("Null constraints");
      }
      this.constraints = constraints;
      return this;
    }
    @Override
    public Ride.Builder setStatusLog(RideStatusLog statusLog) {
      if (statusLog == null) {
        throw new NullPointerException("Null statusLog");
      }
      this.statusLog = statusLog;
      return this;
    }
    @Override
    public Ride.Builder setSupplier(Supplier supplier) {
      if (supplier == null) {
        throw new NullPointerException("Null supplier");
      }
      this.supplier = supplier;
      return this;
    }
    @Override
    public Ride.Builder setPassenger(PassengerDetails passenger) {
      if (passenger == null) {
        throw new NullPointerException("Null passenger");
      }
      this.passenger = passenger;
      return this;
    }
    @Override
    public Ride.Builder setPassengerNote(String passengerNote) {
      this.passengerNote = passengerNote;
      return this;
    }
    @Override
    public Ride.Builder setDriver(DriverDetails driver) {
      this.driver = driver;
      return this;
    }
    @Override
    public Ride.Builder setVehicle(Vehicle vehicle) {
      this.vehicle = vehicle;
      return this;
    }
    @Override
    public Ride.Builder setCancellationPolicy(CancellationPolicy cancellationPolicy) {
      if (cancellationPolicy == null) {
        throw new NullPointerException("Null cancellationPolicy");
      }
      this.cancellationPolicy = cancellationPolicy;
      return this;
    }
    @Override
    public Ride.Builder setCancellationInfo(CancellationInfo cancellationInfo) {
      this.cancellationInfo = cancellationInfo;
      return this;
    }
    @Override
    public Ride.Builder setPrice(Price price) {
      this.price = price;
      return this;
    }
    @Override
    public Ride.Builder setConfirmedPickupPoint(LatLng confirmedPickupPoint) {
      this.confirmedPickupPoint = confirmedPickupPoint;
      return this;
    }
    @Override
    public Ride build() {
      // Collects the names of every unset required value rather than stopping at the first, each
      // with a leading space. For example, with only rideId and passenger unset the message reads
      // Missing required properties: rideId passenger.
      String missing = "";
      if (userId == null) {
        missing += " userId";
      }
      if (rideId == null) {
        missing += " rideId";
      }
      if (route == null) {
        missing += " route";
      }
      if (constraints == null) {
        missing += " constraints";
      }
      if (statusLog == null) {
        missing += " statusLog";
      }
      if (supplier == null) {
        missing += " supplier";
      }
      if (passenger == null) {
        missing += " passenger";
      }
      if (cancellationPolicy == null) {
        missing += " cancellationPolicy";
      }
      // Any appended name means at least one required value is unset. IllegalStateException is
      // thrown rather than NullPointerException because the problem lies in the builder's state,
      // not in an argument.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments are positional and three of them are Strings (userId, rideId, passengerNote), so
      // their order here must follow the constructor's parameter order. A swap between them would
      // still compile and silently exchange the values.
      return new AutoValue_Ride(
          userId,
          rideId,
          route,
          prebookPickupTime,
          bookingEstimatedPrice,
          constraints,
          statusLog,
          supplier,
          passenger,
          passengerNote,
          driver,
          vehicle,
          cancellationPolicy,
          cancellationInfo,
          price,
          confirmedPickupPoint);
    }
  }

}
