/*
 * Base type for ride offers, distinguished either by the getType enum or by double dispatch
 * through accept and Visitor.
 */
package com.here.mobility.sdk.demand;

public abstract class RideOffer {
    public enum TransitType {
        TAXI,
        PUBLIC_TRANSPORT,
    }

    public interface Visitor<T> {
        T visit(TaxiRideOffer offer);

        T visit(PublicTransportRideOffer offer);
    }

    public abstract TransitType getType();

    public abstract <T> T accept(Visitor<T> visitor);
}
