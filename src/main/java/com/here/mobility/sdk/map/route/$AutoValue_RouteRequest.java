/*
 * Holds the five fields of a route request in final fields. The constructor rejects null for every
 * reference field, and the getters return the stored references. equals, hashCode and toString are
 * built from all five fields. equals accepts any RouteRequest and reads the other side through its
 * getters, so it can match instances of other RouteRequest subclasses too. The class is abstract
 * and is completed by the parcelable subclass.
 */
package com.here.mobility.sdk.map.route;

import com.here.mobility.sdk.core.geo.LatLng;

import java.util.List;

abstract class $AutoValue_RouteRequest extends RouteRequest {

  private final RouteRequest.Profile profile;
  private final List<LatLng> waypoints;
  private final boolean queryAlternatives;
  private final RouteRequest.InstructionMeasurementSystem instructionMeasurementSystem;
  private final String instructionsLanguageCode;

  $AutoValue_RouteRequest(
      RouteRequest.Profile profile,
      List<LatLng> waypoints,
      boolean queryAlternatives,
      RouteRequest.InstructionMeasurementSystem instructionMeasurementSystem,
      String instructionsLanguageCode) {
    // Null checks run in field order, so when several arguments are null the exception names the
    // first of them, e.g. profile before waypoints.
    if (profile == null) {
      throw new NullPointerException("Null profile");
    }
    this.profile = profile;
    if (waypoints == null) {
      throw new NullPointerException("Null waypoints");
    }
    // The list is stored as given, not copied, so later changes to it show through getWaypoints
    // and change equals and hashCode.
    this.waypoints = waypoints;
    this.queryAlternatives = queryAlternatives;
    if (instructionMeasurementSystem == null) {
      throw new NullPointerException("Null instructionMeasurementSystem");
    }
    this.instructionMeasurementSystem = instructionMeasurementSystem;
    if (instructionsLanguageCode == null) {
      throw new NullPointerException("Null instructionsLanguageCode");
    }
    this.instructionsLanguageCode = instructionsLanguageCode;
  }

  @Override
  public RouteRequest.Profile getProfile() {
    return profile;
  }

  @Override
  public List<LatLng> getWaypoints() {
    return waypoints;
  }

  @Override
  public boolean isQueryAlternatives() {
    return queryAlternatives;
  }

  @Override
  public RouteRequest.InstructionMeasurementSystem getInstructionMeasurementSystem() {
    return instructionMeasurementSystem;
  }

  @Override
  public String getInstructionsLanguageCode() {
    return instructionsLanguageCode;
  }

  @Override
  public String toString() {
    return "RouteRequest{"
        + "profile=" + profile + ", "
        + "waypoints=" + waypoints + ", "
        + "queryAlternatives=" + queryAlternatives + ", "
        + "instructionMeasurementSystem=" + instructionMeasurementSystem + ", "
        + "instructionsLanguageCode=" + instructionsLanguageCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RouteRequest) {
      RouteRequest that = (RouteRequest) o;
      return (this.profile.equals(that.getProfile()))
           && (this.waypoints.equals(that.getWaypoints()))
           && (this.queryAlternatives == that.isQueryAlternatives())
           && (this.instructionMeasurementSystem.equals(that.getInstructionMeasurementSystem()))
           && (this.instructionsLanguageCode.equals(that.getInstructionsLanguageCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, in int arithmetic that wraps
    // on overflow; the first step gives 1000003 ^ profile.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= profile.hashCode();
    h$ *= 1000003;
    h$ ^= waypoints.hashCode();
    h$ *= 1000003;
    // A boolean contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses.
    h$ ^= queryAlternatives ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= instructionMeasurementSystem.hashCode();
    h$ *= 1000003;
    h$ ^= instructionsLanguageCode.hashCode();
    return h$;
  }

}
