/*
 * Writes one status history entry, a RideStatusLog.Status and a timestamp, to a Parcel as the
 * concrete subclass of $AutoValue_RideStatusLog_Record. The status name comes first and the long
 * second, and createFromParcel reads them back in that order.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RideStatusLog_Record extends $AutoValue_RideStatusLog_Record {

    public static final Parcelable.Creator<AutoValue_RideStatusLog_Record> CREATOR = new Parcelable.Creator<AutoValue_RideStatusLog_Record>() {
        @Override
        public AutoValue_RideStatusLog_Record createFromParcel(Parcel in) {
            return new AutoValue_RideStatusLog_Record(
                    Enum.valueOf(RideStatusLog.Status.class, in.readString()),
                    in.readLong());
        }

        @Override
        public AutoValue_RideStatusLog_Record[] newArray(int size) {
            return new AutoValue_RideStatusLog_Record[size];
        }
    };

    AutoValue_RideStatusLog_Record(
            RideStatusLog.Status status,
            long timestamp) {
        super(status, timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Because the enum name is written rather than its position, reading depends on the
        // constant's name. A null status throws on name().
        dest.writeString(getStatus().name());
        dest.writeLong(getTimestamp());
    }
}
