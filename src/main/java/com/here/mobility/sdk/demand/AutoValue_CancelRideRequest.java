/*
 * Makes a ride cancellation request Parcelable. It writes the ride id string, then a presence flag
 * with an optional reason, then the passenger cancel reason by enum name.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CancelRideRequest extends $AutoValue_CancelRideRequest {

    AutoValue_CancelRideRequest(
            String rideId,
            String reason,
            PassengerCancelReason passengerCancelReason) {
        super(rideId, reason, passengerCancelReason);
    }

    public static final Parcelable.Creator<AutoValue_CancelRideRequest> CREATOR
            = new Parcelable.Creator<AutoValue_CancelRideRequest>() {
        @Override
        public AutoValue_CancelRideRequest createFromParcel(Parcel in) {
            return new AutoValue_CancelRideRequest(
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    PassengerCancelReason.valueOf(in.readString())
            );
        }

        @Override
        public AutoValue_CancelRideRequest[] newArray(int size) {
            return new AutoValue_CancelRideRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getRideId());
        // The int flag encodes presence: 1 means the reason is null and nothing follows, 0 means a
        // reason string follows. The reader tests for 0 to decide whether to read it.
        if (getReason() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getReason());
        }
        // Written as the constant's name so that valueOf can look it up on the reading side.
        dest.writeString(getPassengerCancelReason().name());
    }
}
