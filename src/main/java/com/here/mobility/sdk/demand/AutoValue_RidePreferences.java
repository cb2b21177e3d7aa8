/*
 * Parcels a single boolean preference, subscribeToMessages, as an int, so CREATOR and
 * writeToParcel must agree on that encoding.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RidePreferences extends $AutoValue_RidePreferences {

    public static final Parcelable.Creator<AutoValue_RidePreferences> CREATOR = new Parcelable.Creator<AutoValue_RidePreferences>() {
        @Override
        public AutoValue_RidePreferences createFromParcel(Parcel in) {
            // Only the exact value 1 decodes as true; 0 or any other int decodes as false.
            return new AutoValue_RidePreferences(
                in.readInt() == 1
            );
        }

        @Override
        public AutoValue_RidePreferences[] newArray(int size) {
            return new AutoValue_RidePreferences[size];
        }
    };

    AutoValue_RidePreferences(boolean subscribeToMessages) {
        super(subscribeToMessages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 for true and 0 for false, the pair the reader expects.
        dest.writeInt(isSubscribeToMessages() ? 1 : 0);
    }
}
