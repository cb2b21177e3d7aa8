/*
 * Wraps a single required coverage location in an immutable value. It rejects null at construction
 * and delegates equality, hashing and text form to the location object.
 */
package com.here.mobility.sdk.demand;

import com.here.mobility.sdk.core.geo.LatLng;

abstract class $AutoValue_VerticalsCoverageRequest extends VerticalsCoverageRequest {

  private final LatLng coverageLocation;

  $AutoValue_VerticalsCoverageRequest(
      LatLng coverageLocation) {
    if (coverageLocation == null) {
      throw new NullPointerException("Null coverageLocation");
    }
    this.coverageLocation = coverageLocation;
  }

  @Override
  public LatLng getCoverageLocation() {
    return coverageLocation;
  }

  @Override
  public String toString() {
    return "VerticalsCoverageRequest{"
         + "coverageLocation=" + coverageLocation
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VerticalsCoverageRequest) {
      VerticalsCoverageRequest that = (VerticalsCoverageRequest) o;
      return ((this.coverageLocation.equals(that.getCoverageLocation())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field the result is 1000003 XOR the location's hash. For example, a location hash
    // of 0 gives 1000003.
    int h = 1;
    h *= 1000003;
    h ^= coverageLocation.hashCode();
    return h;
  }

}
