package com.here.mobility.sdk.demand;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * A Public Transport offer.
 */
@SuppressWarnings("WeakerAccess")
@AutoValue
public abstract class PublicTransportRideOffer extends RideOfferBase implements Parcelable {

    /**
     * @param waypoints                  List of ride waypoints. See {@link RideOfferBase#getWaypoints()}.
     * @param pickupTimeWindowStartMillis The expected value is Unix time to milliseconds, which is the expected pick up time.
     *                                   May be {@code null} if an ice estimate is provided.
     * @param dropOffEtaMillis              The expected value is Unix time to milliseconds, which is the expected dropoff time.
     *                                   May be {@code null} if an ice estimate is provided.
     * @param transitTime                ICE (initial cost estimate) for the transit time in milliseconds for this trip.
     *                                   May be {@code null} if a time prediction is provided.
     * @param walkingDistanceMeters      The estimated walking distance in meters. See {@link PublicTransportRouteLeg#getWalkingDistanceMeters()}
     *                                   {@code null} if no such information is provided.
     * @param walkingTimeSeconds         The estimated walking time in seconds. See {@link PublicTransportRouteLeg#getWalkingTimeSeconds()}.
     *                                   {@code null} if no such information is provided.
     * @param priceEstimate              The expected amount this trip will cost.
     * @param numberOfTransfers          The number of transfers or 0 if a direct line.
     * @param routeLegs                  The route legs that take you from origin to destination.
     * @return A new instance of PublicTransportRideOffer.
     */
    public static PublicTransportRideOffer create(
            final RideWaypoints waypoints,
            @Nullable final Long pickupTimeWindowStartMillis,
            @Nullable final Long dropOffEtaMillis,
            @Nullable final Long transitTime,
            @Nullable final Integer walkingDistanceMeters,
            @Nullable final Integer walkingTimeSeconds,
            final PriceEstimate priceEstimate,
            final int numberOfTransfers,
            final List<PublicTransportRouteLeg> routeLegs
            ) {
        // The transit type is always PUBLIC_TRANSPORT. Arguments are not in create's parameter
        // order: priceEstimate comes before walkingDistanceMeters and walkingTimeSeconds. Both of
        // those are Integer and the three times are Long, so swapping same-typed arguments would
        // still compile. Units differ: a 90 s walk is 90, while a 15 minute transit time is
        // 900,000. numberOfTransfers is 0 for a direct line, and routeLegs may be null.
        return new AutoValue_PublicTransportRideOffer(RideOffer.TransitType.PUBLIC_TRANSPORT,
                                                      waypoints,
                                                      pickupTimeWindowStartMillis,
                                                      dropOffEtaMillis,
                                                      transitTime,
                                                      priceEstimate,
                                                      walkingDistanceMeters,
                                                      walkingTimeSeconds,
                                                      numberOfTransfers,
                                                      routeLegs);
    }

    /**
     * Double dispatch: the visit overload is chosen at compile time from this class's static type.
     */
    @Override
    public <T> T accept(final RideOffer.Visitor<T> visitor) {
        return visitor.visit(this);
    }

    /**
     * Details on every trip.
     * {@code null} if no such information is provided.
     * The transport trips that will get you from origin to destination.
     *
     * @return Public transport trip details.
     */
    @Nullable
    public abstract List<PublicTransportRouteLeg> getLegs();

    /**
     * @return The number of transfers or 0 if a direct line.
     */
    public abstract int getTransfers();


}
