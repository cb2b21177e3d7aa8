/*
 * Cancels a ride and completes only once the server's ride record shows a final cancellation
 * outcome. The constructor sends the cancel call through DemandClient and chains polling onto it
 * on a single-thread executor. Polling therefore starts only after the cancel succeeds, and a
 * failed cancel fails this future directly. pollCancelRideStatus re-fetches the ride until its
 * cancellation info is present and no longer PROCESSING, or until the timeout.
 */
package com.here.mobility.sdk.demand;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.here.mobility.sdk.core.log.Logs;
import com.here.mobility.sdk.core.net.ResponseException;
import com.here.mobility.sdk.core.net.ResponseFuture;
import com.here.mobility.sdk.core.net.ResponseFutureBase;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

final class CancellationPollerFutureResponse extends ResponseFutureBase<CancellationInfo> {

    /**
     * The five minutes (300000 ms) are counted from just after the first ride fetch, not from the
     * cancel call.
     */
    private static final long CANCELLATION_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(5);

    private final DemandClient client;

    CancellationPollerFutureResponse(final DemandClient client, final CancelRideRequest request) {
        this.client = client;
        final ResponseFuture<Void> future = client.cancelRideInternal(request);
        setFuture(Futures.transformAsync(
                future,
                (v) -> pollCancelRideStatus(request.getRideId()),
                Executors.newSingleThreadExecutor()));
    }


    private ListenableFuture<CancellationInfo> pollCancelRideStatus(final String rideId)
            throws ResponseException {
        CancellationInfo cancellationInfo = client.getRide(rideId)
                .getResponse()
                .getCancellationInfo();
        final long requestTime = System.currentTimeMillis();
        final long timeoutTime = requestTime + CANCELLATION_TIMEOUT_MS;
        // Poll for the ride status until the cancellation is accepted or rejected
        while (cancellationInfo == null || cancellationInfo.getStatus() == CancellationInfo.Status.PROCESSING) {

            if (System.currentTimeMillis() > timeoutTime) {
                throw new ResponseException("Timeout waiting for cancellation response");
            }
            // Sleeping between fetches limits polling to one request per polling delay. An
            // interrupt ends the wait and fails the future with a ResponseException that wraps the
            // cause.
            try {
                //noinspection BusyWait
                Thread.sleep(RideStatusPoller.POLLING_DELAY_MILLISECONDS);
            } catch (InterruptedException e) {
                // Exit cancellation when interrupted externally
                Logs.i(C2SDemandClient.class.getSimpleName(), "Cancellation thread was interrupted");
                throw new ResponseException("pollCancelRideStatus", e);
            }
            // Get latest ride status
            cancellationInfo = client.getRide(rideId)
                    .getResponse()
                    .getCancellationInfo();
        }

        // The loop exits only with a non-null info whose status is ACCEPTED, REJECTED or UNKNOWN.
        return Futures.immediateFuture(cancellationInfo);
    }

}
