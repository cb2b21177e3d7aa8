/*
 * Wraps a required list of transit types in an immutable value. The list reference is stored as
 * given, and equality and hashing delegate to the list's own equals and hashCode.
 */
package com.here.mobility.sdk.demand;

import java.util.List;

abstract class $AutoValue_VerticalsCoverageResponse extends VerticalsCoverageResponse {

  private final List<RideOffer.TransitType> transitTypes;

  /**
   * An empty list passes the null check, so a response may carry no transit types.
   */
  $AutoValue_VerticalsCoverageResponse(
      List<RideOffer.TransitType> transitTypes) {
    if (transitTypes == null) {
      throw new NullPointerException("Null transitTypes");
    }
    this.transitTypes = transitTypes;
  }

  @Override
  public List<RideOffer.TransitType> getTransitTypes() {
    return transitTypes;
  }

  @Override
  public String toString() {
    return "VerticalsCoverageResponse{"
         + "transitTypes=" + transitTypes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VerticalsCoverageResponse) {
      VerticalsCoverageResponse that = (VerticalsCoverageResponse) o;
      return ((this.transitTypes.equals(that.getTransitTypes())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= transitTypes.hashCode();
    return h;
  }

}
