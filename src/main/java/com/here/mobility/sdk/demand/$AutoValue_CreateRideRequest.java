/*
 * Immutable ride-booking request built from an offer id, passenger details and optional ride
 * preferences. The Builder's setOfferId and setPassenger are package-private, while
 * setRidePreferences and build are public, so only code in this package can supply the two
 * required values. build() verifies that both were set and hands all three values to the
 * AutoValue_CreateRideRequest constructor, which checks for null again. equals and hashCode treat
 * only ridePreferences as nullable.
 */
package com.here.mobility.sdk.demand;

abstract class $AutoValue_CreateRideRequest extends CreateRideRequest {
    /**
     * Fails fast with a NullPointerException that names the field. ridePreferences is stored
     * without a check and may be null.
     */
    $AutoValue_CreateRideRequest(
            String offerId,
            PassengerDetails passenger,
            RidePreferences ridePreferences) {
        if (offerId == null) {
            throw new NullPointerException("Null offerId");
        }
        this.offerId = offerId;
        if (passenger == null) {
            throw new NullPointerException("Null passenger");
        }
        this.passenger = passenger;
        this.ridePreferences = ridePreferences;
    }

    private
    final String offerId;
    private
    final PassengerDetails passenger;
    private
    final RidePreferences ridePreferences;

    @Override
    public String getOfferId() {
        return offerId;
    }

    @Override
    public PassengerDetails getPassenger() {
        return passenger;
    }

    @Override
    public RidePreferences getRidePreferences() {
        return ridePreferences;
    }

    @Override
    public String toString() {
        return "CreateRideRequest{"
                + "offerId=" + offerId + ", "
                + "passenger=" + passenger + ", "
                + "ridePreferences=" + ridePreferences
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CreateRideRequest) {
            CreateRideRequest that = (CreateRideRequest) o;
            // Equality delegates to the equals methods of the passenger and ride-preferences
            // types, so two requests match only if those objects match.
            return (this.offerId.equals(that.getOfferId()))
                    && (this.passenger.equals(that.getPassenger()))
                    && ((this.ridePreferences == null) ? (that.getRidePreferences() == null) : this.ridePreferences.equals(that.getRidePreferences()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= offerId.hashCode();
        h *= 1000003;
        h ^= passenger.hashCode();
        h *= 1000003;
        // A null ridePreferences hashes as 0, consistent with equals treating two nulls as equal.
        h ^= (ridePreferences == null) ? 0 : ridePreferences.hashCode();
        return h;
    }

    static final class Builder extends CreateRideRequest.Builder {
        private String offerId;
        private PassengerDetails passenger;
        private RidePreferences ridePreferences;

        Builder() {
        }

        @Override
        CreateRideRequest.Builder setOfferId(String offerId) {
            if (offerId == null) {
                throw new NullPointerException("Null offerId");
            }
            this.offerId = offerId;
            return this;
        }

        @Override
        CreateRideRequest.Builder setPassenger(PassengerDetails passenger) {
            if (passenger == null) {
                throw new NullPointerException("Null passenger");
            }
            this.passenger = passenger;
            return this;
        }

        @Override
        public CreateRideRequest.Builder setRidePreferences(RidePreferences ridePreferences) {
            this.ridePreferences = ridePreferences;
            return this;
        }

        @Override
        public CreateRideRequest build() {
            // Reports every missing required field in one message; for example, an empty builder
            // yields "Missing required properties: offerId passenger". ridePreferences is never
            // reported because it is optional.
            String missing = "";
            if (offerId == null) {
                missing += " offerId";
            }
            if (passenger == null) {
                missing += " passenger";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_CreateRideRequest(
                    this.offerId,
                    this.passenger,
                    this.ridePreferences);
        }
    }

}
