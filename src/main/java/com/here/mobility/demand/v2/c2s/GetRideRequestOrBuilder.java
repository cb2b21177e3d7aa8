/*
 * Read-only accessors shared by GetRideRequest and its Builder, accepting either.
 */
package com.here.mobility.demand.v2.c2s;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public interface GetRideRequestOrBuilder extends MessageLiteOrBuilder {
  String getRideId();

  ByteString getRideIdBytes();
}
