/*
 * Read-only accessors shared by GetRideListRequest and its Builder, letting code accept either
 * one.
 */
package com.here.mobility.demand.v2.c2s;

import com.google.protobuf.MessageLiteOrBuilder;
import com.here.mobility.demand.v2.common.RideQuery;

public interface GetRideListRequestOrBuilder extends MessageLiteOrBuilder {
  boolean getGetAllApps();

  RideQuery getQuery();

  boolean hasQuery();
}
