package com.here.mobility.demand.v2.s2s;

import com.google.b.ah;
import com.google.b.an;
import com.google.b.h;

/**
 * Common read-only view of GetRideRequest and its Builder, so code can take either one.
 */
public interface GetRideRequestOrBuilder extends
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
