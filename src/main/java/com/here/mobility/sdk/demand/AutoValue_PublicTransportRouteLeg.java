/*
 * Writes one public-transport route leg into an Android Parcel and rebuilds it in CREATOR. Nine
 * values go in one fixed order: mode, duration, length, line name, operator name, origin,
 * departure time, destination and arrival time. Nullable numbers and strings are each prefixed by
 * an int flag, where 0 means a value follows and 1 means null. Origin and destination are nested
 * Parcelables.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PublicTransportRouteLeg extends $AutoValue_PublicTransportRouteLeg {

    public static final Parcelable.Creator<AutoValue_PublicTransportRouteLeg> CREATOR = new Parcelable.Creator<AutoValue_PublicTransportRouteLeg>() {
        @Override
        public AutoValue_PublicTransportRouteLeg createFromParcel(Parcel in) {
            // Consumes the values in exactly the writer's order. For each flagged field the
            // ternary reads the int flag first and the value only on 0, so a misplaced read would
            // shift every later field. Transport mode is restored by name through Enum.valueOf,
            // which throws IllegalArgumentException for an unknown name.
            return new AutoValue_PublicTransportRouteLeg(
                Enum.valueOf(PublicTransportRouteLeg.TransportMode.class, in.readString()),
                in.readInt() == 0 ? in.readLong() : null,
                in.readInt() == 0 ? in.readLong() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                (Waypoint) in.readParcelable(PublicTransportRouteLeg.class.getClassLoader()),
                in.readInt() == 0 ? in.readLong() : null,
                (Waypoint) in.readParcelable(PublicTransportRouteLeg.class.getClassLoader()),
                in.readInt() == 0 ? in.readLong() : null
            );
        }

        @Override
        public AutoValue_PublicTransportRouteLeg[] newArray(int size) {
            return new AutoValue_PublicTransportRouteLeg[size];
        }
    };

    AutoValue_PublicTransportRouteLeg(PublicTransportRouteLeg.TransportMode transportMode, Long estimatedDurationMs, Long length, String lineName, String operatorName, Waypoint origin, Long estimatedDepartureTime, Waypoint destination, Long estimatedArrivalTime) {
        super(transportMode, estimatedDurationMs, length, lineName, operatorName, origin, estimatedDepartureTime, destination, estimatedArrivalTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // getTransportMode() must not be null, because name() is called on it unconditionally.
        dest.writeString(getTransportMode().name());
        if (getEstimatedDurationMs() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(getEstimatedDurationMs());
        }
        if (getLength() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(getLength());
        }
        // Example: a line name of "S1" writes int 0 and then the string. A null operator name
        // writes just int 1, and the origin follows directly.
        if (getLineName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getLineName());
        }
        if (getOperatorName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getOperatorName());
        }
        // Origin is a nested Parcelable with no flag of its own. It sits between the operator name
        // and the departure-time flag.
        dest.writeParcelable(getOrigin(), flags);
        if (getEstimatedDepartureTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(getEstimatedDepartureTime());
        }
        dest.writeParcelable(getDestination(), flags);
        if (getEstimatedArrivalTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(getEstimatedArrivalTime());
        }
    }
}
