package com.here.mobility.sdk.demand;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

/**
 * A value type; two vehicles are equal when all five fields match.
 */
@AutoValue
public abstract class Vehicle implements Parcelable {

    /**
     * The type of the vehicle in this ride.
     */
    public enum Type {
        NOT_SUPPLIED,
        STANDARD,
        LIMO,
        VAN,
        OTHER
    }

    /**
     * The color of the vehicle in this ride.
     * <p>
     * Please note that this may be empty and it is not recommended to use this data for automated
     * processing outside of matching up vehicles with the actual vehicle the device is tracking to.
     */
    public abstract String getColor();

    /**
     * The type of the vehicle in this ride.
     */
    public abstract Type getVehicleType();

    /**
     * Returns the license plate of the vehicle in this ride.
     * <p>
     * Please note that this may be empty and it is not recommended to use this data for automated
     * processing outside of matching up vehicles with the actual vehicle the device is tracking to.
     */
    public abstract String getLicensePlateNumber();

    /**
     * The manufacturer of the vehicle in this ride.
     */
    public abstract String getManufacturer();

    /**
     * The model of the vehicle in this ride.
     */
    public abstract String getModel();

    /**
     * Factory method to create {@link Vehicle} objects
     */
    static Vehicle create(String color, Type vehicleType, String licensePlateNumber,
                          String manufacturer, String model) {
        // Only code in this package builds vehicles. No field is @Nullable, so the generated
        // constructor throws on null; color and license plate can be empty strings instead.
        return new AutoValue_Vehicle(color, vehicleType, licensePlateNumber,
                manufacturer, model);
    }
}
