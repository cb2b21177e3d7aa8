package com.here.mobility.catbus.map

import com.here.mobility.sdk.core.geo.LatLng

/**
 * Listener for tracking user interaction with the "my location" button.
 */
interface MyLocationListener {
    /**
     * Called when the user has pressed the "my location" button
     *
     * @param currentPosition - the current position
     */
    fun onMyLocationClicked(currentPosition: LatLng)
}
