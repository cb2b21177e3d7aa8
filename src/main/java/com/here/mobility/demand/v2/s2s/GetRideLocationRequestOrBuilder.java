package com.here.mobility.demand.v2.s2s;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.ByteString;

/**
 * Read-only view shared by GetRideLocationRequest and its Builder, so callers can accept either
 * one.
 */
public interface GetRideLocationRequestOrBuilder extends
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
