/*
 * Writes a ride status log to an Android Parcel and rebuilds it, as the concrete subclass of
 * $AutoValue_RideStatusLog that holds the six values. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order: last update time, create time, closed time, ride
 * location flag, current status and previous statuses. Changing one side without the other
 * misreads every later field.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_RideStatusLog extends $AutoValue_RideStatusLog {

    public static final Parcelable.Creator<AutoValue_RideStatusLog> CREATOR = new Parcelable.Creator<AutoValue_RideStatusLog>() {
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_RideStatusLog createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so each read takes the Parcel's data in the
            // order it was written. The closed-time marker reads 0 when a long follows, and the
            // boolean comes back true only for 1.
            return new AutoValue_RideStatusLog(
                    in.readLong(),
                    in.readLong(),
                    in.readInt() == 0 ? Long.valueOf(in.readLong()) : null,
                    in.readInt() == 1,
                    Enum.valueOf(RideStatusLog.Status.class, in.readString()),
                    in.readArrayList(RideStatusLog.class.getClassLoader()));
        }

        @Override
        public AutoValue_RideStatusLog[] newArray(int size) {
            return new AutoValue_RideStatusLog[size];
        }
    };

    AutoValue_RideStatusLog(
            long lastUpdateTime,
            long createTime,
            Long closedTime,
            boolean rideLocationAvailable,
            RideStatusLog.Status currentStatus,
            List<RideStatusLog.Record> previousStatuses) {
        super(lastUpdateTime, createTime, closedTime, rideLocationAvailable, currentStatus, previousStatuses);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getLastUpdateTime());
        dest.writeLong(getCreateTime());
        // A null closed time writes marker 1 and no long. A value such as 5000 writes 0 and then
        // 5000, which the reader turns back into Long 5000.
        if (getClosedTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(getClosedTime());
        }
        dest.writeInt(isRideLocationAvailable() ? 1 : 0);
        // The status is written as its enum name and restored with Enum.valueOf, which throws if
        // the name is not a RideStatusLog.Status constant. A null status throws here on name().
        dest.writeString(getCurrentStatus().name());
        //noinspection unchecked
        dest.writeList(getPreviousStatuses());
    }
}
