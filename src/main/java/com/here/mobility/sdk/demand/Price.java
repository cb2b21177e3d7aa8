package com.here.mobility.sdk.demand;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.math.BigDecimal;

/**
 * A monetary amount.
 */
@SuppressWarnings("WeakerAccess")
@AutoValue
public abstract class Price implements Parcelable {
    /**
     * @param amount       The price amount
     * @param currencyCode The ISO 4217 currency code for {@code amount}
     * @return A new instance of Price.
     */
    public static Price create(final BigDecimal amount, final String currencyCode) {
        // Nothing is validated: the amount's sign and scale and the currency code are stored as
        // given. Equality uses BigDecimal.equals, so 12.5 and 12.50 count as different prices.
        return new AutoValue_Price(amount, currencyCode);
    }

    /**
     * @return The fare price
     */
    public abstract BigDecimal getAmount();

    /**
     * @return The ISO 4217 currency code of the fare {@link #getAmount()}
     */
    public abstract String getCurrencyCode();
}
