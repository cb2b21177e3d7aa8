package com.here.mobility.sdk.demand;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.here.mobility.sdk.common.util.CodeConditions;
import com.here.mobility.sdk.core.log.Logs;
import com.here.mobility.sdk.core.net.NetworkClient;
import com.here.mobility.sdk.core.net.ResponseFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Helper class to manage ride status updates
 */
class RideStatusPoller {
    /**
     * Tagged with DemandClient, so poller messages appear under the client's log tag.
     */
    private static final Logs.Tagged LOG = Logs.tagged(DemandClient.class);

    /**
     * The delay counts from the end of an iteration, after the location step finishes, so
     * iterations never overlap and the real period is 5 s plus request time.
     */
    static final long POLLING_DELAY_MILLISECONDS = TimeUnit.SECONDS.toMillis(5);

    private final VerifiedDemandClient verifiedDemandClient;
    // Maps ride ids to the count of the most recent logged ride status
    private final Map<String, Integer> lastStatusesCount = new HashMap<>();
    // Maps ride ids to the most recent logged ride location
    private final Map<String, RideLocation> lastLocationUpdate = new HashMap<>();
    private final Runnable updateTask = this::pollForRideUpdates;
    private final Handler mainHandler;
    private final Executor mainExecutor;

    // Only report errors if the previous iteration succeeded.  This guarantees that errors
    // will be reported *once* per outage.
    private boolean isIterationSuccessful = true;

    // Status polling state should be guarded by synchronizing on `this`
    @Nullable private DemandClient listener;
    // Represents the current future in the pipeline, if any
    @Nullable private ListenableFuture<?> activeFuture = null;
    /**
     * Zero means no response has been seen since start; the first response then only records
     * status counts without notifying. stop() resets it to zero.
     */
    private long lastUpdateTime = 0;

    public RideStatusPoller(VerifiedDemandClient verifiedDemandClient) {
        // The handler and the executor built on it run every callback on the main thread, so
        // listener methods are always called there.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.mainExecutor = NetworkClient.newHandlerExecutor(this.mainHandler);
        this.verifiedDemandClient =
                CodeConditions.requireNonNull(verifiedDemandClient, "verifiedDemandClient");
    }

