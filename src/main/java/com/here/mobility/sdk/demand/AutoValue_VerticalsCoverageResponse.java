/*
 * Writes the list of RideOffer.TransitType values returned for a coverage query to a Parcel, as
 * the concrete subclass of $AutoValue_VerticalsCoverageResponse.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_VerticalsCoverageResponse extends $AutoValue_VerticalsCoverageResponse {

    public static final Parcelable.Creator<AutoValue_VerticalsCoverageResponse> CREATOR = new Parcelable.Creator<AutoValue_VerticalsCoverageResponse>() {
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_VerticalsCoverageResponse createFromParcel(Parcel in) {
            // readArrayList rebuilds each element from the type tag that writeList stored with it,
            // using this class's loader. The result is not checked against
            // List<RideOffer.TransitType>, which is why the unchecked warning is suppressed.
            return new AutoValue_VerticalsCoverageResponse(
                    in.readArrayList(VerticalsCoverageResponse.class.getClassLoader()));
        }

        @Override
        public AutoValue_VerticalsCoverageResponse[] newArray(int size) {
            return new AutoValue_VerticalsCoverageResponse[size];
        }
    };

    AutoValue_VerticalsCoverageResponse(
            List<RideOffer.TransitType> transitTypes) {
        super(transitTypes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeList writes the list size and then each element with its type tag, which is what
     * readArrayList above reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        //noinspection unchecked
        dest.writeList(getTransitTypes());
    }
}
