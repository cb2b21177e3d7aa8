package com.here.mobility.demand.v2.common;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Both PriceEstimate and its Builder implement this, so readers can take either one without
 * building first.
 */
public interface PriceEstimateOrBuilder extends
    MessageLiteOrBuilder {
  /**
   * <code>optional Price fixed = 1;</code>
   */
  boolean hasFixed();
  /**
   * <code>optional Price fixed = 1;</code>
   */
  Price getFixed();

  /**
   * <code>optional PriceRange range = 2;</code>
   */
  boolean hasRange();
  /**
   * <code>optional PriceRange range = 2;</code>
   */
  PriceRange getRange();
}
