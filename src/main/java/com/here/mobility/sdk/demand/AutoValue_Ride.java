/*
 * Packs a full ride record into an Android Parcel and rebuilds it in CREATOR from sixteen values,
 * read in the same fixed order that writeToParcel writes them. Strings and nested Parcelables such
 * as route, price estimate, status log, driver, vehicle and pickup point are written directly. The
 * prebook pickup time and the passenger note each carry a leading int flag, 0 for present and 1
 * for null. The cancellation policy travels by enum constant name.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcel;
import android.os.Parcelable;

import com.here.mobility.sdk.core.geo.LatLng;

final class AutoValue_Ride extends $AutoValue_Ride {

    public static final Parcelable.Creator<AutoValue_Ride> CREATOR = new Parcelable.Creator<AutoValue_Ride>() {
        @Override
        public AutoValue_Ride createFromParcel(Parcel in) {
            // Reads the user id, then the ride id, then the rest in writer order. Swapping the two
            // leading strings on either side would exchange the identifiers without raising any
            // error, since both are plain strings.
            return new AutoValue_Ride(
                in.readString(),
                in.readString(),
                (RideWaypoints) in.readParcelable(Ride.class.getClassLoader()),
                in.readInt() == 0 ? in.readLong() : null,
                (PriceEstimate) in.readParcelable(Ride.class.getClassLoader()),
                (BookingConstraints) in.readParcelable(Ride.class.getClassLoader()),
                (RideStatusLog) in.readParcelable(Ride.class.getClassLoader()),
                (Supplier) in.readParcelable(Ride.class.getClassLoader()),
                (PassengerDetails) in.readParcelable(Ride.class.getClassLoader()),
                in.readInt() == 0 ? in.readString() : null,
                (DriverDetails) in.readParcelable(Ride.class.getClassLoader()),
                (Vehicle) in.readParcelable(Ride.class.getClassLoader()),
                Enum.valueOf(CancellationPolicy.class, in.readString()),
                (CancellationInfo) in.readParcelable(Ride.class.getClassLoader()),
                (Price) in.readParcelable(Ride.class.getClassLoader()),
                (LatLng) in.readParcelable(Ride.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_Ride[] newArray(int size) {
            return new AutoValue_Ride[size];
        }
    };

    AutoValue_Ride(String userId, String id, RideWaypoints route, Long prebookPickupTime, PriceEstimate bookingEstimatedPrice, BookingConstraints constraints, RideStatusLog statusLog, Supplier supplier, PassengerDetails passenger, String passengerNote, DriverDetails driver, Vehicle vehicle, CancellationPolicy cancellationPolicy, CancellationInfo cancellationInfo, Price price, LatLng confirmedPickupPoint) {
        super(userId, id, route, prebookPickupTime, bookingEstimatedPrice, constraints, statusLog, supplier, passenger, passengerNote, driver, vehicle, cancellationPolicy, cancellationInfo, price, confirmedPickupPoint);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getUserId());
        dest.writeString(getRideId());
        dest.writeParcelable(getRoute(), flags);
        // Example: a prebook pickup time of 1700 writes int 0 and then long 1700. A null time
        // writes only int 1, so the booking estimate comes next.
        if (getPrebookPickupTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(getPrebookPickupTime());
        }
        dest.writeParcelable(getBookingEstimatedPrice(), flags);
        dest.writeParcelable(getConstraints(), flags);
        dest.writeParcelable(getStatusLog(), flags);
        dest.writeParcelable(getSupplier(), flags);
        dest.writeParcelable(getPassenger(), flags);
        if (getPassengerNote() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getPassengerNote());
        }
        dest.writeParcelable(getDriver(), flags);
        dest.writeParcelable(getVehicle(), flags);
        // The cancellation policy has no null flag, so getCancellationPolicy() must not be null
        // here. The reader's Enum.valueOf also needs the same constant name to still exist.
        dest.writeString(getCancellationPolicy().name());
        dest.writeParcelable(getCancellationInfo(), flags);
        dest.writeParcelable(getPrice(), flags);
        dest.writeParcelable(getConfirmedPickupPoint(), flags);
    }
}
