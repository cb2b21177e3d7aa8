package com.here.internal.positioning.apis;

import com.here.services.location.LocationListener;

/**
 * Local interface for Android test application to use network location calculation operations.
 */
public interface NetworkLocationApi extends LocationApi {

    /**
     * Starts location updates from a network provider.
     *
     * @param options  The options determine which location updates sources are used.
     * @param listener A listener to receive status updates on the {@link LocationListener}
     *                 interface.
     * @return true if the listener was not already being listened to, false otherwise.
     */
    boolean startLocationUpdates(com.here.services.location.network.NetworkLocationApi.Options options,
            LocationListener listener);

    /**
     * Pull a single state location update from the network provider.
     *
     * @param options  The options determine which location updates sources are used.
     * @param listener A listener to receive status updates on the {@link LocationListener}
     *                 interface.
     * @return true if the listener was not already being listened to, false otherwise.
     */
    boolean requestSingleUpdate(com.here.services.location.network.NetworkLocationApi.Options options,
            LocationListener listener);
}
