package com.here.mobility.sdk.demand;

import android.content.Context;
import android.os.Handler;

import com.here.mobility.sdk.common.util.CodeConditions;
import com.here.mobility.sdk.common.util.Functions;
import com.here.mobility.sdk.core.log.Events;
import com.here.mobility.sdk.core.log.Logs;
import com.here.mobility.sdk.core.log.SdkEvent;
import com.here.mobility.sdk.core.log.SdkEventId;
import com.here.mobility.sdk.core.net.ResponseFuture;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The facade client to the server-side ride provider services.
 * <p>
 * The client is responsible to provide the interface for ride services provided by the Demand backend.
 * <p>
 * The client for TaxiRideOffer services first issues a ride offer request as a prerequisite to a ride creation
 * request that is sent to the ride provider.
 * <p>
 * The client for Ride services provide the integrator with the interface to query the provider backend for a ride
 * status.
 * For status updates, the client polls the ride status while ride update listeners are registered.
 * <p>
 * <b>Offers Request</b>
 * <p>
 * The RideOffersRequest is used to find suitable offers.
 * The returned RideOffer contains the offer ID to pass in the CreateRideRequest.
 */
@SuppressWarnings("WeakerAccess")
public class DemandClient {
    private static final Logs.Tagged LOG = Logs.tagged(DemandClient.class);
    /**
     * LinkedHashMap keeps registration order, so callbacks are posted in that order. Each listener
     * maps to the Handler its callbacks run on. Registering the same listener again replaces its
     * handler.
     */
    private final Map<RideUpdateListener, Handler> rideUpdateListeners = new LinkedHashMap<>();
    /**
     * Maps a caller's single-ride listener to the filtering adapter that is actually stored in
     * rideUpdateListeners. This lets unregistering with the caller's listener find and remove the
     * adapter.
     */
    private final Map<RideUpdateListener, RideUpdateListener> singleRideUpdateListeners = new HashMap<>();
    private final C2SDemandClient c2sDemandClient;
    private final RideStatusPoller statusPoller;
    private final VerifiedDemandClient verifiedDemandClient;

    /**
     * Collaborators are passed in; newInstance wires the default ones.
     */
    protected DemandClient(final C2SDemandClient c2SDemandClient, RideStatusPoller statusPoller,
                           final VerifiedDemandClient verifiedDemandClient) {
        this.c2sDemandClient = c2SDemandClient;
        this.statusPoller = statusPoller;
        this.verifiedDemandClient = verifiedDemandClient;
    }

    /**
     * Posts the action to each listener's own handler. containsKey is evaluated when the post
     * runs, so a listener removed in between receives nothing.
     */
    private void callListeners(Functions.Consumer<RideUpdateListener> action) {
        for (final Map.Entry<RideUpdateListener, Handler> entry : rideUpdateListeners.entrySet()) {
            entry.getValue().post(() -> {
                if (rideUpdateListeners.containsKey(entry.getKey())) {
                    action.accept(entry.getKey());
                }
            });
        }
    }

    /**
     * @return A new instance of DemandClient.
     */
    public static DemandClient newInstance() {
        // The poller and this client share one VerifiedDemandClient instance.
        C2SDemandClient c2SDemandClient = C2SDemandClient.newInstance();
        VerifiedDemandClient verifiedDemandClient = VerifiedDemandClient.newInstance();
        RideStatusPoller statusPoller = new RideStatusPoller(verifiedDemandClient);
        return new DemandClient(c2SDemandClient, statusPoller, verifiedDemandClient);
    }

    /**
     * @deprecated Use {@link #newInstance()} which is identical.
     */
    @SuppressWarnings("all")
    @Deprecated
    public static DemandClient newInstance(final Context context) {
        return newInstance();
    }

    /**
     * Shared by shutdown and shutdownNow, which differ only in how the underlying clients stop.
     */
    private void onShutdown() {
        rideUpdateListeners.clear();
        singleRideUpdateListeners.clear();
        statusPoller.stop();
    }

    /**
     * Sends an request on behalf of the passenger to cancel the specified ride.
     *
     * @param request A {@link CancelRideRequest} object.
     * @return {@link ResponseFuture<CancellationInfo>}, providing additional details about
     * the request.
     */
    public ResponseFuture<CancellationInfo> cancelRide(final CancelRideRequest request) {
        // Constructing this sends the cancel request immediately.
        CancellationPollerFutureResponse cancellationInfoResponseFuture = new CancellationPollerFutureResponse(this,
                                                                                                               request);
        verifiedDemandClient.addActiveRequest(cancellationInfoResponseFuture);
        return cancellationInfoResponseFuture;
    }

    /**
     * Sends an request on behalf of the passenger to cancel the specified ride.
     * <p>
     * Note: {@link CancelRideRequest.PassengerCancelReason#OTHER_PASSENGER_CANCEL_REASON}
     * will be used.
     *
     * @param rideId The ID of the ride to cancel.
     * @param cancelReason The reason for cancellation.
     * @return {@link ResponseFuture<CancellationInfo>}, providing additional details about
     * the request.
     * @deprecated Use {@link #cancelRide(CancelRideRequest)}.
     */
    @Deprecated
    public ResponseFuture<CancellationInfo> cancelRide(final String rideId, final String cancelReason) {
        // The deprecated form always uses the OTHER category. The text becomes the free-text
        // reason.
        return cancelRide(CancelRideRequest.builder(rideId, CancelRideRequest.PassengerCancelReason.OTHER_PASSENGER_CANCEL_REASON)
                                  .setReason(cancelReason)
                                  .build());
    }

