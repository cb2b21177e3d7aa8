package com.here.mobility.demand.v2.s2s;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.ByteString;

/**
 * Common read-only view of GetRideRequest and its Builder, so code can take either one.
 */
public interface GetRideRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string ride_id = 1;</code>
   */
  String getRideId();
  /**
   * <code>string ride_id = 1;</code>
   */
  ByteString
      getRideIdBytes();

  /**
   * <code>user_id = 2;</code>
   */
  boolean hasUserId();
  /**
   * <code>user_id = 2;</code>
   */
  StringValue getUserId();
}
