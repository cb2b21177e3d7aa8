/*
 * Wraps a HERE SDK MapMarker behind the PointMarker interface and adds it to the given map when
 * constructed. Anchor, position and icon are observable properties that push a change to the
 * native marker only when the new value differs from the old one. Title, description and
 * visibility have no state of their own and read and write the marker directly. The icon is loaded
 * through the provider's callback, and each time a bitmap arrives the anchor is recomputed,
 * because the anchor point depends on the image size.
 */
package com.here.mobility.catbus.map.here

import android.graphics.PointF
import com.here.android.mpa.common.Image
import com.here.android.mpa.mapping.Map
import com.here.android.mpa.mapping.MapMarker
import com.here.mobility.catbus.map.MapIcon
import com.here.mobility.catbus.map.MapIconProvider
import com.here.mobility.catbus.map.PointMarker
import com.here.mobility.catbus.map.PointMarker.Anchor
import com.here.mobility.catbus.map.toGeoCoordinate
import com.here.mobility.sdk.core.geo.LatLng
import kotlin.properties.Delegates

internal class HerePointMarkerImpl(
        map: Map,
        private val mapIconProvider: MapIconProvider,
        position: LatLng?,
        icon: MapIcon,
        anchor: PointMarker.Anchor) : PointMarker, HereMarker {


    override val marker = MapMarker()

    /**
     * Setting the same anchor again does nothing, and a new anchor is applied against whatever
     * image the marker holds at that moment.
     */
    override var anchor by Delegates.observable(anchor) { _, oldValue, newValue ->
        if (oldValue != newValue) applyAnchor()
    }

    override var position by Delegates.observable(position) { _, oldValue, newValue ->
        if (oldValue != newValue) marker.coordinate = newValue?.toGeoCoordinate()
    }

    /**
     * A changed icon triggers a new load, and the marker keeps its previous image until the
     * provider's callback sets the new one.
     */
    override var icon: MapIcon by Delegates.observable(icon) { _, oldValue, newValue ->
        if (oldValue != newValue) applyIcon()
    }

    override var title: String
        get() = marker.title
        set(value) {
            marker.title = value
        }

    override var description: String
        get() = marker.description
        set(value) {
            marker.description = value
        }

    override var visible: Boolean
        get() = marker.isVisible
        set(value) {
            marker.isVisible = value
        }

    /**
     * This is held only here for callers and is never passed to the native marker.
     */
    override var userData: Any? = null

    init {
        // The icon callback calls applyAnchor itself, so the anchor is set again once the image
        // exists, whatever happens on the call below.
        applyIcon()
        applyAnchor()

        position?.let {
            marker.coordinate = it.toGeoCoordinate()
        }

        map.addMapObject(marker)
    }

    override fun setPositionEased(position: LatLng, duration: Int) {
        // TODO: Implement
        this.position = position
    }

    /**
     * Each callback builds a new Image from the loaded bitmap, and the anchor is re-derived from
     * that image's size.
     */
    private fun applyIcon() = mapIconProvider.loadMapIconRef(icon) {
        marker.icon = Image().apply { setBitmap(it) }
        applyAnchor()
    }

    private fun applyAnchor() {
        val markerIcon = marker.icon

        // For a 64×48 icon, CENTER gives (32, 24) and TOP_CENTER gives (32, 48). Any other anchor
        // returns early and leaves the previous anchor point unchanged.
        marker.anchorPoint = when (anchor) {
            Anchor.CENTER -> PointF(markerIcon.width / 2f, markerIcon.height / 2f)
            Anchor.TOP_CENTER -> PointF(markerIcon.width / 2f, markerIcon.height.toFloat())
            else -> return
        }
    }
}