    /**
     * The bare cancel call, with no polling. CancellationPollerFutureResponse calls it and then
     * polls getRide itself.
     */
    ResponseFuture<Void> cancelRideInternal(final CancelRideRequest request) {
        return verifiedDemandClient.cancelRideInternal((request));
    }

    /**
     * Sends a request to create a ride.
     * If successful, the response will contain the newly created ride.
     *
     * @param request The request to create the ride.
     * @return {@link ResponseFuture<Ride>}.
     */
    public ResponseFuture<Ride> createRide(final CreateRideRequest request) {
        return verifiedDemandClient.createRide(request);
    }

    /**
     * Sends a request to get the ride matching the given ID.
     *
     * @param rideId ID of a ride to get.
     * @return {@link ResponseFuture<Ride>}.
     */
    public ResponseFuture<Ride> getRide(String rideId) {
        return verifiedDemandClient.getRide(rideId);
    }

    ResponseFuture<RideLocation> getRideLocationAndEta(String rideId) {
        return verifiedDemandClient.getRideLocationAndEta(rideId);
    }

    /**
     * Sends a request to retrieve ride offers for a proposed trip.
     *
     * @param request {@link RideOffersRequest} describing the proposed trip.
     * @return {@link ResponseFuture<List<RideOffer>>}  exposing the available ride offers.
     */
    public ResponseFuture<List<RideOffer>> getRideOffers(final RideOffersRequest request) {
        // Offers and coverage go through the c2s client. Every other call goes through the
        // verified client.
        return c2sDemandClient.getRideOffers(request);
    }

    /**
     * Returns the list of rides matching the ride query. This query provides an optional set of
     * constraints that filter the returned list.
     *
     * @param rideQuery The query to filter the rides by.
     * @return {@link ResponseFuture<RideQueryResponse>}.
     */
    public ResponseFuture<RideQueryResponse> getRides(final RideQuery rideQuery) {
        return verifiedDemandClient.getRides((rideQuery));
    }

    /**
     * Checks the verticals coverage for a given location.
     *
     * @param verticalsCoverageRequest {@link VerticalsCoverageRequest}.
     * @return {@link ResponseFuture<VerticalsCoverageResponse>}.
     */
    public ResponseFuture<VerticalsCoverageResponse> getVerticalsCoverage(final VerticalsCoverageRequest verticalsCoverageRequest) {
        return c2sDemandClient.getVerticalsCoverage(verticalsCoverageRequest);
    }

    /**
     * Invoked by the {@link RideStatusPoller} when an error occurs
     *
     * @param error The error.
     */
    void onErrorOccurred(Throwable error) {
        CodeConditions.requireNonNull(error, "error");
        // Errors go to every listener. Single-ride adapters forward errors whatever ride they
        // watch.
        callListeners(listener -> listener.onErrorOccurred(error));
    }

    /**
     * Invoked by the {@link RideStatusPoller} when the ride's location changes
     *
     * @param ride     The ride represented by the changed location.
     * @param location The new location.
     */
    void onRideLocationChanged(Ride ride, RideLocation location) {
        CodeConditions.requireNonNull(ride, "ride");
        CodeConditions.requireNonNull(location, "location");
        callListeners((listener) -> listener.onRideLocationChanged(ride, location));
    }

    /**
     * Invoked by the {@link RideStatusPoller} when the ride's status changes
     *
     * @param ride The ride represented by the changed status.
     */
    void onRideStatusChanged(final Ride ride) {
        CodeConditions.requireNonNull(ride, "ride");
        // The ride's own status log is passed as the current status.
        callListeners(listener -> listener.onRideStatusChanged(ride, ride.getStatusLog()));
    }

    /**
     * Registers a listener to be notified on ride updates.
     *
     * @param listener The listener to register.
     *                 Note: the callback will be invoked on the calling thread.
     */
    public void registerToRideUpdates(final RideUpdateListener listener) {
        // new Handler() binds to the calling thread's Looper. On a thread without a Looper its
        // constructor throws RuntimeException.
        registerToRideUpdates(listener, new Handler());
    }

    /**
     * Registers a listener to be notified on ride updates.
     *
     * @param listener The listener to register.
     * @param handler  The handler on which to post listener callbacks.
     */
    public void registerToRideUpdates(final RideUpdateListener listener, final Handler handler) {
        CodeConditions.requireNonNull(listener, "listener");
        CodeConditions.requireNonNull(handler, "handler");
        LOG.i("Register to ride updates");
        Events.record(SdkEvent.builder(SdkEventId.REGISTER_FOR_RIDES_UPDATES));

        // The poller starts only when the map goes from empty to non-empty, so later registrations
        // do not start it again.
        final boolean wasEmpty = rideUpdateListeners.isEmpty();
        rideUpdateListeners.put(listener, handler);
        if (wasEmpty) {
            LOG.i("First listener, start polling");
            statusPoller.start(this);
        }
    }

