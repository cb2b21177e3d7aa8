/*
 * Read-only view of a price's amount and currency code, each available as a String or a
 * ByteString.
 */
package com.here.mobility.demand.v2.common;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PriceOrBuilder extends
    MessageLiteOrBuilder {

  String getAmount();
  com.google.protobuf.ByteString
      getAmountBytes();

  String getCurrencyCode();
  com.google.protobuf.ByteString
      getCurrencyCodeBytes();
}
