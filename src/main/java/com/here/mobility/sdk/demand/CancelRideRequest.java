package com.here.mobility.sdk.demand;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * Identifies the ride to be cancelled and defines a cancellation reason.
 */
@SuppressWarnings("WeakerAccess")
@AutoValue
public abstract class CancelRideRequest implements Parcelable {
    /**
     * Predefined cancellation reasons.
     */
    public enum PassengerCancelReason {
        /**
         * Mirrors the protocol categories name for name. C2SDemandProtocol switches over every
         * constant, so a new value must be handled there too, or it is sent as the "other"
         * category.
         */
        DRIVER_NO_SHOW,
        PRICE_CHANGED,
        ETA_CHANGED,
        UNSUITABLE_VEHICLE,
        DRIVER_BEHAVED_INAPPROPRIATELY,
        CHANGED_MY_PLANS,
        OTHER_PASSENGER_CANCEL_REASON,
    }

    /**
     * Constructs a builder, rideId and cancellationReason are mandatory field.
     *
     * @param rideId           Identifier of the ride to be cancelled.
     * @param cancellationReason Predefined cancellation reasons.
     * @return Builder with mandatory field, rideId and cancellationReason fields already set.
     */
    public static Builder builder(final String rideId, final PassengerCancelReason cancellationReason) {
        // The ride ID and the reason category are set up front. The free-text reason is optional
        // and is added later with setReason. AutoValue rejects null for the ride ID and the
        // category, because neither is @Nullable.
        return new $AutoValue_CancelRideRequest.Builder()
                .setRideId(rideId)
                .setPassengerCancelReason(cancellationReason);
    }

    public abstract String getRideId();

    /**
     * Free text that is sent next to the category. It may be null.
     */
    @Nullable
    public abstract String getReason();

    public abstract PassengerCancelReason getPassengerCancelReason();


    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setRideId(String rideId);

        public abstract Builder setReason(String reason);

        public abstract Builder setPassengerCancelReason(PassengerCancelReason reason);

        public abstract CancelRideRequest build();
    }

}
