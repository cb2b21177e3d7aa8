package com.here.internal.positioning.apis;

import android.location.Location;

import com.here.posclient.PositioningFeature;
import com.here.services.location.LocationListener;

/**
 * Local interface for Android test application to use location calculation operations.
 */
public interface LocationApi {
    /**
     * Obtains the last known position, if any.
     *
     * @return The most recently obtained position, or null, if no position has been obtained.
     */
    Location getLastLocation();

    /**
     * Obtains the bitmask of features that are enabled.
     *
     * @return Enabled features.
     */
    int enabledFeatures();

    /**
     * Enables (and disables) calculation features such as PDR.
     *
     * @param feature A feature to enable (or disable).
     * @param enable  whether the feature is to be enabled or disabled
     */
    void toggleFeature(PositioningFeature feature, boolean enable);

    /**
     * Obtains the bitmask of features that were provided by the PCC service. Availability of
     * a feature affects the results of the enabled features, because a feature can only be
     * enabled if it is also available.
     *
     * @return Features provided by the PCC service.
     */
    int availableFeatures();

    /**
     * Stops location updates.
     *
     * @param listener The location listener.
     * @return true if the request to stop location has been successful, false if the listener
     *         was not already being listened to.
     */
    boolean stopLocationUpdates(LocationListener listener);
}
