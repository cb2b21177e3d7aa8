package com.here.mobility.demand.v2.c2s;

import com.google.protobuf.MessageLiteOrBuilder;
import com.here.mobility.demand.v2.common.PassengerCancelReasonCategory;

/**
 * Read access shared by CancelRideRequest and its Builder, so read-only code can take either one.
 * getCancelReasonCategoryValue gives the raw number. In CancelRideRequest, getCancelReasonCategory
 * turns unknown numbers into UNRECOGNIZED.
 */
public interface CancelRideRequestOrBuilder extends
        MessageLiteOrBuilder {

  /**
   * <pre>
   * ID of ride to cancel.
   * </pre>
   *
   * <code>string ride_id = 1;</code>
   */
  String getRideId();
  /**
   * <pre>
   * ID of ride to cancel.
   * </pre>
   *
   * <code>string ride_id = 1;</code>
   */
  com.google.protobuf.ByteString
      getRideIdBytes();

  /**
   * <pre>
   * Explanation why this ride is being cancelled.
   * </pre>
   *
   * <code>string cancel_reason = 2;</code>
   */
  String getCancelReason();
  /**
   * <pre>
   * Explanation why this ride is being cancelled.
   * </pre>
   *
   * <code>string cancel_reason = 2;</code>
   */
  com.google.protobuf.ByteString
      getCancelReasonBytes();

  /**
   * <pre>
   * Cancel reason category, one of the values
   * from {@link PassengerCancelReasonCategory}.
   * </pre>
   *
   * <code>.here.mobility.demand.v2.common.PassengerCancelReasonCategory cancel_reason_category = 3;</code>
   */
  int getCancelReasonCategoryValue();
  /**
   * <pre>
   * Cancel reason category, one of the values
   * from {@link PassengerCancelReasonCategory}.
   * </pre>
   *
   * <code>.here.mobility.demand.v2.common.PassengerCancelReasonCategory cancel_reason_category = 3;</code>
   */
  PassengerCancelReasonCategory getCancelReasonCategory();
}
