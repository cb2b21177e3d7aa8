/*
 * Makes cancellation details Parcelable by writing, in order: the cancelling party name, a
 * presence flag with an optional reason, the request time as a long, and the status and reason
 * category by enum name. The CREATOR reads the same sequence back.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CancellationInfo extends $AutoValue_CancellationInfo {

    AutoValue_CancellationInfo(
            Party cancellingParty,
            String cancelReason,
            long requestTime,
            Status status,
            CancelReasonCategory cancelReasonCategory) {
        super(cancellingParty, cancelReason, requestTime, status, cancelReasonCategory);
    }

    public static final Parcelable.Creator<AutoValue_CancellationInfo> CREATOR
            = new Parcelable.Creator<AutoValue_CancellationInfo>() {
        @Override
        public AutoValue_CancellationInfo createFromParcel(Parcel in) {
            // Enum values are rebuilt with valueOf on the stored names. A name that matches no
            // constant makes valueOf throw IllegalArgumentException.
            return new AutoValue_CancellationInfo(
                    Party.valueOf(in.readString()),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readLong(),
                    Status.valueOf(in.readString()),
                    CancelReasonCategory.valueOf(in.readString()
                    )
            );
        }

        @Override
        public AutoValue_CancellationInfo[] newArray(int size) {
            return new AutoValue_CancellationInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getCancellingParty().name());
        // Same flag convention as the reader: 1 for a null reason with no string after it, or 0
        // followed by the reason text.
        if (getCancelReason() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCancelReason());
        }
        dest.writeLong(getRequestTime());
        dest.writeString(getStatus().name());
        dest.writeString(getCancelReasonCategory().name());
    }
}
