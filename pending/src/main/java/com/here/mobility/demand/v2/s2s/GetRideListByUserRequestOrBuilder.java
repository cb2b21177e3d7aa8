package com.here.mobility.demand.v2.s2s;

import com.google.b.ah;
import com.google.b.h;
import com.here.mobility.demand.v2.common.RideQuery;

/**
 * Read accessors shared by the message and its Builder, so callers can read either in the same
 * way.
 */
public interface GetRideListByUserRequestOrBuilder extends ah {
    boolean getGetAllApps();

    RideQuery getQuery();

    String getUserId();

    h getUserIdBytes();

    boolean hasQuery();
}
