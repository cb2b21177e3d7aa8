package com.here.mobility.catbus.map

/**
 * Listener for tracking user interaction with the map markers.
 */
interface MarkerListener {
    /**
     * markerData may be null; implementations must handle markers without data.
     */
    fun onMarkerSelected(markerData: Any?)
    fun onMarkerDeselected()
}
