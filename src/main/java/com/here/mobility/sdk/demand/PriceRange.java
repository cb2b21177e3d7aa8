package com.here.mobility.sdk.demand;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.math.BigDecimal;

/**
 * A price estimate for a ride, has a range between a lower bound and an upper bound.
 */
@SuppressWarnings("WeakerAccess")
@AutoValue
public abstract class PriceRange implements Parcelable {
    /**
     * @param lowerBound   The lower bound of the fare.
     * @param upperBound   The larger bound of the fare.
     * @param currencyCode The ISO 4217 currency code.
     * @return A new instance of PriceRange.
     */
    public static PriceRange create(
            final BigDecimal lowerBound, final BigDecimal upperBound, final String currencyCode) {
        // Bounds are neither checked nor ordered, so a lower bound above the upper bound is stored
        // as given. One currency code covers both bounds. Equality uses BigDecimal.equals, so 10.0
        // and 10.00 differ.
        return new AutoValue_PriceRange(lowerBound, upperBound, currencyCode);
    }

    /**
     * @return The ISO 4217 currency code associated with {@link #getLowerBound()} and {@link #getUpperBound()}.
     */
    public abstract String getCurrencyCode();

    /**
     * @return The lower bound of the range
     */
    public abstract BigDecimal getLowerBound();

    /**
     * @return The upper bound of the range
     */
    public abstract BigDecimal getUpperBound();
}
