package com.here.mobility.demand.v2.s2s;

import com.google.b.ah;
import com.google.b.h;
import com.here.mobility.demand.v2.common.PassengerDetails;
import com.here.mobility.demand.v2.common.RidePreferences;

/**
 * Read access shared by the message and its Builder.
 */
public interface CreatePublicTransportRideRequestOrBuilder extends ah {
    String getOfferId();

    h getOfferIdBytes();

    PassengerDetails getPassenger();

    RidePreferences getPreferences();

    String getUserId();

    h getUserIdBytes();

    boolean hasPassenger();

    boolean hasPreferences();
}
