package com.here.mobility.sdk.demand;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * Use this to ask for bookable products. Typically, these are used to deliver products to users.
 * A product is a conveyance agreed upon between a passenger (rider) and the supplier for a
 * specific route&nbsp;– which stops (stations) to board and drop off at.
 */
@AutoValue
public abstract class RideOffersRequest implements Parcelable {

    /**
     * Starts empty; set waypoints and any other properties the generated builder requires before
     * build(). A negative prebook time means ASAP, not a past time. Passing null constraints gives
     * the empty form {{}}, which allows any supplier and any vehicle.
     */
    public static Builder builder() {
        return new $AutoValue_RideOffersRequest.Builder();
    }

    /** @return Waypoints for the ride: pickup, dropoff, plus optional transit stations. */
    public abstract RideWaypoints getRideWaypoints();

    /**
     * @return Passenger-specified prebook pickup time: < 0 for ASAP, ≥ now, ≤ maximum possible
     *     advance booking time.
     */
    public abstract Long getPrebookPickupTime();

    /**
     * @return A note from the passenger to the driver.
     */
    public abstract String getPassengerNote();

    /**
     * @return Passenger-specified price range value, absent if no maximum limit.
     */
    public abstract PriceRange getPriceRange();

    /**
     * @return passenger-specified hard criteria for vehicle and supplier selection, disjunctive
     *     normal form: {@code {{},{V}}} means "any supplier", {@code {{S1,S2,S3}}} means "only
     *     suppliers S1, S2 or S3", {@code {{S1,S2,S3},{V}}} means "suppliers S1-S3 with vehicle V",
     *     {@code {{}}} should be triggered by passing {@code null} as constraints
     */
    @Nullable
    public abstract BookingConstraints getConstraints();

    /**
     * @return the desired products sorting order
     */
    public abstract SortType getSortType();

    /**
     * @return the desired public transport options
     */
    public abstract TransitOptions getTransitOptions();

    /** The desired sort order for a list of returned products. */
    public enum SortType {
        /** sort from the lowest price booking offer to the highest */
        BY_PRICE,
        /** sort from the fastest to slowest */
        BY_ETA
    };

    /**
     * Each setter returns this builder, so calls chain. Note that setTransitOptions names its
     * parameter quoteType, but it sets the transit options. Its SortType is
     * RideOffersRequest.SortType, which orders offers by price or ETA and is unrelated to
     * RideQuery.SortType.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        /** @param rideWaypoints Waypoints for the ride: pickup, dropoff, plus any transit stations. */
        public abstract Builder setRideWaypoints(RideWaypoints rideWaypoints);

        /**
         * @param prebookPickupTime Optional passenger-specified prebook pickup time: < 0 for ASAP,
         *     ≥ now, ≤ maximum possible advance booking time.
         */
        public abstract Builder setPrebookPickupTime(Long prebookPickupTime);

        /** @param passengerNote An optional note from the passenger to the driver. */
        public abstract Builder setPassengerNote(String passengerNote);
        /** @param priceRange Optional passenger-specified price range value. */
        public abstract Builder setPriceRange(PriceRange priceRange);

        /**
         * @param constraints Optional passenger-specified hard criteria for vehicle, supplier and
         *     payment on the request, disjunctive normal form: {@code {{},{V}}} means "any
         *     supplier", {@code {{S1,S2,S3}}} means "only suppliers S1, S2 or S3", {@code
         *     {{S1,S2,S3},{V}}} means "suppliers S1-S3 with vehicle V"
         */
        public abstract Builder setConstraints(BookingConstraints constraints);

        /**
         * @param sortType The desired sort order for a list of returned offers
         */
        public abstract Builder setSortType(SortType sortType);

        /**
         * @param quoteType Indicates what type of public transport offers should be included in the
         *     response
         */
        public abstract Builder setTransitOptions(TransitOptions quoteType);

        /** @return a new instance of RideOffersRequest initialized with this Builder */
        public abstract RideOffersRequest build();
    }
}
