/*
 * Read-only accessors for a ride offer: ids, supplier, route, price estimate, supported payment
 * flows, public-transport legs, transit and cancellation enums, transfer count, and time values in
 * milliseconds and seconds.
 */
package com.here.mobility.demand.v2.common;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.ByteString;

import java.util.List;

public interface RideOfferOrBuilder extends MessageLiteOrBuilder {
    /**
     * Each enum getter is paired with an int getter of the same name plus Value.
     */
    RideOffer.CancellationPolicy getCancellationPolicy();

    int getCancellationPolicyValue();

    long getDurationMs();

    long getDurationSeconds();

    long getEstimatedDropoffTimeMs();

    long getEstimatedPickupTimeMs();

    UInt32Value getEstimatedPickupTimeSeconds();

    UInt32Value getEstimatedRideDurationSeconds();

    /**
     * getLegs(i), getLegsCount() and getLegsList() read the same list, with i running from 0 to
     * getLegsCount() - 1.
     */
    PublicTransportRouteLeg getLegs(int i);

    int getLegsCount();

    List<PublicTransportRouteLeg> getLegsList();

    long getOfferExpirationTimeMs();

    String getOfferId();

    ByteString getOfferIdBytes();

    PriceEstimate getPriceEstimation();

    Route getRoute();

    Supplier getSupplier();

    PaymentFlowSet getSupportedPaymentFlows();

    int getTransfers();

    RideOffer.TransitType getTransitType();

    int getTransitTypeValue();

    /**
     * Only some object-typed getters have a has-method; long and int getters such as getDurationMs
     * and getTransfers have none.
     */
    boolean hasEstimatedPickupTimeSeconds();

    boolean hasEstimatedRideDurationSeconds();

    boolean hasPriceEstimation();

    boolean hasRoute();

    boolean hasSupplier();

    boolean hasSupportedPaymentFlows();
}
