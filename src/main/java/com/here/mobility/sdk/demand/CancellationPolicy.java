package com.here.mobility.sdk.demand;

/**
 * Whether an offer can be cancelled free of charge. A fee applies only under NOT_ALLOWED.
 */
public enum CancellationPolicy {
    /**
     * The taxi ride offer can be cancelled without a cancellation fee
     */
    ALLOWED,

    /**
     * The taxi ride offer cannot be cancelled without a cancellation fee
     */
    NOT_ALLOWED
}
