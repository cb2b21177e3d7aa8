/*
 * Makes GeocodingRequest parcelable. writeToParcel writes the fields in a fixed order, and CREATOR
 * reads them back in that same order. Each nullable string is preceded by an int flag, 0 when a
 * string follows and 1 when the value is null. location goes through writeParcelable, and the
 * result types go through the shared collection adapter.
 */
package com.here.mobility.sdk.map.geocoding;

import android.os.Parcel;

import com.here.mobility.sdk.core.geo.LatLng;

import java.util.Collection;

final class AutoValue_GeocodingRequest extends $AutoValue_GeocodingRequest {

  AutoValue_GeocodingRequest(
      String query,
      LatLng location,
      String countryCode,
      String languageCode,
      Collection<GeocodingResult.Type> resultTypes) {
    super(query, location, countryCode, languageCode, resultTypes);
  }

 /**
  * One static adapter serves both directions. The adapter class shown has no fields, so sharing it
  * carries no state between parcels.
  */
 private static final GeocodingRequest.GeocodingResultTypeCollectionAdapter GEOCODING_RESULT_TYPE_COLLECTION_ADAPTER = new GeocodingRequest.GeocodingResultTypeCollectionAdapter();

 public static final Creator<AutoValue_GeocodingRequest> CREATOR
     = new Creator<AutoValue_GeocodingRequest>() {
   @Override
   public AutoValue_GeocodingRequest createFromParcel(Parcel in) {
     // Arguments are read in exactly the order writeToParcel wrote them. The parcel is sequential,
     // so swapping two reads shifts every later value.
     return new AutoValue_GeocodingRequest(
         in.readInt() == 0 ? in.readString() : null,
         in.readParcelable(GeocodingRequest.class.getClassLoader()),
         in.readInt() == 0 ? in.readString() : null,
         in.readInt() == 0 ? in.readString() : null,
         GEOCODING_RESULT_TYPE_COLLECTION_ADAPTER.fromParcel(in)
     );
   }

   @Override
   public AutoValue_GeocodingRequest[] newArray(int size) {
     return new AutoValue_GeocodingRequest[size];
   }
 };

 @Override
 public int describeContents() {
   return 0;
 }

 @Override
 public void writeToParcel(Parcel dest, int flags) {
   // Example: a null query writes only the int 1. On reading, the flag is not 0, so no string is
   // consumed and null is passed to the constructor.
   if (getQuery() == null) {
     dest.writeInt(1);
   } else {
     dest.writeInt(0);
     dest.writeString(getQuery());
   }
   dest.writeParcelable(getLocation(), flags);
   if (getCountryCode() == null) {
     dest.writeInt(1);
   } else {
     dest.writeInt(0);
     dest.writeString(getCountryCode());
   }
   if (getLanguageCode() == null) {
     dest.writeInt(1);
   } else {
     dest.writeInt(0);
     dest.writeString(getLanguageCode());
   }
   GEOCODING_RESULT_TYPE_COLLECTION_ADAPTER.toParcel(getResultTypes(), dest);
 }

}
