package com.here.mobility.sdk.demand;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.here.mobility.sdk.common.util.CodeConditions;

/**
 * Request to create a new ride.
 */
@SuppressWarnings("WeakerAccess")
@AutoValue
public abstract class CreateRideRequest implements Parcelable {
    /**
     * By default messages published by the ride provider are not subscribed to
     */
    private static final boolean DEFAULT_SUBSCRIBE_TO_MESSAGES = false;

    /**
     * @param offer            The offer for the ride
     * @param passengerDetails Passenger's contact information
     * @return A builder for a create ride request
     */
    public static Builder builder(final TaxiRideOffer offer, final PassengerDetails passengerDetails) {
        // Checked here because offer.getOfferId() would otherwise throw an unlabelled
        // NullPointerException. passengerDetails is not checked here.
        CodeConditions.requireNonNull(offer, "offer");
        return builder(offer.getOfferId(), passengerDetails);
    }

    /**
     * @param offerId          The offer ID
     * @param passengerDetails Passenger's contact information
     * @return A builder for a create ride request.
     */
    public static Builder builder(final String offerId, final PassengerDetails passengerDetails) {
        // Preferences are always seeded with message subscription off, so build() succeeds without
        // setRidePreferences. Callers may override them.
        return new $AutoValue_CreateRideRequest.Builder()
                .setOfferId(offerId)
                .setPassenger(passengerDetails)
                .setRidePreferences(RidePreferences.create(DEFAULT_SUBSCRIBE_TO_MESSAGES));
    }

    /**
     * @return ID of the offer for the ride
     */
    public abstract String getOfferId();

    /**
     * @return Passenger's contact information
     */
    public abstract PassengerDetails getPassenger();

    /**
     * @return Ride preferences.
     */
    public abstract RidePreferences getRidePreferences();

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Offer ID and passenger setters are package-private. Outside the package they can only be
         * set through the static builder methods.
         */
        abstract Builder setOfferId(String offerId);

        abstract Builder setPassenger(PassengerDetails passenger);

        /**
         * @param preferences The ride preferences.
         */
        public abstract Builder setRidePreferences(RidePreferences preferences);

        public abstract CreateRideRequest build();
    }
}
