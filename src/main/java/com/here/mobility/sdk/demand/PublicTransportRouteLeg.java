package com.here.mobility.sdk.demand;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

/**
 * Immutable value type with AutoValue-generated equals and hashCode. A leg is one segment of a
 * public transport route, bounded by its origin and destination waypoints.
 */
@AutoValue public abstract class PublicTransportRouteLeg implements Parcelable {
  public enum TransportMode {
    UNKNOWN,
    HIGH_SPEED_TRAIN,
    INTERCITY_TRAIN,
    INTER_REGIONAL_TRAIN,
    REGIONAL_TRAIN,
    CITY_TRAIN,
    BUS,
    FERRY,
    SUBWAY,
    LIGHT_RAIL,
    PRIVATE_BUS,
    INCLINED,
    AERIAL,
    BUS_RAPID,
    MONORAIL,
    WALK,
  }

  /**
   * @param estimatedArrivalTime Estimated arrival of the transit vehicle in milliseconds, measured
   *     as the time elapsed since Unix Epoch
   * @param estimatedDepartureTime Estimated departure of the transit vehicle in milliseconds,
   *     measured as the time elapsed since Unix Epoch
   * @param lineName Line name of the transit vehicle
   * @param operatorName Operator name of the transit vehicle
   * @param length Length of the leg, in meters
   * @param estimatedDurationMs Estimated duration of the route, in milliseconds
   */
  public static PublicTransportRouteLeg create(
      TransportMode transportMode,
      Long estimatedArrivalTime,
      Long estimatedDepartureTime,
      String lineName,
      String operatorName,
      Waypoint origin,
      Long length,
      Waypoint destination,
      Long estimatedDurationMs) {
    // Arguments must follow the order in which the abstract getters are declared, because the
    // generated constructor takes them in that order. Three Longs, two Strings and two Waypoints
    // sit side by side, so a swap still compiles.
    return new AutoValue_PublicTransportRouteLeg(
        transportMode,
        estimatedArrivalTime,
        estimatedDepartureTime,
        lineName,
        operatorName,
        origin,
        length,
        destination,
        estimatedDurationMs);
  }

  /**
   * @return Transport mode of the transit vehicle.
   */
  public abstract TransportMode getTransportMode();

  /**
   * @return Estimated arrival time of the transit vehicle in milliseconds, measured as the time
   *     elapsed since Unix Epoch
   */
  public abstract Long getEstimatedArrivalTime();

  /**
   * @return Estimated departure time of the transit vehicle in milliseconds, measured as the time
   *     elapsed since Unix Epoch
   */
  public abstract Long getEstimatedDepartureTime();

  /** @return Line (e.g Red Line or 440) corresponding to the transit vehicle */
  public abstract String getLineName();

  public abstract String getOperatorName();

  public abstract Waypoint getOrigin();

  /**
   * Meters, unlike the time values here, which are milliseconds.
   */
  public abstract Long getLength();

  public abstract Waypoint getDestination();

  /**
   * Time from boarding the transit vehicle to arriving at the destination, in milliseconds, at the
   * moment of making the request to the server.
   */
  public abstract Long getEstimatedDurationMs();
}
