package com.here.mobility.sdk.demand;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.here.mobility.sdk.core.geo.LatLng;

/** Details of a booked ride. */
@AutoValue
public abstract class Ride implements Parcelable {

  /**
   * @param rideId ID of the ride given by the backend, different from the order ID created by the
   *     SDK.
   * @param prebookPickupTime User-specified prebooked pickup time: < 0 for ASAP, ≥ now, ≤ maximum
   *     possible advanced booking time.
   * @param constraints Constraints the request should satisfy.
   */
  public static Builder builder(
      String userId,
      String rideId,
      RideWaypoints route,
      Long prebookPickupTime,
      BookingConstraints constraints,
      RideStatusLog statusLog,
      Supplier supplier,
      PassengerDetails passenger,
      CancellationPolicy cancellationPolicy) {
    // Prefills only the nine properties a booking starts with. Estimated price, note, driver,
    // vehicle, cancellation info, price and confirmed pickup point are left for the setters.
    return new $AutoValue_Ride.Builder()
        .setUserId(userId)
        .setRideId(rideId)
        .setRoute(route)
        .setPrebookPickupTime(prebookPickupTime)
        .setConstraints(constraints)
        .setStatusLog(statusLog)
        .setSupplier(supplier)
        .setPassenger(passenger)
        .setCancellationPolicy(cancellationPolicy);
  }

  /**
   * Builds a complete ride in one call, including the fields that only exist once a ride is
   * assigned, priced or cancelled.
   */
  public static Ride create(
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
      // null when ride is unconfirmed
      LatLng confirmedPickupPoint) {
    // Order must match the declaration order of the sixteen getters. Adjacent same-typed pairs
    // (userId/rideId, passengerNote before driver) still compile if swapped.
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

  public abstract String getUserId();

  /**
   * Backend identifier, distinct from the order ID the SDK creates, so the two must not be used
   * interchangeably.
   */
  public abstract String getRideId();

  public abstract RideWaypoints getRoute();

  /**
   * @return Passenger-specified prebooked pickup time: < 0 for ASAP, ≥ now, ≤ maximum possible
   *     advanced booking time.
   */
  public abstract Long getPrebookPickupTime();

  /**
   * @return The estimated price returned for this ride when it was booked, absent if the ride was
   *     booked without an estimate.
   */
  @Nullable
  public abstract PriceEstimate getBookingEstimatedPrice();

  /**
   * @return Constraints the request should satisfy, disjunctive normal form: each of the BPG
   *     conjuncts is satisfied iff the request has equality with one of that BPG's items.
   */
  public abstract BookingConstraints getConstraints();

  /** @return Log of ride status updates. */
  public abstract RideStatusLog getStatusLog();

  /** @return Information about the Supplier who will handle this ride. */
  public abstract Supplier getSupplier();

  /** @return Information about the Passenger who booked this ride. */
  public abstract PassengerDetails getPassenger();

  /**
   * @return A note of a passenger with details (how to access pickup point, what car, etc) for a
   *     driver.
   */
  @Nullable
  public abstract String getPassengerNote();

  /**
   * @return Details about the driver, if a ride has been assigned to a driver.
   */
  @Nullable
  public abstract DriverDetails getDriver();

  /**
   * @return Details about the vehicle, if a ride has been assigned to a vehicle.
   */
  @Nullable
  public abstract Vehicle getVehicle();

  /** @return Cancellation policy describing how to cancel this ride and related cancellation fees */
  public abstract CancellationPolicy getCancellationPolicy();

  /**
   * @return Details about the cancellation, if the ride has been cancelled.
   */
  @Nullable
  public abstract CancellationInfo getCancellationInfo();

  /** @return Ride price details */
  @Nullable
  public abstract Price getPrice();

  /** @return Confirmed pickup waypont point */
  @Nullable
  public abstract LatLng getConfirmedPickupPoint();

  /**
   * @return A Builder prepopulated with attributes set in this Ride, used for modifying single
   *     fields of an existing Ride.
   */
  public abstract Builder toBuilder();

  /**
   * Obtain one through builder() or toBuilder(). toBuilder() copies every field of an existing
   * Ride, so changing one field keeps the other fifteen.
   */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setUserId(String userId);

    public abstract Builder setRideId(String rideId);

    /**
     * Route waypoints: pickup, dropoff and any stations in between.
     */
    public abstract Builder setRoute(RideWaypoints route);

    /**
     * @param prebookPickupTime User-specified prebooked pickup time: < 0 for ASAP, ≥ now, ≤ maximum
     *     possible advanced booking time.
     */
    public abstract Builder setPrebookPickupTime(Long prebookPickupTime);

    /**
     * @param bookingEstimatedPrice The estimated price returned for this ride when it was booked,
     *     absent if the ride was booked without an estimate.
     */
    public abstract Builder setBookingEstimatedPrice(PriceEstimate bookingEstimatedPrice);

    /**
     * @param constraints Constraints the request should satisfy; empty disjunctive normal form
     *     (e.g. {@code {{}}}) means any supplier, any vehicle should be used.
     */
    public abstract Builder setConstraints(BookingConstraints constraints);

    /** @param statusLog Log of ride status updates. */
    public abstract Builder setStatusLog(RideStatusLog statusLog);

    /** @param supplier Information about the Supplier who will handle this ride. */
    public abstract Builder setSupplier(Supplier supplier);

    /** @param passenger Information about the Passenger who booked this ride. */
    public abstract Builder setPassenger(PassengerDetails passenger);

    /**
     * @param passengerNote A note of a passenger with details (how to access pickup point, what
     *     car, etc) for a driver.
     */
    public abstract Builder setPassengerNote(String passengerNote);

    /**
     * @param driver Driver's details, available only after the booking has been accepted.
     */
    public abstract Builder setDriver(DriverDetails driver);

    /**
     * @param vehicle Vehicle's details, available only after the booking has been accepted.
     */
    public abstract Builder setVehicle(Vehicle vehicle);

    /**
     * @param cancellationPolicy Cancellation policy describing how to cancel this ride and related
     *     cancellation fees
     */
    public abstract Builder setCancellationPolicy(CancellationPolicy cancellationPolicy);

    /**
     * @param cancellationInfo Cancellation details, present only if the ride has been cancelled.
     */
    public abstract Builder setCancellationInfo(CancellationInfo cancellationInfo);

    /** @param price Ride price details, optional if the ride hasn't been priced yet. */
    public abstract Builder setPrice(Price price);

    /**
     * Set only once the pickup has been confirmed. An unconfirmed ride carries no confirmed point.
     */
    public abstract Builder setConfirmedPickupPoint(LatLng confirmedPickupPoint);

    /**
     * Returns a new immutable Ride. AutoValue throws IllegalStateException here if a property it
     * treats as required was never set.
     */
    public abstract Ride build();
  }
}
