/*
 * Writes a waypoint, made of a location, an address and an optional description, to a Parcel as
 * the concrete subclass of $AutoValue_Waypoint. The three values are written and read in that
 * order.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcel;
import android.os.Parcelable;

import com.here.mobility.sdk.core.geo.Address;
import com.here.mobility.sdk.core.geo.LatLng;

final class AutoValue_Waypoint extends $AutoValue_Waypoint {

    public static final Parcelable.Creator<AutoValue_Waypoint> CREATOR = new Parcelable.Creator<AutoValue_Waypoint>() {
        @Override
        public AutoValue_Waypoint createFromParcel(Parcel in) {
            // Location and address are nested Parcelables loaded with Waypoint's class loader. The
            // description's marker int is read first, and 0 means a string follows.
            return new AutoValue_Waypoint(
                    in.<LatLng>readParcelable(Waypoint.class.getClassLoader()),
                    in.<Address>readParcelable(Waypoint.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_Waypoint[] newArray(int size) {
            return new AutoValue_Waypoint[size];
        }
    };

    AutoValue_Waypoint(
            LatLng location,
            Address address,
            String description) {
        super(location, address, description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getLocation(), flags);
        dest.writeParcelable(getAddress(), flags);
        // A null description writes only 1 and reads back as null, while "Gate 3" writes 0 and
        // then the string.
        if (getDescription() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getDescription());
        }
    }
}
