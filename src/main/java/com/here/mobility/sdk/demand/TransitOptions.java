package com.here.mobility.sdk.demand;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * {@link TransitOptions}
 * Options for public transit queries and user preferences.
 */
@AutoValue
public abstract class TransitOptions implements Parcelable {

    /**
     * Returns the locale that will be used for to provide results for transit queries (e.g. when
     * requesting stops). The string representing the locale MUST be a {@link java.util.Locale#toString()}
     * formatted locale String as documented in {@link java.util.Locale#toString()}
     */
    public abstract String getLocale();

    /**
     * The maximum number of transfers allowed for a transit route. A transfer is defined as when you
     * need to switch from one vehicle  to another vehicle in order to reach your destination. If
     * the maximum number of transfers is exceeded, the route with the least number of transfers is
     * returned.
     */
    public abstract @Nullable Integer getMaxAllowedTransfers();

    /**
     * The maximum walking distance allowed for a transit route. If this distance is exceeded, the
     * route with the smallest distance walking is returned.
     */
    public abstract @Nullable Integer getMaxWalkingDistance();

    public static TransitOptions.Builder builder() {
        // Locale is required: build() throws if setLocale was not called. The two limits may stay
        // unset and then read as null.
        return new $AutoValue_TransitOptions.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * Format as Locale#toString, for example "en_US", not a language tag such as "en-US".
         */
        public abstract TransitOptions.Builder setLocale(String locale);

        public abstract TransitOptions.Builder setMaxAllowedTransfers(
                @Nullable Integer maxAllowedTransfers);

        public abstract TransitOptions.Builder setMaxWalkingDistance(
                @Nullable Integer maxWalkingDistance);

        public abstract TransitOptions build();
    }
}
