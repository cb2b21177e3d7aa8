/*
 * Holds the five GeocodingRequest values in final fields and gives them value semantics. The
 * constructor rejects a null location or resultTypes. The getters return the stored references.
 * equals, hashCode and toString all read the same five fields in the same order.
 */
package com.here.mobility.sdk.map.geocoding;

import com.here.mobility.sdk.core.geo.LatLng;

import java.util.Collection;

abstract class $AutoValue_GeocodingRequest extends GeocodingRequest {

  private final String query;
  private final LatLng location;
  private final String countryCode;
  private final String languageCode;
  private final Collection<GeocodingResult.Type> resultTypes;

  $AutoValue_GeocodingRequest(
      String query,
      LatLng location,
      String countryCode,
      String languageCode,
      Collection<GeocodingResult.Type> resultTypes) {
    this.query = query;
    // Only location and resultTypes are checked here, so query, countryCode and languageCode may
    // be null. That is why equals and hashCode null-check just those three.
    if (location == null) {
      throw new NullPointerException("Null location");
    }
    this.location = location;
    this.countryCode = countryCode;
    this.languageCode = languageCode;
    if (resultTypes == null) {
      throw new NullPointerException("Null resultTypes");
    }
    this.resultTypes = resultTypes;
  }

  @Override
  public String getQuery() {
    return query;
  }

  @Override
  public LatLng getLocation() {
    return location;
  }

  @Override
  public String getCountryCode() {
    return countryCode;
  }

  @Override
  public String getLanguageCode() {
    return languageCode;
  }

  @Override
  public Collection<GeocodingResult.Type> getResultTypes() {
    return resultTypes;
  }

  @Override
  public String toString() {
    return "GeocodingRequest{"
        + "query=" + query + ", "
        + "location=" + location + ", "
        + "countryCode=" + countryCode + ", "
        + "languageCode=" + languageCode + ", "
        + "resultTypes=" + resultTypes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other side is read through its getters, so any GeocodingRequest implementation can
    // compare equal when every field matches.
    if (o instanceof GeocodingRequest) {
      GeocodingRequest that = (GeocodingRequest) o;
      return ((this.query == null) ? (that.getQuery() == null) : this.query.equals(that.getQuery()))
           && (this.location.equals(that.getLocation()))
           && ((this.countryCode == null) ? (that.getCountryCode() == null) : this.countryCode.equals(that.getCountryCode()))
           && ((this.languageCode == null) ? (that.getLanguageCode() == null) : this.languageCode.equals(that.getLanguageCode()))
           && (this.resultTypes.equals(that.getResultTypes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field multiplies the running value by 1000003 and then XORs in that field's hash, with
    // a null field adding 0. For example, a null query leaves h at 1000003 before location is
    // mixed in. int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= (query == null) ? 0 : query.hashCode();
    h *= 1000003;
    h ^= location.hashCode();
    h *= 1000003;
    h ^= (countryCode == null) ? 0 : countryCode.hashCode();
    h *= 1000003;
    h ^= (languageCode == null) ? 0 : languageCode.hashCode();
    h *= 1000003;
    h ^= resultTypes.hashCode();
    return h;
  }

}
