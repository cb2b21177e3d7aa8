/*
 * Writes a taxi ride offer of twelve values to a Parcel as the concrete subclass of
 * $AutoValue_TaxiRideOffer. writeToParcel writes the values in constructor order and
 * createFromParcel reads them in that same order, so the two must change together. Each optional
 * number is preceded by a marker int: 1 on its own means null, and 0 means the number follows.
 * Enums are written as constant names, nested objects as Parcelables, and the offer id as a plain
 * string.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TaxiRideOffer extends $AutoValue_TaxiRideOffer {

    public static final Parcelable.Creator<AutoValue_TaxiRideOffer> CREATOR = new Parcelable.Creator<AutoValue_TaxiRideOffer>() {
        @Override
        public AutoValue_TaxiRideOffer createFromParcel(Parcel in) {
            // Three Long markers come first, then the price, then two Integer markers. Each marker
            // decides whether a value read follows, so reading one marker too few or too many
            // shifts every later field.
            return new AutoValue_TaxiRideOffer(
                    Enum.valueOf(RideOffer.TransitType.class, in.readString()),
                    in.<RideWaypoints>readParcelable(TaxiRideOffer.class.getClassLoader()),
                    in.readInt() == 0 ? Long.valueOf(in.readLong()) : null,
                    in.readInt() == 0 ? Long.valueOf(in.readLong()) : null,
                    in.readInt() == 0 ? Long.valueOf(in.readLong()) : null,
                    in.<PriceEstimate>readParcelable(TaxiRideOffer.class.getClassLoader()),
                    in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readString(),
                    in.<Supplier>readParcelable(TaxiRideOffer.class.getClassLoader()),
                    in.readLong(),
                    Enum.valueOf(CancellationPolicy.class, in.readString()));
        }

        @Override
        public AutoValue_TaxiRideOffer[] newArray(int size) {
            return new AutoValue_TaxiRideOffer[size];
        }
    };

    AutoValue_TaxiRideOffer(
            RideOffer.TransitType type,
            RideWaypoints route,
            Long estimatedPickupTime,
            Long estimatedDropOffTime,
            Long estimatedDurationMs,
            PriceEstimate estimatedPrice,
            Integer estimatedPickupTimeSeconds,
            Integer estimatedRideDurationSeconds,
            String offerId,
            Supplier supplier,
            long expirationTime,
            CancellationPolicy cancellationPolicy) {
        super(type, route, estimatedPickupTime, estimatedDropOffTime, estimatedDurationMs, estimatedPrice, estimatedPickupTimeSeconds, estimatedRideDurationSeconds, offerId, supplier, expirationTime, cancellationPolicy);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getType().name());
        dest.writeParcelable(getRoute(), flags);
        // If the pickup time is null, only 1 is written, and the reader returns null without
        // reading a long. A pickup time of 90000 writes 0 and then 90000.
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
        // The seconds fields use writeInt to match Integer.valueOf(in.readInt()) on the read side,
        // while the three time fields above use writeLong.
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
        dest.writeString(getOfferId());
        dest.writeParcelable(getSupplier(), flags);
        // The expiration time is a primitive long, so it has no marker and is always written.
        dest.writeLong(getExpirationTime());
        // The cancellation policy must not be null here, and the reader's Enum.valueOf throws if
        // the name is not a CancellationPolicy constant.
        dest.writeString(getCancellationPolicy().name());
    }
}
