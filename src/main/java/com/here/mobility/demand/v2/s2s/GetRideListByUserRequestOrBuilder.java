/*
 * Read-only view shared by GetRideListByUserRequest and its Builder, so code can read the query,
 * id and flag from either.
 */
package com.here.mobility.demand.v2.s2s;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.here.mobility.demand.v2.common.RideQuery;

public interface GetRideListByUserRequestOrBuilder extends MessageLiteOrBuilder {
    boolean getGetAllApps();

    RideQuery getQuery();

    String getUserId();

    ByteString getUserIdBytes();

    boolean hasQuery();
}
