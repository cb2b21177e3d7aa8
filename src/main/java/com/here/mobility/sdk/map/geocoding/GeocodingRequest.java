/*
 * Public value type describing a geocoding query, with factories for three kinds of request.
 * Forward requests need a non-empty query and default to all result types. Places-around requests
 * carry no query and ask only for PLACE. Reverse requests carry no query and ask only for ADDRESS.
 * Every factory ends in the private create, whose constructor rejects a null location or
 * resultTypes. The nested adapter lets the result-type collection pass through a Parcel.
 */
package com.here.mobility.sdk.map.geocoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.here.mobility.sdk.core.geo.LatLng;
import com.ryanharter.auto.value.parcel.ParcelAdapter;
import com.ryanharter.auto.value.parcel.TypeAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

@AutoValue
public abstract class GeocodingRequest implements Parcelable {

  public abstract String getQuery();

  public abstract LatLng getLocation();

  public abstract String getCountryCode();

  public abstract String getLanguageCode();

  /**
   * The annotation names the adapter that the parcel code uses for this collection, in place of
   * default handling.
   */
  @ParcelAdapter(GeocodingResultTypeCollectionAdapter.class)
  public abstract Collection<GeocodingResult.Type> getResultTypes();

  public static GeocodingRequest newForwardRequest(
      String query, LatLng location) {
    return newForwardRequest(query, location, null);
  }

  public static GeocodingRequest newForwardRequest(
      String query,
      LatLng location,
      String languageCode) {
    // The defaults here are a null countryCode and EnumSet.allOf, which yields ADDRESS and PLACE
    // in declaration order.
    return newForwardRequest(query, location, null, languageCode, EnumSet.allOf(GeocodingResult.Type.class));
  }

  public static GeocodingRequest newForwardRequest(
      String query,
      LatLng location,
      String countryCode,
      String languageCode,
      Collection<GeocodingResult.Type> resultTypes) {
    // The query check exists only in the forward path. The places-around and reverse factories
    // deliberately pass a null query.
    if (query == null || query.isEmpty()) {
      throw new IllegalArgumentException("query may not be null or empty");
    }
    return create(query, location, countryCode, languageCode, resultTypes);
  }

  public static GeocodingRequest newPlacesAroundRequest(LatLng location) {
    return newPlacesAroundRequest(location, null);
  }

  public static GeocodingRequest newPlacesAroundRequest(
      LatLng location,
      String languageCode) {
    // Collections.singleton gives an immutable one-element set containing just PLACE.
    return create(null, location, null, languageCode, Collections.singleton(GeocodingResult.Type.PLACE));
  }

  public static GeocodingRequest newReverseRequest(LatLng location) {
    return newReverseRequest(location, null);
  }

  public static GeocodingRequest newReverseRequest(
      LatLng location,
      String languageCode) {
    return create(null, location, null, languageCode, Collections.singleton(GeocodingResult.Type.ADDRESS));
  }

  private static GeocodingRequest create(
      String query,
      LatLng location,
      String countryCode,
      String languageCode,
      Collection<GeocodingResult.Type> resultTypes) {
    return new AutoValue_GeocodingRequest(query, location, countryCode, languageCode, resultTypes);
  }

  public static class GeocodingResultTypeCollectionAdapter
      implements TypeAdapter<Collection<GeocodingResult.Type>> {

    /**
     * Whatever collection type was written, this always reads back an ArrayList.
     */
    public Collection<GeocodingResult.Type> fromParcel(Parcel in) {
      return in.readArrayList(GeocodingResultTypeCollectionAdapter.class.getClassLoader());
    }

    /**
     * writeList takes a List, so other collections are copied into an ArrayList in iteration
     * order. An EnumSet of both types, for example, becomes [ADDRESS, PLACE].
     */
    public void toParcel(Collection<GeocodingResult.Type> resultTypes, Parcel dest) {
      dest.writeList(
          (resultTypes instanceof List)
              ? (List<GeocodingResult.Type>) resultTypes
              : new ArrayList<GeocodingResult.Type>(resultTypes));
    }

  }

}
