package com.here.mobility.sdk.map.route;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.here.mobility.sdk.core.geo.LatLng;

import java.util.Arrays;
import java.util.List;

/**
 * Data defining how the {@link Route} must be calculated.
 */
@AutoValue
public abstract class RouteRequest implements Parcelable {

  /** Transportation modes supported for routing. */
  public enum Profile {
    /**
     * Each constant needs a case in RouteProtocol.encodeProfile.
     */
    CAR,
  }

  /**
   * Measurement system used to present the navigation instructions and distance: metric units or
   * imperial units.
   */
  public enum InstructionMeasurementSystem {
    /**
     * Each constant needs a case in RouteProtocol.encodeMeasurementSystem.
     */
    METRIC,
    IMPERIAL,
  }

  /**
   * Returns a set of starting point and ending point for the calculation of the route. Optionally
   * - can pass intermediate points to be crossed through.
   *
   * @param profile Transportation mode of the route.
   * @param waypoints List with the points of interest for the trip, at least two.
   * @param queryAlternatives Whether the route calculation should try to generate alternative
   *     routes to the one requested when possible.
   * @param measurementSystem Measurement system used for the navigation instructions.
   * @param instructionsLanguageCode Language to be used for the instructions given during the trip.
   */
  public static RouteRequest create(
      Profile profile,
      List<LatLng> waypoints,
      boolean queryAlternatives,
      InstructionMeasurementSystem measurementSystem,
      String instructionsLanguageCode) {
    // Fewer than two points is rejected. A null list throws a NullPointerException here instead.
    if (waypoints.size() < 2) {
      throw new IllegalArgumentException("Waypoints must contain at least two points");
    }
    return new AutoValue_RouteRequest(
        profile, waypoints, queryAlternatives, measurementSystem, instructionsLanguageCode);
  }

  /**
   * Returns a set of starting point and ending point for the calculation of the route. Optionally
   * - can pass intermediate points to be crossed through.
   *
   * @param waypoints List with the points of interest for the trip.
   */
  public static RouteRequest create(List<LatLng> waypoints) {
    // Defaults are CAR, no alternatives, METRIC and "en-us". The two-point minimum still applies.
    return create(Profile.CAR, waypoints, false, InstructionMeasurementSystem.METRIC, "en-us");
  }

  /**
   * Returns a set of starting point and ending point for the calculation of the route.
   *
   * @param origin The starting point of the trip.
   * @param destination The ending point of the trip.
   */
  public static RouteRequest create(LatLng origin, LatLng destination) {
    // Exactly two points, so the size check passes. The list is fixed-size.
    return create(Arrays.asList(origin, destination));
  }

  /** Returns the profile of the route request. See {@link Profile} for more information. */
  public abstract Profile getProfile();

  /**
   * A set of starting point and ending point for the calculation of the route. Optionally - can
   * pass intermediate points to be crossed through.
   */
  public abstract List<LatLng> getWaypoints();

  /**
   * Returns whether the calculation should try to generate alternative routes to the one requested,
   * when possible.
   */
  public abstract boolean isQueryAlternatives();

  /**
   * Returns whether the navigation instructions and distance will be presented using metric units
   * or imperial units.
   */
  public abstract InstructionMeasurementSystem getInstructionMeasurementSystem();

  /**
   * Returns the language to be used for the instruction given during the trip, for example
   * "en-us".
   */
  public abstract String getInstructionsLanguageCode();
}
