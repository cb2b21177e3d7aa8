package com.here.mobility.catbus.map

import android.graphics.Bitmap

/**
 * Loads bitmaps for map icons.
 */
interface MapIconProvider {
    /**
     * Loads the bitmap for the given [icon] and passes it to [target].
     */
    fun loadMapIconRef(icon: MapIcon, target: (Bitmap) -> (Unit))
}
