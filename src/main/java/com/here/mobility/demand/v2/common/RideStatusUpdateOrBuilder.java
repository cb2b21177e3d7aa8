package com.here.mobility.demand.v2.common;

/**
 * Read view shared by the message and its Builder. getStatusValue may return numbers Status lacks.
 */
public interface RideStatusUpdateOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The enum numeric value on the wire for status.
   */
  int getStatusValue();
  /**
   * @return The status.
   */
  RideStatusUpdate.Status getStatus();

  /**
   * @return The timestampMs.
   */
  long getTimestampMs();
}
