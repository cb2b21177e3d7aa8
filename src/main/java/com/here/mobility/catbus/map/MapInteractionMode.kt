package com.here.mobility.catbus.map

/**
 * Map's interaction mode in order to define what behavior of the map and its tiles should be.
 */
enum class MapInteractionMode {
    /**
     * Reordering these constants changes their ordinals and compareTo results.
     */
    FREE,
    TRACKING,
    STATIC
}
