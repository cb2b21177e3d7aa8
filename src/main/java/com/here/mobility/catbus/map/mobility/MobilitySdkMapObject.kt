package com.here.mobility.catbus.map.mobility

import com.here.mobility.catbus.map.MapMarker

/**
 * An internal helper interface to allow the map implementation to access the internal native marker.
 */
internal interface MobilitySdkMapObject<T> : MapMarker {

    /**
     * The internal native marker implementation.
     */
    val marker: T
}
