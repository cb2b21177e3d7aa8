/*
 * Read-only view of the query and get-all-apps flag, shared by GetRideListRequest and its Builder.
 */
package com.here.mobility.demand.v2.s2s;

import com.google.protobuf.MessageLiteOrBuilder;
import com.here.mobility.demand.v2.common.RideQuery;

public interface GetRideListRequestOrBuilder extends MessageLiteOrBuilder {
    boolean getGetAllApps();

    RideQuery getQuery();

    boolean hasQuery();
}
