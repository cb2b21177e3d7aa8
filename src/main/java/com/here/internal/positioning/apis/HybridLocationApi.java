package com.here.internal.positioning.apis;

import com.here.services.location.LocationListener;

/**
 * Local interface for Android test application to use hybrid location calculation operations.
 */
public interface HybridLocationApi extends LocationApi {
    /**
     * Starts fingerprint based location updates.
     *
     * @param options The options determine which location calibration data sets are used.
     * @param listener A Listener to receive location updates.
     * @return true if the request process has started successfully. false if the location listener
     *         was already listened to.
     */
    boolean startLocationUpdates(com.here.services.location.hybrid.HybridLocationApi.Options options,
            LocationListener listener);
}
