/*
 * Transfers a ride's location data through an Android Parcel: the ride id, the vehicle location,
 * four nullable estimates and a last-update time. Each nullable Long or Integer is preceded by an
 * int flag, where 0 means the value follows and 1 means null. CREATOR reads the seven values in
 * the order writeToParcel writes them.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcel;
import android.os.Parcelable;

import com.here.mobility.sdk.core.geo.LatLng;

final class AutoValue_RideLocation extends $AutoValue_RideLocation {

    public static final Parcelable.Creator<AutoValue_RideLocation> CREATOR = new Parcelable.Creator<AutoValue_RideLocation>() {
        @Override
        public AutoValue_RideLocation createFromParcel(Parcel in) {
            // The four flagged reads take Long, Long, Integer, Integer in that order, matching the
            // writer. Reading an int where a long was written would desynchronise every later
            // field.
            return new AutoValue_RideLocation(
                in.readString(),
                (LatLng) in.readParcelable(RideLocation.class.getClassLoader()),
                in.readInt() == 0 ? in.readLong() : null,
                in.readInt() == 0 ? in.readLong() : null,
                in.readInt() == 0 ? in.readInt() : null,
                in.readInt() == 0 ? in.readInt() : null,
                in.readLong()
            );
        }

        @Override
        public AutoValue_RideLocation[] newArray(int size) {
            return new AutoValue_RideLocation[size];
        }
    };

    AutoValue_RideLocation(String rideId, LatLng vehicleLocation, Long estimatedPickupTime, Long estimatedDropOffTime, Integer estimatedPickupTimeSeconds, Integer estimatedDropOffTimeSeconds, Long lastUpdateTime) {
        super(rideId, vehicleLocation, estimatedPickupTime, estimatedDropOffTime, estimatedPickupTimeSeconds, estimatedDropOffTimeSeconds, lastUpdateTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getRideId());
        dest.writeParcelable(getVehicleLocation(), flags);
        if (getEstimatedPickupTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(getEstimatedPickupTime());
        }
        if (getEstimatedDropOffTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(getEstimatedDropOffTime());
        }
        // Example: an estimatedPickupTimeSeconds of 240 writes int 0 and then int 240. A null
        // value writes only int 1.
        if (getEstimatedPickupTimeSeconds() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getEstimatedPickupTimeSeconds());
        }
        if (getEstimatedDropOffTimeSeconds() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getEstimatedDropOffTimeSeconds());
        }
        // lastUpdateTime is a primitive long, so it is written bare with no presence flag.
        dest.writeLong(getLastUpdateTime());
    }
}
