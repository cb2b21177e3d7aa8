package com.here.mobility.sdk.core.net;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.here.mobility.sdk.common.util.CodeConditions;

/**
 * Collection of utility methods related to {@link ResponseFuture}.
 */
public final class ResponseFutureUtils {
    // Not instantiable
    private ResponseFutureUtils() {
    }

    /**
     * Returns a new {@link ResponseFuture} that is immediately marked as failed.
     *
     * @param cause of failure.
     * @param <Response> response type promised by the ResponseFuture.
     * @return {@link ResponseFuture} failed with cause.
     */
    public static <Response> ResponseFuture<Response> immediateFailedResponseFuture(Exception cause) {
        return new ImmediateResponseFuture<>(Futures.immediateFailedFuture(cause));
    }

    /**
     * Returns a new {@link ResponseFuture} that wraps the given future.
     *
     * @param future to wrap.
     * @param <Response> response type promised by the ResponseFuture.
     * @return {@link ResponseFuture} wrapping the given future.
     */
    public static <Response> ResponseFuture<Response> immediateResponseFuture(ListenableFuture<Response> future) {
        return new ImmediateResponseFuture<>(future);
    }

    /**
     * Returns a new {@link ResponseFuture} that is immediately marked as complete with the given response.
     *
     * @param response a response.
     * @param <Response> response type promised by the ResponseFuture.
     * @return {@link ResponseFuture} with response.
     */
    public static <Response> ResponseFuture<Response> immediateResponseFuture(Response response) {
        // Goes through the overload that takes a future, so every factory method ends at the same
        // constructor check.
        return immediateResponseFuture(Futures.immediateFuture(response));
    }

    /**
     * Holds a future that is set once, in the constructor, through setFuture; there is no other
     * way to change it.
     */
    public static class ImmediateResponseFuture<Response> extends ResponseFutureBase<Response> {
        public ImmediateResponseFuture(ListenableFuture<Response> future) {
            // A null future is rejected here, at construction, and not later when the response is
            // read.
            setFuture(CodeConditions.requireNonNull(future));
        }
    }
}
