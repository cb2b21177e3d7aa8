/*
 * Writes vehicle details to a Parcel as the concrete subclass of $AutoValue_Vehicle: license
 * plate, vehicle type, manufacturer, model and color, written and read back in that order.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Vehicle extends $AutoValue_Vehicle {

    public static final Parcelable.Creator<AutoValue_Vehicle> CREATOR = new Parcelable.Creator<AutoValue_Vehicle>() {
        @Override
        public AutoValue_Vehicle createFromParcel(Parcel in) {
            // The four strings are read with readString, which returns null for a null written by
            // writeString, so they need no marker. The type is rebuilt from its name with
            // Enum.valueOf.
            return new AutoValue_Vehicle(
                    in.readString(),
                    Enum.valueOf(Vehicle.Type.class, in.readString()),
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_Vehicle[] newArray(int size) {
            return new AutoValue_Vehicle[size];
        }
    };

    AutoValue_Vehicle(
            String licensePlateNumber,
            Vehicle.Type vehicleType,
            String manufacturer,
            String model,
            String color) {
        super(licensePlateNumber, vehicleType, manufacturer, model, color);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getLicensePlateNumber());
        // A null vehicle type throws on name(), so this field must be set before the vehicle can
        // be written to a Parcel.
        dest.writeString(getVehicleType().name());
        dest.writeString(getManufacturer());
        dest.writeString(getModel());
        dest.writeString(getColor());
    }
}
