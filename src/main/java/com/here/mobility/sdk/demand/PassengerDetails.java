package com.here.mobility.sdk.demand;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * The passenger information needed to create a taxi ride offer
 */
@SuppressWarnings("WeakerAccess")
@AutoValue
public abstract class PassengerDetails implements Parcelable {
    /**
     * @return A builder for passenger details
     */
    public static Builder builder() {
        // Every field is @Nullable, so build() succeeds with nothing set. CreateRideRequest still
        // always encodes the result as its passenger.
        return new $AutoValue_PassengerDetails.Builder();
    }

    /**
     * @return The passenger's email
     */
    @Nullable
    public abstract String getEmail();

    /**
     * @return The passenger's name
     */
    @Nullable
    public abstract String getName();

    /**
     * @return The passenger's phone number
     */
    @Nullable
    public abstract String getPhoneNumber();

    /**
     * @return The passenger's photo url
     */
    @Nullable
    public abstract String getPhotoUrl();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setEmail(String email);

        public abstract Builder setName(String name);

        public abstract Builder setPhoneNumber(String phoneNumber);

        public abstract Builder setPhotoUrl(String photoUrl);

        public abstract PassengerDetails build();
    }
}
