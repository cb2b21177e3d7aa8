package com.here.mobility.demand.v2.s2s;

/**
 * Read-only view shared by the message and its Builder, so code can read fields from either.
 * String getters return "" rather than null for unset fields, and an unknown category number reads
 * as UNRECOGNIZED while its raw value stays available.
 */
public interface CancelTrackedRideRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.here.mobility.demand.v2.s2s.CancelTrackedRideRequest)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * Ride tracking ID.
   * </pre>
   *
   * <code>string ride_tracking_id = 1;</code>
   */
  String getRideTrackingId();
  /**
   * <pre>
   * Ride tracking ID.
   * </pre>
   *
   * <code>string ride_tracking_id = 1;</code>
   */
  com.google.protobuf.ByteString
      getRideTrackingIdBytes();

  /**
   * <pre>
   * The passenger phone number.
   * </pre>
   *
   * <code>string passenger_phone = 2;</code>
   */
  String getPassengerPhone();
  /**
   * <pre>
   * The passenger phone number.
   * </pre>
   *
   * <code>string passenger_phone = 2;</code>
   */
  com.google.protobuf.ByteString
      getPassengerPhoneBytes();

  /**
   * <pre>
   * The cancellation reason.
   * </pre>
   *
   * <code>string cancel_reason = 3;</code>
   */
  String getCancelReason();
  /**
   * <pre>
   * The cancellation reason.
   * </pre>
   *
   * <code>string cancel_reason = 3;</code>
   */
  com.google.protobuf.ByteString
      getCancelReasonBytes();

  /**
   * <pre>
   * The cancellation reason category.
   * </pre>
   *
   * <code>.demand.v2.common.PassengerCancelReasonCategory cancel_reason_category = 4;</code>
   */
  int getCancelReasonCategoryValue();
  /**
   * <pre>
   * The cancellation reason category.
   * </pre>
   *
   * <code>.demand.v2.common.PassengerCancelReasonCategory cancel_reason_category = 4;</code>
   */
  com.here.mobility.demand.v2.common.PassengerCancelReasonCategory getCancelReasonCategory();
}
