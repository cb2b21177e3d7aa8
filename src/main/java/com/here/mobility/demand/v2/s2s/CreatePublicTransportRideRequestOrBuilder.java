/*
 * Read-only view shared by the request and its Builder, so code can read the user ID, offer ID,
 * passenger and preferences from either one without building first.
 */
package com.here.mobility.demand.v2.s2s;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.here.mobility.demand.v2.common.PassengerDetails;
import com.here.mobility.demand.v2.common.RidePreferences;

public interface CreatePublicTransportRideRequestOrBuilder extends MessageLiteOrBuilder {
    String getOfferId();

    ByteString getOfferIdBytes();

    PassengerDetails getPassenger();

    RidePreferences getPreferences();

    String getUserId();

    ByteString getUserIdBytes();

    boolean hasPassenger();

    boolean hasPreferences();
}
