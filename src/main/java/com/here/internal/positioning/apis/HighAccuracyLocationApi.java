package com.here.internal.positioning.apis;

import com.here.services.location.LocationListener;

/**
 * Local interface used in tests for high accuracy location operations.
 */
public interface HighAccuracyLocationApi extends LocationApi {
    /**
     * Starts high accuracy location updates.
     *
     * @param options  The options determine which location calibration data sets are used.
     * @param listener The listener that will receive the status updates on the listener interface.
     *
     * @return true if the request to start high accuracy location was successful; false if the
     * listener was already being listened to
     */
    boolean startLocationUpdates(com.here.services.location.highaccuracy.HighAccuracyLocationApi.Options options,
            LocationListener listener);
}
