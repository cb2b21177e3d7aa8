/*
 * Parcels a ride query made of four optional values: a starting update time, a result limit, a
 * status filter and a sort order. Each is written as an int flag, either 1 for null or 0 followed
 * by the value, with enums stored by constant name. CREATOR reads them back in the same order.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RideQuery extends $AutoValue_RideQuery {

    public static final Parcelable.Creator<AutoValue_RideQuery> CREATOR = new Parcelable.Creator<AutoValue_RideQuery>() {
        @Override
        public AutoValue_RideQuery createFromParcel(Parcel in) {
            // Each enum goes through Enum.valueOf only after a 0 flag. It throws
            // IllegalArgumentException if the stored name no longer names a constant.
            return new AutoValue_RideQuery(
                in.readInt() == 0 ? in.readLong() : null,
                in.readInt() == 0 ? in.readInt() : null,
                in.readInt() == 0 ? Enum.valueOf(RideQuery.StatusFilter.class, in.readString()) : null,
                in.readInt() == 0 ? Enum.valueOf(RideQuery.SortType.class, in.readString()) : null
            );
        }

        @Override
        public AutoValue_RideQuery[] newArray(int size) {
            return new AutoValue_RideQuery[size];
        }
    };

    AutoValue_RideQuery(Long fromUpdateTime, Integer limit, RideQuery.StatusFilter statusFilter, RideQuery.SortType sortBy) {
        super(fromUpdateTime, limit, statusFilter, sortBy);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: with only limit = 20 set, the writer emits 1, then 0 and 20, then 1, then 1.
        // The reader returns null, 20, null, null.
        if (getFromUpdateTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(getFromUpdateTime());
        }
        if (getLimit() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getLimit());
        }
        if (getStatusFilter() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getStatusFilter().name());
        }
        if (getSortBy() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSortBy().name());
        }
    }
}
