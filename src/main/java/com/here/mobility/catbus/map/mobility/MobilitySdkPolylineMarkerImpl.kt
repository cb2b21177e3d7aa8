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
    mapController: MapController,
    override val polyline: List<LatLng>,
    val color: Int,
    context: Context)
    : PolylineMarker, MobilitySdkMapObject<Polyline> {

    override var userData: Any? = null
    override var visible: Boolean = true

    /**
     * color is a color resource id, resolved through ContextCompat before it is used as ARGB.
     */
    override val marker: Polyline = mapController.addPolyline(GeoPolyline(polyline),
        getPolylineProperty(ContextCompat.getColor(context, color)))

    /**
     * The line width is fixed at 5.0 for every polyline.
     */
    private fun getPolylineProperty(color: Int): PolylineStyle = PolylineStyle.builder()
        .setColor(MapColor.createFromArgb(color))
        .setWidth(5.0f)
        .build()
}
