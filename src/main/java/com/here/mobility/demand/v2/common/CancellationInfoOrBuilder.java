package com.here.mobility.demand.v2.common;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

/**
 * The read side shared by CancellationInfo and its Builder, so code can read either one. Each enum
 * field has two getters: the raw int, kept even when unknown, and the enum, which turns unknown
 * numbers into UNRECOGNIZED instead of null.
 */
public interface CancellationInfoOrBuilder extends
        MessageLiteOrBuilder
{

    /**
     * <pre>
     * The field allows for making a distinction in what party
     * initiated the cancellation.
     * </pre>
     *
     * <code>.com.here.mobility.demand.v2.common.CancellationInfo.Party cancelling_party = 1;</code>
     */
    int getCancellingPartyValue();

    /**
     * <pre>
     * The field allows for making a distinction in what party
     * initiated the cancellation.
     * </pre>
     *
     * <code>.com.here.mobility.demand.v2.common.CancellationInfo.Party cancelling_party = 1;</code>
     */
    CancellationInfo.Party getCancellingParty();

    /**
     * <pre>
     * Reason for cancel the reservation.
     * </pre>
     *
     * <code>string cancel_reason = 2;</code>
     */
    String getCancelReason();

    /**
     * <pre>
     * Reason for cancel the reservation.
     * </pre>
     *
     * <code>string cancel_reason = 2;</code>
     */
    ByteString getCancelReasonBytes();

    /**
     * <pre>
     * The time when the cancellation is requested,
     * in the unit of millisecond.
     * </pre>
     *
     * <code>uint64 request_time_ms = 3;</code>
     */
    long getRequestTimeMs();

    /**
     * <pre>
     * The status of the cancellation.
     * </pre>
     *
     * <code>.com.here.mobility.demand.v2.common.CancellationInfo.Status status = 4;</code>
     */
    int getStatusValue();

    /**
     * <pre>
     * The status of the cancellation.
     * </pre>
     *
     * <code>.com.here.mobility.demand.v2.common.CancellationInfo.Status status = 4;</code>
     */
    CancellationInfo.Status getStatus();

    /**
     * <pre>
     * Reason category of the reservation cancellation.
     * </pre>
     *
     * <code>.com.here.mobility.demand.v2.common.CancellationInfo.CancelReasonCategory cancel_reason_category = 5;</code>
     */
    int getCancelReasonCategoryValue();

    /**
     * <pre>
     * Reason category of the reservation cancellation.
     * </pre>
     *
     * <code>.com.here.mobility.demand.v2.common.CancellationInfo.CancelReasonCategory cancel_reason_category = 5;</code>
     */
    CancellationInfo.CancelReasonCategory getCancelReasonCategory();
}
