/*
 * Immutable, parcelable value describing the assigned driver: licence ID, name, phone number and
 * photo URL.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

/**
 * Information about the driver.
 */
@SuppressWarnings("WeakerAccess")
@AutoValue
public abstract class DriverDetails implements Parcelable {
    /**
     * No property is marked nullable, so the AutoValue constructor throws NullPointerException if
     * any argument is null.
     */
    static DriverDetails create(final String drivingLicenseId,
                                final String name,
                                final String phoneNumber,
                                final String photoUrl) {
        return new AutoValue_DriverDetails(drivingLicenseId, name, phoneNumber, photoUrl);
    }

    public abstract String getDrivingLicenseId();

    public abstract String getName();

    public abstract String getPhoneNumber();

    public abstract String getPhotoUrl();
}
