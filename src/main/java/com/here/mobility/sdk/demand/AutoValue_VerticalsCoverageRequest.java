/*
 * Writes a coverage query holding one LatLng to a Parcel as the concrete subclass of
 * $AutoValue_VerticalsCoverageRequest. The location is its only content and is written as a nested
 * Parcelable.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcel;
import android.os.Parcelable;

import com.here.mobility.sdk.core.geo.LatLng;

final class AutoValue_VerticalsCoverageRequest extends $AutoValue_VerticalsCoverageRequest {

    public static final Parcelable.Creator<AutoValue_VerticalsCoverageRequest> CREATOR = new Parcelable.Creator<AutoValue_VerticalsCoverageRequest>() {
        @Override
        public AutoValue_VerticalsCoverageRequest createFromParcel(Parcel in) {
            // VerticalsCoverageRequest's class loader lets the Parcel find the LatLng class named
            // in the stream.
            return new AutoValue_VerticalsCoverageRequest(
                    in.<LatLng>readParcelable(VerticalsCoverageRequest.class.getClassLoader()));
        }

        @Override
        public AutoValue_VerticalsCoverageRequest[] newArray(int size) {
            return new AutoValue_VerticalsCoverageRequest[size];
        }
    };

    AutoValue_VerticalsCoverageRequest(
            LatLng coverageLocation) {
        super(coverageLocation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null location is written as a null Parcelable and read back as null.
        dest.writeParcelable(getCoverageLocation(), flags);
    }
}
