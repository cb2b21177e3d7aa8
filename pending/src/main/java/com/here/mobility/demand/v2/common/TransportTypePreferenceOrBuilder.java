package com.here.mobility.demand.v2.common;

import com.google.b.ah;
import com.google.b.d_2;

/**
 * Read access shared by the message and its Builder, so either can be passed where only reads are
 * needed.
 */
public interface TransportTypePreferenceOrBuilder extends
    ah {

  /**
   * <code>use_taxi = 1;</code>
   */
  boolean hasUseTaxi();
  /**
   * <code>use_taxi = 1;</code>
   */
  d_2 getUseTaxi();

  /**
   * <code>use_public_transport = 2;</code>
   */
  boolean hasUsePublicTransport();
  /**
   * <code>use_public_transport = 2;</code>
   */
  d_2 getUsePublicTransport();
}
