package com.here.mobility.catbus.map

import com.here.mobility.sdk.core.geo.LatLng

/**
 * Listener for tracking user interaction with a map panning.
 */
interface PanListener {
    /**
     * Only onPanDone reports a position; onPanStarted carries none.
     */
    fun onPanStarted()
    fun onPanDone(currentPosition: LatLng)
}
