package com.here.mobility.demand.v2.common;

/**
 * Implemented by both TimeRange and its Builder, so readers can accept either.
 */
public interface TimeRangeOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>optional int64 from_ms = 1;</code>
   */
  long getFromMs();

  /**
   * <code>optional int64 to_ms = 2;</code>
   */
  long getToMs();
}
