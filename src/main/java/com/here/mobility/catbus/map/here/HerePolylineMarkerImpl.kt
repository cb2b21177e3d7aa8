/*
 * Draws a fixed list of coordinates as a HERE MapPolyline in the given colour at a constant width,
 * and adds it to the map on construction. After that, only visibility and userData can change.
 */
package com.here.mobility.catbus.map.here

import com.here.android.mpa.common.GeoPolyline
import com.here.android.mpa.mapping.Map
import com.here.android.mpa.mapping.MapPolyline
import com.here.mobility.catbus.map.PolylineMarker
import com.here.mobility.catbus.map.toGeoCoordinate
import com.here.mobility.sdk.core.geo.LatLng

internal class HerePolylineMarkerImpl(map: Map, polyline: List<LatLng>, val color: Int): PolylineMarker, HereMarker {
    override val polyline: List<LatLng> = polyline
    /**
     * The coordinates are converted to the SDK's type once, so the line on the map never changes.
     */
    override val marker = MapPolyline().apply {
        setGeoPolyline(GeoPolyline(polyline.map { it.toGeoCoordinate() }))
        setLineWidth(TRACK_WIDTH)
        setLineColor(color)
    }
    override var userData: Any? = null

    override var visible: Boolean
        get() = marker.isVisible
        set(value) { marker.isVisible = value }

    init {
        map.addMapObject(marker)
    }

    private companion object {
        /**
         * Every polyline marker uses this same width.
         */
        const val TRACK_WIDTH = 10
    }
}
