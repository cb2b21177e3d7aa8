package com.here.mobility.sdk.map;

import android.location.Location;

/**
 * Interface used by {@link UserLocationMarkerManager} to access the device's location.
 */
public interface UserLocationSource {

    /**
     * Interface used to get notified when the device's location changes.
     */
    interface LocationListener {
        /**
         * A null location makes UserLocationMarkerManager hide its marker until a non-null
         * location arrives.
         */
        void onUserLocationChanged(Location userLocation);
    }

    /**
     * Sets the location listener.
     * @param locationListener The listener to be attached. Set it to null to remove the listener.
     */
    void setLocationListener(LocationListener locationListener);
}
