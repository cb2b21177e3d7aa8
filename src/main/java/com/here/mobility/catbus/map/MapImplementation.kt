package com.here.mobility.catbus.map

/**
 * Map API implementation.
 */
enum class MapImplementation {
    /**
     * Map implementation from HERE Mobility SDK.
     */
    MOBILITY,
    /**
     * HERE SDK map tile.
     */
    HERE
}
