/*
 * Keeps one Mobility SDK map marker, created at construction, in step with the PointMarker
 * properties: anchor, icon, position, visibility and user data each push their changes onto it.
 * Icons load asynchronously through the MapIconProvider, and each loaded bitmap becomes an image
 * style that carries the current anchor. The caller's requested visibility is remembered on its
 * own, so a marker hidden for lacking a position goes back to that choice once it gets one.
 */
package com.here.mobility.catbus.map.mobility

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import com.here.mobility.catbus.core.extensions.pxToDp
import com.here.mobility.catbus.map.MapIcon
import com.here.mobility.catbus.map.MapIconProvider
import com.here.mobility.catbus.map.PointMarker
import com.here.mobility.catbus.map.toAnchor
import com.here.mobility.sdk.core.geo.LatLng
import com.here.mobility.sdk.map.CircleStyle
import com.here.mobility.sdk.map.MapController
import com.here.mobility.sdk.map.MapImageStyle
import com.here.mobility.sdk.map.MapObjectStyle
import com.here.mobility.sdk.map.Marker
import kotlin.properties.Delegates

class MobilitySdkPointMarkerImpl(
    mapController: MapController,
    internal val context: Context,
    position: LatLng?,
    anchor: PointMarker.Anchor,
    icon: MapIcon,
    private val mapIconProvider: MapIconProvider
) : PointMarker, MobilitySdkMapObject<Marker> {

    internal var style: MapObjectStyle = CircleStyle.builder().build()
        set(value) {
            // Only a changed style is applied to the marker, though the field is always stored;
            // the initial circle style reaches the map through addMarker instead.
            if (field != value) {
                value.applyTo(marker)
            }
            field = value
        }

    override var anchor: PointMarker.Anchor by Delegates.observable(anchor) { property, oldValue, newValue ->
        if (oldValue != newValue) {
            // Rebuilds the current style with only the anchor swapped, and goes through the style
            // setter so the marker is updated.
            val styleBuilder = style.toBuilder()
                .setAnchor(newValue.toAnchor())
            style = styleBuilder.build()
        }
    }

    override var title: String = ""

    override var description: String = ""

    /**
     * addMarker needs a point, so a null position places the marker at 0,0, hidden by init.
     */
    override val marker: Marker = mapController.addMarker(
        position ?: LatLng.fromDegrees(0.0, 0.0), style)

    override var icon: MapIcon by Delegates.observable(icon) { property, oldValue, newValue ->
        if (oldValue != newValue) {
            mapIconProvider.loadMapIconRef(newValue) {
                // Drops a load that finishes after the icon was changed again, so a slow earlier
                // icon cannot overwrite a newer one.
                if (this.icon == newValue) {
                    val preloadedDrawable = BitmapDrawable(context.resources, it)
                    style = preloadedDrawable.mapImageStyle()
                }
            }
        }
    }

    /**
     * Runs after marker and icon are set, since Kotlin runs initializers in declaration order; the
     * marker shows the circle style until the first icon load completes.
     */
    init {
        if (position == null) {
            marker.isVisible = false
        }
        mapIconProvider.loadMapIconRef(icon) {
            if (this.icon == icon) {
                val preloadedDrawable = BitmapDrawable(context.resources, it)
                style = preloadedDrawable.mapImageStyle()
            }
        }
    }

    override var userData: Any? by Delegates.observable<Any?>(null) { property, oldValue, newValue ->
        marker.userData = newValue
    }

    // A marker without a position is hidden
    override var position: LatLng? by Delegates.observable(position) { property, oldValue, newValue ->
        if (oldValue != newValue) {
            // Null hides the marker without touching requestedVisible, so visible=false, then
            // null, then a point leaves it hidden.
            if (newValue == null) {
                marker.isVisible = false
            } else {
                marker.isVisible = requestedVisible
                marker.setPoint(newValue)
            }
        }
    }

    private var requestedVisible = true

    /**
     * Reads the marker itself, so it reports false while the position is null even if callers
     * asked for visible.
     */
    override var visible: Boolean
        get() = marker.isVisible
        set(value) {
            requestedVisible = value
            marker.isVisible = value
        }

    override fun setPositionEased(position: LatLng, duration: Int) {
        marker.setPointEased(position, duration, MapController.EaseType.CUBIC)
    }

    /**
     * Size is the bitmap's pixel width and height run through pxToDp and truncated to Int.
     */
    private fun BitmapDrawable.mapImageStyle(): MapImageStyle {
        val drawable = this
        return MapImageStyle.builder(context, drawable)
            .setAnchor(anchor.toAnchor())
            .setSizePixels(drawable.bitmap.width.pxToDp.toInt(),
                drawable.bitmap.height.pxToDp.toInt())
            .build()
    }
}
