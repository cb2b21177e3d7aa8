package com.here.mobility.sdk.demand;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

/**
 * Provides details about the cancellation request.
 */
@AutoValue
public abstract class CancellationInfo implements Parcelable {
    /**
     * Cancellation request status.
     */
    public enum Status {
        /**
         * The request is received and is processing.
         */
        PROCESSING,
        /**
         * The request was accepted.
         */
        ACCEPTED,
        /**
         * The request was rejected.
         */
        REJECTED,
        /**
         * The status could not be retrieved.
         */
        UNKNOWN
    }

    /**
     * All five values are required. requestTimestamp is in epoch milliseconds, matching
     * getRequestTime.
     */
    public static CancellationInfo create(Party cancellingParty, String cancelReason, long requestTimestamp,
                                          Status status, CancelReasonCategory cancelReasonCategory) {
        return new AutoValue_CancellationInfo(cancellingParty, cancelReason, requestTimestamp, status,
                                              cancelReasonCategory);
    }

    /**
     * The ride counterparty that initiated the cancellation.
     */
    public abstract Party getCancellingParty();

    /**
     * The cancellation reason text.
     */
    public abstract String getCancelReason();

    /**
     * Request timestamp.
     *
     * @return Epoch milliseconds.
     */
    public abstract long getRequestTime();

    /**
     * Cancellation request status.
     * Note: Cancellation request is handled asynchronously and its current status
     * should be retrieved from Ride object.
     */
    public abstract Status getStatus();

    /**
     * This is wider than PassengerCancelReason. It has the six shared names, plus
     * DRIVERS_UNAVAILABLE through HEAVY_TRAFFIC, plus a catch-all.
     */
    public abstract CancelReasonCategory getCancelReasonCategory();

    /**
     * The side of the ride that started the cancellation.
     */
    public enum Party {
        DEMANDER,
        SUPPLIER
    }

    public enum CancelReasonCategory {
        DRIVER_NO_SHOW,
        PRICE_CHANGED,
        ETA_CHANGED,
        UNSUITABLE_VEHICLE,
        DRIVER_BEHAVED_INAPPROPRIATELY,
        CHANGED_MY_PLANS,
        DRIVERS_UNAVAILABLE,
        PASSENGER_NO_SHOW,
        PASSENGER_REQUESTED_TO_CANCEL,
        VEHICLE_MALFUNCTION,
        HEAVY_TRAFFIC,
        OTHER_CANCEL_REASON_CATEGORY,
    }
}
