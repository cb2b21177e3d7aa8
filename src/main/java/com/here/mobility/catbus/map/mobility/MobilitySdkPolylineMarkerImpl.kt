/*
 * Draws a fixed list of points as a Mobility SDK polyline, five units wide, in the color of the
 * given color resource. Each time the line is shown again after being hidden, a new SDK polyline
 * replaces the one in marker, so a reference kept from before hiding points to the removed object.
 */
package com.here.mobility.catbus.map.mobility

import android.content.Context
import androidx.core.content.ContextCompat
import com.here.mobility.catbus.map.PolylineMarker
import com.here.mobility.sdk.core.geo.GeoPolyline
import com.here.mobility.sdk.core.geo.LatLng
import com.here.mobility.sdk.map.MapColor
import com.here.mobility.sdk.map.MapController
import com.here.mobility.sdk.map.Polyline
import com.here.mobility.sdk.map.PolylineStyle

class MobilitySdkPolylineMarkerImpl constructor(
    private val mapController: MapController,
    override val polyline: List<LatLng>,
    val color: Int,
    context: Context)
    : PolylineMarker, MobilitySdkMapObject<Polyline> {

    override var userData: Any? = null
    /**
     * The SDK's polyline has no visibility of its own, so hiding removes it from the map and
     * showing adds it again with the same line and style.
     */
    override var visible: Boolean = true
        set(value) {
            if (field != value) {
                if (value) {
                    // The new polyline copies geometry and style from the removed object, which
                    // marker still holds.
                    marker = mapController.addPolyline(marker.geoPolyline, marker.style)
                } else {
                    mapController.removePolyline(marker)
                }
            }
            field = value
        }

    /**
     * color is a resource id, turned into an ARGB value by ContextCompat.getColor before styling.
     */
    override var marker: Polyline = mapController.addPolyline(GeoPolyline(polyline),
        getPolylineProperty(ContextCompat.getColor(context, color)))
        private set

    private fun getPolylineProperty(color: Int): PolylineStyle = PolylineStyle.builder()
        .setColor(MapColor.createFromArgb(color))
        .setWidth(5.0f)
        .build()
}
