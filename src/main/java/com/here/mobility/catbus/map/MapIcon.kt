package com.here.mobility.catbus.map

import android.net.Uri

import com.here.mobility.catbus.core.data.Rider

/**
 * Model for the icon that should appear on the map for a particular model object.
 */
sealed class MapIcon {
    data class Resource(val iconId: Int) : MapIcon()
    data class IconUri(val iconUri: Uri) : MapIcon()
    /**
     * A waypoint icon comes from a list of riders, not a single image.
     */
    data class Waypoint(val items: List<Rider>) : MapIcon()
}
