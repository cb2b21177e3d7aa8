/*
 * Declares the presence checks and getters for both BoolValue fields; the message and its Builder
 * both implement it, so code that only reads can accept either.
 */
package com.here.mobility.demand.v2.common;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.BoolValue;

public interface TransportTypePreferenceOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>use_taxi = 1;</code>
   */
  boolean hasUseTaxi();
  /**
   * <code>use_taxi = 1;</code>
   */
  BoolValue getUseTaxi();

  /**
   * <code>use_public_transport = 2;</code>
   */
  boolean hasUsePublicTransport();
  /**
   * <code>use_public_transport = 2;</code>
   */
  BoolValue getUsePublicTransport();
}
