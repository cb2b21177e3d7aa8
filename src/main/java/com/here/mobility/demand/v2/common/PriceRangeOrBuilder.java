package com.here.mobility.demand.v2.common;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by PriceRange and its Builder. Each string field has a String getter and a bytes
 * getter, and on the message neither returns null.
 */
public interface PriceRangeOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>optional string lower_bound = 1;</code>
   */
  String getLowerBound();
  /**
   * <code>optional string lower_bound = 1;</code>
   */
  com.google.protobuf.ByteString
      getLowerBoundBytes();

  /**
   * <code>optional string upper_bound = 2;</code>
   */
  String getUpperBound();
  /**
   * <code>optional string upper_bound = 2;</code>
   */
  com.google.protobuf.ByteString
      getUpperBoundBytes();

  /**
   * <code>optional string currency_code = 3;</code>
   */
  String getCurrencyCode();
  /**
   * <code>optional string currency_code = 3;</code>
   */
  com.google.protobuf.ByteString
      getCurrencyCodeBytes();
}
