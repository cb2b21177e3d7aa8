package com.here.mobility.sdk.demand;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

/**
 * Represents a set of constraints associated with a ride booking, that should be met
 * by the selected vehicle.
 */
@AutoValue
public abstract class BookingConstraints implements Parcelable{

    /**
     * The number of passengers that must be accommodated in the vehicle.
     */
    public abstract int getPassengerCount();

    /**
     * Required trunk capacity, expressed as the number of units of suitcases.
     */
    public abstract int getSuitcaseCount();

    /**
     * Both counts are stored exactly as given. No range check is done here, so zero or negative
     * values pass through.
     */
    public static BookingConstraints create(final int passengerCount, final int suitcaseCount) {
        return new AutoValue_BookingConstraints(passengerCount, suitcaseCount);
    }
}
