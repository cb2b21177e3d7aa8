/*
 * Writes a pickup and a destination Waypoint to a Parcel as the concrete subclass of
 * $AutoValue_RideWaypoints. Pickup is written first and destination second, which is the order
 * createFromParcel passes them to the constructor.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RideWaypoints extends $AutoValue_RideWaypoints {

    public static final Parcelable.Creator<AutoValue_RideWaypoints> CREATOR = new Parcelable.Creator<AutoValue_RideWaypoints>() {
        @Override
        public AutoValue_RideWaypoints createFromParcel(Parcel in) {
            // Both reads use RideWaypoints' class loader, so the Parcel can create the Waypoint
            // class named in the stream. A null written by writeParcelable comes back as null.
            return new AutoValue_RideWaypoints(
                    in.<Waypoint>readParcelable(RideWaypoints.class.getClassLoader()),
                    in.<Waypoint>readParcelable(RideWaypoints.class.getClassLoader()));
        }

        @Override
        public AutoValue_RideWaypoints[] newArray(int size) {
            return new AutoValue_RideWaypoints[size];
        }
    };

    AutoValue_RideWaypoints(
            Waypoint pickup,
            Waypoint destination) {
        super(pickup, destination);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on so that nested Parcelables are written with the same flags as this
        // object.
        dest.writeParcelable(getPickup(), flags);
        dest.writeParcelable(getDestination(), flags);
    }
}