    /**
     * Requests location only for rides whose status log marks it available; an empty ride list
     * makes no requests. The returned value is what nextRequest waits on before the next poll is
     * scheduled.
     */
    private synchronized ListenableFuture<?> getRideLocationUpdates(List<Ride> rides) {
        if (!isRunning()) {
            return Futures.immediateCancelledFuture();
        }
        List<ListenableFuture<?>> locationFutures = new ArrayList<>();
        for (final Ride ride : rides) {
            if (!ride.getStatusLog().isRideLocationAvailable()) {
                continue;
            }
            ResponseFuture<RideLocation> rideLocationFuture =
                    verifiedDemandClient.getRideLocationAndEta(ride.getRideId());
            Futures.addCallback(rideLocationFuture, new FutureCallback<RideLocation>() {
                @Override
                public void onSuccess(RideLocation result) {
                    // A null body is logged and dropped, leaving the last stored location for the
                    // ride unchanged.
                    if (result != null) {
                        onRideLocationResponse(ride, result);
                    } else {
                        LOG.e("getRideLocationAndEta request received null response of "
                                + "RideLocation");
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    // Ignored; the next polling iteration is scheduled regardless.
                }
            }, mainExecutor);
            locationFutures.add(rideLocationFuture);
        }
        return Futures.allAsList(locationFutures);
    }

    private synchronized boolean isRunning() {
        return listener != null;
    }

    /**
     * Checks if the status log for any of the provided rides of the ones being polled is new;
     * if that's the case notifies the listener of the status update.
     */
    private synchronized ListenableFuture<List<Ride>> notifyRideStatusChanged(RideQueryResponse response) {
        if (!isRunning()) {
            return Futures.immediateCancelledFuture();
        }
        // Calling this for the first time will populate the ride list, but not notify the
        // listener.
        long prevLastUpdateTime = lastUpdateTime;
        // The server's toTime becomes the next fromUpdateTime, so each poll asks only for rides
        // updated since the previous response.
        lastUpdateTime = response.getToTime();

        List<Ride> rides = response.getRides();
        for (final Ride ride : rides) {
            RideStatusLog statusLog = ride.getStatusLog();
            String rideId = ride.getRideId();

            // If no status data is available for this ride or this is new status information
            // notify listener of status update.
            Integer prevStatusesCount = lastStatusesCount.get(rideId);
            // A change is detected only by the number of previous statuses, not their content. An
            // unseen ride id always counts as changed, so after the first response a newly
            // appearing ride is reported at once.
            if (prevStatusesCount == null || statusLog.getPreviousStatuses().size() !=
                    prevStatusesCount) {
                // add or update the entry in the map of last statuses
                lastStatusesCount.put(rideId, statusLog.getPreviousStatuses().size());
                // The first call to notifyStatusesChanged only populates the list of rides and
                // statuses.
                if (prevLastUpdateTime > 0) {
                    LOG.i("Got status update for ride " + rideId);
                    listener.onRideStatusChanged(ride);
                }
            }
        }
        // Pass the rides along so that we can query them for location updates
        return Futures.immediateFuture(rides);
    }

    /**
     * Checks if the last ride location response is new;
     * if that's the case notifies the listener of the status update.
     */
    private synchronized void onRideLocationResponse(Ride ride, RideLocation response) {
        if (!isRunning()) {
            return;
        }
        String rideId = ride.getRideId();
        // Proceed only if there are new location updates
        if (!response.equals(lastLocationUpdate.get(rideId))) {
            LOG.i("Location update for ride " + rideId);
            lastLocationUpdate.put(rideId, response);
            listener.onRideLocationChanged(ride, response);
        }
    }

    private synchronized void pollForRideUpdates() {
        LOG.v("Checking Status...");

        // Queries for ride status updates need to be done using a fromUpdateTime value.
        // Such ride status updates account for all the different statuses and get the app to
        // react to all of them.
        ResponseFuture<RideQueryResponse> rideListFuture =
                verifiedDemandClient.getRides(
                        RideQuery.builder()
                                .setStatusFilter(RideQuery.StatusFilter.ALL)
                                .setFromUpdateTime(lastUpdateTime)
                                .build()
                );

        ListenableFuture<List<Ride>> rideListFutureAfterStatusChange =
            Futures.transformAsync(rideListFuture, response -> notifyRideStatusChanged(response), mainExecutor);

        // Track whether this iteration succeeded and report the first failure of an outage.
        Futures.addCallback(rideListFutureAfterStatusChange, new FutureCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    // Any success re-arms reporting, so the next outage reports its first error
                    // again.
                    isIterationSuccessful = true;
                }

                @Override
                public void onFailure(Throwable t) {
                    if (isIterationSuccessful) {
                        isIterationSuccessful = false;
                        // This callback is not inside a synchronized method, so it takes the lock
                        // itself before reading the listener, which stop() may have cleared.
                        synchronized (RideStatusPoller.this) {
                            if (isRunning()) {
                                listener.onErrorOccurred(t);
                            }
                        }
                    }
                }
            }, mainExecutor);

        ListenableFuture<?> nextRequest =
            Futures.transformAsync(
                rideListFutureAfterStatusChange,
                rides -> getRideLocationUpdates(rides),
                mainExecutor
            );
        // scheduleTask checks isRunning itself, so a poller stopped while requests were in flight
        // does not reschedule.
        nextRequest.addListener(() -> scheduleTask(), mainExecutor);

        // Kept so stop() can cancel the in-flight chain.
        activeFuture = nextRequest;
    }

    private synchronized void scheduleTask() {
        if (isRunning()) {
            mainHandler.postDelayed(updateTask, POLLING_DELAY_MILLISECONDS);
        }
    }

    public synchronized void start(DemandClient listener) {
        LOG.d("Status poller start");
        this.listener = listener;
        // The first iteration runs on a later main-loop turn, not inside start.
        mainHandler.post(updateTask);
    }

    /**
     * Pending posts are removed and the active chain cancelled before the listener is cleared.
     * Resetting lastUpdateTime makes the next start query from zero and prime counts without
     * notifying; per-ride status counts and locations are kept.
     */
    public synchronized void stop() {
        LOG.d("Status poller stop");
        mainHandler.removeCallbacksAndMessages(null);
        if (activeFuture != null) {
            activeFuture.cancel(true);
        }
        listener = null;
        lastUpdateTime = 0;
    }
}
