package com.here.mobility.demand.v2.s2s;

import com.google.b.ah;
import com.google.b.an;
import com.google.b.h;

/**
 * Read-only view shared by GetRideLocationRequest and its Builder, so callers can accept either
 * one.
 */
public interface GetRideLocationRequestOrBuilder extends
    ah {

  /**
   * <code>string ride_id = 1;</code>
   */
  String getRideId();
  /**
   * <code>string ride_id = 1;</code>
   */
  h
      getRideIdBytes();

  /**
   * <code>user_id = 2;</code>
   */
  boolean hasUserId();
  /**
   * <code>user_id = 2;</code>
   */
  an getUserId();
}
