package com.here.mobility.sdk.demand;

import android.os.Parcelable;

/**
 * Fields common for all types of RideOffer. A product is a conveyance agreed upon between a
 * passenger and the supplier for a specific route&nbsp;– which stops (stations) to board and drop
 * off at.
 */
public abstract class RideOfferBase extends RideOffer implements Parcelable {
    /**
     * @return the estimated price for this ride.
     */
    public abstract PriceEstimate getEstimatedPrice();

    /**
     * @return the estimated time of pickup, measured in milliseconds since the unix epoch: < 0 for
     * ASAP, ≥ now, ≤ maximum possible prebooking time.
     * @deprecated Replaced by {@link #getEstimatedPickupTimeSeconds}.
     */
    @Deprecated
    public abstract Long getEstimatedPickupTime();

    /**
     * @return the estimated time of pickup, as seconds after now: < 0 for ASAP, ≤ maximum possible
     * prebooking time.
     */
    public abstract Integer getEstimatedPickupTimeSeconds();

    /**
     * @return a list of points that constitute the route (pickup, final destination, transit
     * stations, if any).
     */
    public abstract RideWaypoints getRoute();

    /**
     * @return how this offer was constructed (without transit media, with public transport or
     * taxi).
     */
    @Override
    public abstract TransitType getType();

    /**
     * @return the estimated time EN route from pickup (boarding) to dropoff time, in milliseconds.
     * @deprecated Replaced by {@link #getEstimatedDurationMs}.
     */
    @Deprecated
    public abstract Long getEstimatedDropOffTime();

    /**
     * @return the estimated time EN route from pickup (boarding) to dropoff time, in seconds.
     */
    public abstract Integer getEstimatedRideDurationSeconds();

    /**
     * @return the estimated time EN route from pickup (boarding) to dropoff time, in milliseconds.
     */
    public abstract Long getEstimatedDurationMs();
}
