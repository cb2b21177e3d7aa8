/*
 * Carries a ride-offers request through an Android Parcel. It holds waypoints, booking
 * constraints, an optional prebook time, a price range, an optional sort type, an optional
 * passenger note and transit options. Nested objects go through writeParcelable, while the three
 * optional plain values each get a leading int flag of 0 (present) or 1 (null). CREATOR reads
 * everything back in the same order.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RideOffersRequest extends $AutoValue_RideOffersRequest {

    public static final Parcelable.Creator<AutoValue_RideOffersRequest> CREATOR = new Parcelable.Creator<AutoValue_RideOffersRequest>() {
        @Override
        public AutoValue_RideOffersRequest createFromParcel(Parcel in) {
            // For the sort type, the flag is read first and Enum.valueOf runs only when the flag
            // is 0. A null sort type therefore never reaches valueOf.
            return new AutoValue_RideOffersRequest(
                (RideWaypoints) in.readParcelable(RideOffersRequest.class.getClassLoader()),
                (BookingConstraints) in.readParcelable(RideOffersRequest.class.getClassLoader()),
                in.readInt() == 0 ? in.readLong() : null,
                (PriceRange) in.readParcelable(RideOffersRequest.class.getClassLoader()),
                in.readInt() == 0 ? Enum.valueOf(RideOffersRequest.SortType.class, in.readString()) : null,
                in.readInt() == 0 ? in.readString() : null,
                (TransitOptions) in.readParcelable(RideOffersRequest.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_RideOffersRequest[] newArray(int size) {
            return new AutoValue_RideOffersRequest[size];
        }
    };

    AutoValue_RideOffersRequest(RideWaypoints rideWaypoints, BookingConstraints constraints, Long prebookPickupTime, PriceRange priceRange, RideOffersRequest.SortType sortType, String passengerNote, TransitOptions transitOptions) {
        super(rideWaypoints, constraints, prebookPickupTime, priceRange, sortType, passengerNote, transitOptions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getRideWaypoints(), flags);
        dest.writeParcelable(getConstraints(), flags);
        if (getPrebookPickupTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(getPrebookPickupTime());
        }
        dest.writeParcelable(getPriceRange(), flags);
        // Example: a set sort type writes int 0 and then its constant name. A null sort type
        // writes int 1, and the reader moves straight on to the passenger-note flag.
        if (getSortType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSortType().name());
        }
        if (getPassengerNote() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getPassengerNote());
        }
        dest.writeParcelable(getTransitOptions(), flags);
    }
}
