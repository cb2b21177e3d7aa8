/*
 * Moves a price estimate, made of a fixed price and a price range, through an Android Parcel as
 * two nested Parcelables. CREATOR must read them in the order writeToParcel writes them: the fixed
 * price first, then the range.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PriceEstimate extends $AutoValue_PriceEstimate {

    public static final Parcelable.Creator<AutoValue_PriceEstimate> CREATOR = new Parcelable.Creator<AutoValue_PriceEstimate>() {
        @Override
        public AutoValue_PriceEstimate createFromParcel(Parcel in) {
            // Nested values are resolved through this class's loader. A null written by
            // writeParcelable comes back as null here.
            return new AutoValue_PriceEstimate(
                (Price) in.readParcelable(PriceEstimate.class.getClassLoader()),
                (PriceRange) in.readParcelable(PriceEstimate.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_PriceEstimate[] newArray(int size) {
            return new AutoValue_PriceEstimate[size];
        }
    };

    AutoValue_PriceEstimate(Price fixedPrice, PriceRange priceRange) {
        super(fixedPrice, priceRange);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getFixedPrice(), flags);
        dest.writeParcelable(getPriceRange(), flags);
    }
}
