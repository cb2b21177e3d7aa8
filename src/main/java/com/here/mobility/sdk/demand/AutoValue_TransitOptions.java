/*
 * Writes transit options, two optional integer limits and an optional locale string, to a Parcel
 * as the concrete subclass of $AutoValue_TransitOptions. Each value is preceded by a marker int, 1
 * for null and 0 when the value follows, and createFromParcel reads the marker and then the value
 * in the same order.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TransitOptions extends $AutoValue_TransitOptions {

    public static final Parcelable.Creator<AutoValue_TransitOptions> CREATOR = new Parcelable.Creator<AutoValue_TransitOptions>() {
        @Override
        public AutoValue_TransitOptions createFromParcel(Parcel in) {
            // The locale also has a marker, so the reader must read that int before the string,
            // not the string directly.
            return new AutoValue_TransitOptions(
                    in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_TransitOptions[] newArray(int size) {
            return new AutoValue_TransitOptions[size];
        }
    };

    AutoValue_TransitOptions(
            Integer maxAllowedTransfers,
            Integer maxWalkingDistance,
            String locale) {
        super(maxAllowedTransfers, maxWalkingDistance, locale);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getMaxAllowedTransfers() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getMaxAllowedTransfers());
        }
        if (getMaxWalkingDistance() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getMaxWalkingDistance());
        }
        // A locale of "en" writes 0 and then "en", while a null locale writes only 1.
        if (getLocale() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getLocale());
        }
    }
}
