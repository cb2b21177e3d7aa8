/*
 * Lists the read-only accessors shared by the request message and its Builder, so callers can read
 * either one through a single type.
 */
package com.here.mobility.demand.v2.c2s;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.here.mobility.demand.v2.common.PassengerDetails;
import com.here.mobility.demand.v2.common.RidePreferences;

public interface CreatePublicTransportRideRequestOrBuilder extends MessageLiteOrBuilder {
    String getOfferId();

    ByteString getOfferIdBytes();

    PassengerDetails getPassenger();

    RidePreferences getPreferences();

    boolean hasPassenger();

    boolean hasPreferences();
}
