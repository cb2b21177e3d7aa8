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
    mapController: MapController,
    override val route: Route,
    val color: Int,
    context: Context)
    : RouteMarker, MobilitySdkMapObject<Polyline> {

    override var userData: Any? = null
    override var visible: Boolean = true

    /**
     * Each geometry point becomes a LatLng built from its latitude and longitude in degrees,
     * keeping route order. color is a resource id resolved by ContextCompat.
     */
    override val marker: Polyline = mapController.addPolyline(GeoPolyline(route.geometry.map {
        LatLng.fromDegrees(it.latitude, it.longitude)
    }), getPolylineProperty(ContextCompat.getColor(context, color)))

    private fun getPolylineProperty(color: Int): PolylineStyle = PolylineStyle.builder()
        .setColor(MapColor.createFromArgb(color))
        .setWidth(5.0f)
        .build()
}
