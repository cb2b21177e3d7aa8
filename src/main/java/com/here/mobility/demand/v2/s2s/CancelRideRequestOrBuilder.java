/*
 * Read-only view shared by CancelRideRequest and its Builder, so callers can read the ride id,
 * reason, category and user id from either one without building a message first.
 */
package com.here.mobility.demand.v2.s2s;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.ByteString;
import com.here.mobility.demand.v2.common.PassengerCancelReasonCategory;

public interface CancelRideRequestOrBuilder extends MessageLiteOrBuilder {
    String getCancelReason();

    ByteString getCancelReasonBytes();

    PassengerCancelReasonCategory getCancelReasonCategory();

    int getCancelReasonCategoryValue();

    String getRideId();

    ByteString getRideIdBytes();

    StringValue getUserId();

    boolean hasUserId();
}
