/*
 * Flattens a public-transport ride offer into an Android Parcel and rebuilds it in CREATOR.
 * writeToParcel emits ten values in a fixed order, and createFromParcel consumes them in exactly
 * that order. Each nullable Long and Integer is preceded by an int flag, 0 for present and 1 for
 * absent, so the reader knows whether a value follows. Route legs travel as a list whose elements
 * are resolved with this class's loader.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_PublicTransportRideOffer extends $AutoValue_PublicTransportRideOffer {

    /**
     * Android rebuilds instances through this static CREATOR field. newArray only allocates an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<AutoValue_PublicTransportRideOffer> CREATOR = new Parcelable.Creator<AutoValue_PublicTransportRideOffer>() {
        @Override
        public AutoValue_PublicTransportRideOffer createFromParcel(Parcel in) {
            // Reads the transit type by constant name. Then, for each nullable value, it reads the
            // flag and reads the value only when the flag is 0. Enum.valueOf throws
            // IllegalArgumentException if the stored name no longer matches a constant.
            return new AutoValue_PublicTransportRideOffer(
                Enum.valueOf(RideOffer.TransitType.class, in.readString()),
                (RideWaypoints) in.readParcelable(PublicTransportRideOffer.class.getClassLoader()),
                in.readInt() == 0 ? in.readLong() : null,
                in.readInt() == 0 ? in.readLong() : null,
                in.readInt() == 0 ? in.readLong() : null,
                (PriceEstimate) in.readParcelable(PublicTransportRideOffer.class.getClassLoader()),
                in.readInt() == 0 ? in.readInt() : null,
                in.readInt() == 0 ? in.readInt() : null,
                in.readInt(),
                in.readArrayList(PublicTransportRideOffer.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_PublicTransportRideOffer[] newArray(int size) {
            return new AutoValue_PublicTransportRideOffer[size];
        }
    };

    AutoValue_PublicTransportRideOffer(RideOffer.TransitType type, RideWaypoints route, Long estimatedPickupTime, Long estimatedDropOffTime, Long estimatedDurationMs, PriceEstimate estimatedPrice, Integer estimatedPickupTimeSeconds, Integer estimatedRideDurationSeconds, int transfers, List<PublicTransportRouteLeg> legs) {
        super(type, route, estimatedPickupTime, estimatedDropOffTime, estimatedDurationMs, estimatedPrice, estimatedPickupTimeSeconds, estimatedRideDurationSeconds, transfers, legs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // getType() must be non-null here, because name() is called on it with no presence flag.
        dest.writeString(getType().name());
        dest.writeParcelable(getRoute(), flags);
        // Example: a pickup time of 1500 writes int 0 and then long 1500. A null pickup time
        // writes only int 1, so the drop-off flag comes next.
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
        if (getEstimatedDurationMs() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(getEstimatedDurationMs());
        }
        dest.writeParcelable(getEstimatedPrice(), flags);
        if (getEstimatedPickupTimeSeconds() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getEstimatedPickupTimeSeconds());
        }
        if (getEstimatedRideDurationSeconds() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getEstimatedRideDurationSeconds());
        }
        // transfers is a primitive int, so it is written bare with no flag.
        dest.writeInt(getTransfers());
        dest.writeList(getLegs());
    }
}