    /**
     * Registers a single ride listener for reside status changed, including errors.
     * Note that the callback will be invoked on the calling thread.
     *
     * @param listener The listener to register.
     * @param rideId   The ID of the ride of interest.
     */
    public void registerToRideUpdates(
            final String rideId, final RideUpdateListener listener) {
        registerToRideUpdates(rideId, listener, new Handler());
    }

    /**
     * Registers a single ride listener for reside status changed, including errors.
     *
     * @param listener The listener to register.
     * @param rideId   The ID of the ride of interest.
     * @param handler  The handler with which to post listener callbacks.
     */
    public void registerToRideUpdates(
            final String rideId, final RideUpdateListener listener, final Handler handler) {
        // Nulls are rejected before any state changes.
        CodeConditions.requireNonNull(rideId, "rideId");
        CodeConditions.requireNonNull(listener, "listener");
        CodeConditions.requireNonNull(handler, "handler");
        LOG.i("Register to ride updates for ride id " + rideId);
        // The adapter filters status and location updates by ride ID. Errors carry no ride, so
        // they pass through unfiltered.
        final RideUpdateListener adaptedRideUpdateListener = new RideUpdateListener() {
            @Override
            public void onRideLocationChanged(Ride ride, RideLocation rideLocation) {
                if (rideId.equals(ride.getRideId())) {
                    listener.onRideLocationChanged(ride, rideLocation);
                }
            }

            @Override
            public void onErrorOccurred(Throwable error) {
                listener.onErrorOccurred(error);
            }

            @Override
            public void onRideStatusChanged(Ride ride, RideStatusLog statusLog) {
                if (rideId.equals(ride.getRideId())) {
                    listener.onRideStatusChanged(ride, statusLog);
                }
            }
        };

        // Keyed by the caller's listener, so unregisterFromRideUpdates can locate the adapter.
        final RideUpdateListener previousAdapter = singleRideUpdateListeners.put(listener, adaptedRideUpdateListener);
        // The adapter is registered, not the caller's listener. It is a new object on every call,
        // so every call adds an entry, and any earlier adapter for this listener is removed.
        registerToRideUpdates(adaptedRideUpdateListener, handler);
        if (previousAdapter != null) {
            rideUpdateListeners.remove(previousAdapter);
        }
    }

    /**
     * Releases any resources allocated for this client.
     * Any call to this client after this call will result in an error.
     */
    public void shutdown() {
        // Listeners are cleared before the underlying clients stop. Callbacks already posted then
        // fail their containsKey check and are skipped.
        onShutdown();
        c2sDemandClient.shutdown();
        verifiedDemandClient.shutdown();
    }

    /**
     * Shuts down the demand client immediately with a potential disruption to the flow.
     */
    public void shutdownNow() {
        // The same local cleanup as shutdown; only the underlying clients stop differently.
        onShutdown();
        c2sDemandClient.shutdownNow();
        verifiedDemandClient.shutdownNow();
    }

    /**
     * Unregisters a listener to be notified on ride updates.
     * All ride update listeners should be unregistered when they're no longer required. While
     * any listener stays registered, the client will continue to poll the server to check the
     * ride's status.
     *
     * @param listener The listener to unregister.
     *                 Note: Polling stops once the last listener is unregistered.
     */
    public void unregisterFromRideUpdates(final RideUpdateListener listener) {
        CodeConditions.requireNonNull(listener, "listener");
        LOG.i("Unregister from ride updates");
        Events.record(SdkEvent.builder(SdkEventId.UNREGISTER_FROM_RIDES_UPDATES));

        // Handles both plain and single-ride registrations. Each removal does nothing if the key
        // is absent.
        rideUpdateListeners.remove(listener);
        RideUpdateListener actualRideUpdateListener = singleRideUpdateListeners.remove(listener);
        if (actualRideUpdateListener != null) {
            // The listener was registered for a single ride, so remove its adapter too
            rideUpdateListeners.remove(actualRideUpdateListener);
        }

        // The poller stops only when no listener of either kind remains. It is also called when
        // the map was already empty.
        if (rideUpdateListeners.isEmpty()) {
            LOG.i("No more listeners, stopping poller");
            statusPoller.stop();
        }
    }

    /**
     * Listens for ride updates.
     */
    public interface RideUpdateListener {

        /**
         * Called when the ride's status has changed.
         *
         * @param ride           The ride.
         * @param currentStatus  The ride's status.
         */
        void onRideStatusChanged(Ride ride, RideStatusLog currentStatus);

        /**
         * Called when the ride's location has changed.
         *
         * @param ride         The ride.
         * @param rideLocation Ride's tracking location (driver/vehicle).
         */
        void onRideLocationChanged(Ride ride, RideLocation rideLocation);

        /**
         * Called when an error has occurred.
         *
         * @param throwable The error.
         */
        void onErrorOccurred(Throwable throwable);
    }
}
