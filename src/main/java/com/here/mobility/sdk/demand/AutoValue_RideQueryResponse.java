/*
 * Parcels a ride query result: a list of rides plus two long time bounds. writeToParcel writes the
 * list, then fromTime, then toTime, and CREATOR reads them back in that order.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_RideQueryResponse extends $AutoValue_RideQueryResponse {

    public static final Parcelable.Creator<AutoValue_RideQueryResponse> CREATOR = new Parcelable.Creator<AutoValue_RideQueryResponse>() {
        @Override
        public AutoValue_RideQueryResponse createFromParcel(Parcel in) {
            // readArrayList uses this class's loader to rebuild each Ride element from the list
            // that writeList wrote.
            return new AutoValue_RideQueryResponse(
                in.readArrayList(RideQueryResponse.class.getClassLoader()),
                in.readLong(),
                in.readLong()
            );
        }

        @Override
        public AutoValue_RideQueryResponse[] newArray(int size) {
            return new AutoValue_RideQueryResponse[size];
        }
    };

    AutoValue_RideQueryResponse(List<Ride> rides, long fromTime, long toTime) {
        super(rides, fromTime, toTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getRides());
        // Both times are primitive longs, written without presence flags.
        dest.writeLong(getFromTime());
        dest.writeLong(getToTime());
    }
}
