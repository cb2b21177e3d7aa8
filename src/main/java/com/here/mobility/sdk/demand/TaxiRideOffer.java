/*
 * Describes a taxi offer as an immutable, parcelable value that adds an expiry time, an offer id,
 * a supplier and a cancellation policy to the common offer fields. Its factory fixes the transit
 * type to taxi, and visitor dispatch sends callers to the taxi-specific handler.
 */
package com.here.mobility.sdk.demand;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TaxiRideOffer extends RideOfferBase implements Parcelable
{
    /**
     * The offer is only valid until this time. Validity is the specified Unix time in millis
     */
    public abstract long getExpirationTime();

    /**
     * Returns the offer id
     */
    public abstract String getOfferId();

    public abstract Supplier getSupplier();

    public abstract CancellationPolicy getCancellationPolicy();

    /**
     * Factory method to create new offer
     */
    public static TaxiRideOffer create(
            RideWaypoints rideWaypoints,
            @Nullable Long pickupTime,
            @Nullable Long dropOffTime,
            @Nullable Long cancellableUntilTime,
            @Nullable Integer seatsAvailable,
            Integer maxPassengers,
            PriceEstimate priceEstimate,
            String offerId,
            Supplier supplier,
            long expirationTime,
            CancellationPolicy cancellationPolicy) {

        // Arguments follow the generated constructor's property order, not the factory's parameter
        // order: the transit type comes first and priceEstimate moves ahead of seatsAvailable.
        // Swapping same-typed values such as the Long times would still compile but mix up fields.
        return new AutoValue_TaxiRideOffer(
                RideOffer.TransitType.TAXI,
                rideWaypoints,
                pickupTime,
                dropOffTime,
                cancellableUntilTime,
                priceEstimate,
                seatsAvailable,
                maxPassengers,
                offerId,
                supplier,
                expirationTime,
                cancellationPolicy);
    }

    @Override
    public <T> T accept(RideOffer.Visitor<T> visitor) {
        // Here this is statically a TaxiRideOffer, so the compiler picks the most specific visit
        // overload and no instanceof check is needed.
        return visitor.visit(this);
    }
}
