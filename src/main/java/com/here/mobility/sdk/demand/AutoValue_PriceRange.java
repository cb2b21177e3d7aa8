/*
 * Sends a price range through an Android Parcel: two BigDecimal bounds and a currency code. The
 * bounds go through Java serialization because Parcel has no direct BigDecimal writer. CREATOR
 * reads the lower bound, then the upper bound, then the currency, in the order writeToParcel wrote
 * them.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

final class AutoValue_PriceRange extends $AutoValue_PriceRange {

    public static final Parcelable.Creator<AutoValue_PriceRange> CREATOR = new Parcelable.Creator<AutoValue_PriceRange>() {
        @Override
        public AutoValue_PriceRange createFromParcel(Parcel in) {
            return new AutoValue_PriceRange(
                (BigDecimal) in.readSerializable(),
                (BigDecimal) in.readSerializable(),
                in.readString()
            );
        }

        @Override
        public AutoValue_PriceRange[] newArray(int size) {
            return new AutoValue_PriceRange[size];
        }
    };

    AutoValue_PriceRange(BigDecimal lowerBound, BigDecimal upperBound, String currencyCode) {
        super(lowerBound, upperBound, currencyCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping these two writes would silently swap the bounds on the reading side, since both
        // are read back as plain BigDecimal.
        dest.writeSerializable(getLowerBound());
        dest.writeSerializable(getUpperBound());
        dest.writeString(getCurrencyCode());
    }
}
