/*
 * Makes booking constraints Parcelable by writing the passenger count and then the suitcase count
 * as two ints. The CREATOR reads them back in that same order to rebuild the instance.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BookingConstraints extends $AutoValue_BookingConstraints {

    AutoValue_BookingConstraints(
            int passengerCount,
            int suitcaseCount) {
        super(passengerCount, suitcaseCount);
    }

    public static final Parcelable.Creator<AutoValue_BookingConstraints> CREATOR
            = new Parcelable.Creator<AutoValue_BookingConstraints>() {
        @Override
        public AutoValue_BookingConstraints createFromParcel(Parcel in) {
            // The read order must match writeToParcel. Swapping the two reads would exchange the
            // passenger and suitcase counts without any error.
            return new AutoValue_BookingConstraints(
                    in.readInt(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_BookingConstraints[] newArray(int size) {
            return new AutoValue_BookingConstraints[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getPassengerCount());
        dest.writeInt(getSuitcaseCount());
    }
}
