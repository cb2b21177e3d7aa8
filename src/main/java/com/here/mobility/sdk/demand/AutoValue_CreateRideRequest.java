/*
 * Carries a ride-creation request, made of an offer id, passenger details and ride preferences,
 * across an Android Parcel. writeToParcel writes the three values in a fixed order and CREATOR
 * reads them back in that same order, so the two sequences must change together.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CreateRideRequest extends $AutoValue_CreateRideRequest {

    public static final Parcelable.Creator<AutoValue_CreateRideRequest> CREATOR = new Parcelable.Creator<AutoValue_CreateRideRequest>() {
        @Override
        public AutoValue_CreateRideRequest createFromParcel(Parcel in) {
            // Reads the offer id, then the passenger, then the preferences. Each nested Parcelable
            // is found through this class's loader, so its own CREATOR can be located.
            return new AutoValue_CreateRideRequest(
                in.readString(),
                (PassengerDetails) in.readParcelable(CreateRideRequest.class.getClassLoader()),
                (RidePreferences) in.readParcelable(CreateRideRequest.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_CreateRideRequest[] newArray(int size) {
            return new AutoValue_CreateRideRequest[size];
        }
    };

    AutoValue_CreateRideRequest(String offerId, PassengerDetails passenger, RidePreferences ridePreferences) {
        super(offerId, passenger, ridePreferences);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getOfferId());
        dest.writeParcelable(getPassenger(), flags);
        dest.writeParcelable(getRidePreferences(), flags);
    }
}
