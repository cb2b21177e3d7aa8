/*
 * Draws a navigation route's geometry as a Mobility SDK polyline, five units wide, in the color of
 * the given color resource. Each time the line is shown again after being hidden, a new SDK
 * polyline replaces the one in marker, so a reference kept from before hiding points to the
 * removed object.
 */
package com.here.mobility.catbus.map.mobility

import android.content.Context
import androidx.core.content.ContextCompat
import com.here.mobility.catbus.map.RouteMarker
import com.here.mobility.navigation.Route
import com.here.mobility.sdk.core.geo.GeoPolyline
import com.here.mobility.sdk.core.geo.LatLng
import com.here.mobility.sdk.map.MapColor
import com.here.mobility.sdk.map.MapController
import com.here.mobility.sdk.map.Polyline
import com.here.mobility.sdk.map.PolylineStyle

class MobilitySdkRouteMarkerImpl constructor(
    private val mapController: MapController,
    override val route: Route,
    val color: Int,
    context: Context)
    : RouteMarker, MobilitySdkMapObject<Polyline> {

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
     * Converts each route geometry point to a LatLng in degrees, keeping route order; color is
     * resolved from its resource id.
     */
    override var marker: Polyline = mapController.addPolyline(GeoPolyline(route.geometry.map {
        LatLng.fromDegrees(it.latitude, it.longitude)
    }), getPolylineProperty(ContextCompat.getColor(context, color)))
        private set

    private fun getPolylineProperty(color: Int): PolylineStyle = PolylineStyle.builder()
        .setColor(MapColor.createFromArgb(color))
        .setWidth(5.0f)
        .build()
}
