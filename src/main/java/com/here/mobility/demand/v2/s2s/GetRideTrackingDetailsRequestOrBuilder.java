package com.here.mobility.demand.v2.s2s;

/**
 * Read methods shared by the message and its Builder, so the id can be read from either one.
 */
public interface GetRideTrackingDetailsRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * The ride tracking id associated with the request.
   * </pre>
   *
   * <code>string ride_tracking_id = 1;</code>
   */
  String getRideTrackingId();
  /**
   * <pre>
   * The ride tracking id associated with the request.
   * </pre>
   *
   * <code>string ride_tracking_id = 1;</code>
   */
  com.google.protobuf.ByteString
      getRideTrackingIdBytes();
}
