package com.here.mobility.catbus.map

/**
 * Generic map marker
 */
interface MapMarker {
    /**
     * Untyped and nullable; readers must cast it back themselves.
     */
    var userData: Any?
    var visible: Boolean
}
