package com.here.mobility.sdk.demand;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * The price estimate, can be a fixed price value or a price range
 */
@SuppressWarnings("WeakerAccess")
@AutoValue
public abstract class PriceEstimate implements Parcelable {
    /**
     * @param fixedPrice The fixed price.
     * @return A new instance of PriceEstimate with a fixed price set.
     */
    public static PriceEstimate create(final Price fixedPrice) {
        // Each factory sets exactly one field and leaves the other null, so isFixedPrice and
        // isRange never both hold. A null argument leaves neither set. Passing a bare null literal
        // is ambiguous between the overloads and needs a cast.
        return new AutoValue_PriceEstimate(fixedPrice, null);
    }

    /**
     * @param priceRange The price range
     * @return A new instance of PriceEstimate with a price range set.
     */
    public static PriceEstimate create(final PriceRange priceRange) {
        return new AutoValue_PriceEstimate(null, priceRange);
    }

    /**
     * @return The fixed price if it's set, {@code null} otherwise.
     */
    @Nullable
    public abstract Price getFixedPrice();

    /**
     * @return The price range if it's set, {@code null} otherwise.
     */
    @Nullable
    public abstract PriceRange getPriceRange();

    /**
     * @return {@code true} if the fixed price is set, {@code false} otherwise.
     */
    public boolean isFixedPrice() {
        // True only when built through the fixed-price factory with a non-null price.
        return getFixedPrice() != null;
    }


    /**
     * @return {@code true} if the price range is set, {@code false} otherwise.
     */
    public boolean isRange() {
        return getPriceRange() != null;
    }
}
