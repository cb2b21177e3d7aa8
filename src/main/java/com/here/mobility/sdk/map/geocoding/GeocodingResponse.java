/*
 * Wraps the decoded result list. hasResults reports whether it is non-empty, and getResult returns
 * the first result, or null when the list is empty.
 */
package com.here.mobility.sdk.map.geocoding;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class GeocodingResponse implements Parcelable {

  public abstract List<GeocodingResult> getResults();

  public boolean hasResults() {
    return !getResults().isEmpty();
  }

  public GeocodingResult getResult() {
    List<GeocodingResult> results = getResults();
    return results.isEmpty() ? null : results.get(0);
  }

  public static GeocodingResponse create(List<GeocodingResult> results) {
    return new AutoValue_GeocodingResponse(results);
  }

}
