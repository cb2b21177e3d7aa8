/*
 * Wraps a required list of GeocodingResult values and gives it value semantics. equals and
 * hashCode delegate to the list, so two responses are equal when their lists hold equal results in
 * the same order.
 */
package com.here.mobility.sdk.map.geocoding;

import java.util.List;

abstract class $AutoValue_GeocodingResponse extends GeocodingResponse {

  private final List<GeocodingResult> results;

  $AutoValue_GeocodingResponse(
      List<GeocodingResult> results) {
    if (results == null) {
      throw new NullPointerException("Null results");
    }
    this.results = results;
  }

  @Override
  public List<GeocodingResult> getResults() {
    return results;
  }

  @Override
  public String toString() {
    return "GeocodingResponse{"
        + "results=" + results
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeocodingResponse) {
      GeocodingResponse that = (GeocodingResponse) o;
      return (this.results.equals(that.getResults()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR step as the other value classes, over the single
    // results field.
    int h = 1;
    h *= 1000003;
    h ^= results.hashCode();
    return h;
  }

}
