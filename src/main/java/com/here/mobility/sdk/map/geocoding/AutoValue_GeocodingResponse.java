/*
 * Makes GeocodingResponse parcelable by writing the results as one list and reading them back with
 * readArrayList. GeocodingResponse's class loader is used to resolve the element classes.
 */
package com.here.mobility.sdk.map.geocoding;

import android.os.Parcel;

import java.util.List;

final class AutoValue_GeocodingResponse extends $AutoValue_GeocodingResponse {

  AutoValue_GeocodingResponse(
      List<GeocodingResult> results) {
    super(results);
  }

 public static final Creator<AutoValue_GeocodingResponse> CREATOR
     = new Creator<AutoValue_GeocodingResponse>() {
   @Override
   public AutoValue_GeocodingResponse createFromParcel(Parcel in) {
     return new AutoValue_GeocodingResponse(
         in.readArrayList(GeocodingResponse.class.getClassLoader())
     );
   }

   @Override
   public AutoValue_GeocodingResponse[] newArray(int size) {
     return new AutoValue_GeocodingResponse[size];
   }
 };

 @Override
 public int describeContents() {
   return 0;
 }

 @Override
 public void writeToParcel(Parcel dest, int flags) {
   // The read side in CREATOR must stay a single list read to match this single writeList call.
   dest.writeList(getResults());
 }

}
