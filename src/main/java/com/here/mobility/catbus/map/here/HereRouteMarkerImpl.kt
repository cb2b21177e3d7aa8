/*
 * Shows a navigation Route on a HERE map as a MapRoute with a colour and optional traffic display.
 */
package com.here.mobility.catbus.map.here

import com.here.android.mpa.mapping.Map
import com.here.android.mpa.mapping.MapRoute
import com.here.mobility.catbus.map.RouteMarker
import com.here.mobility.navigation.MpaRoute
import com.here.mobility.navigation.Route

internal class HereRouteMarkerImpl(map: Map, override val route: Route, val color: Int, traffic: Boolean): RouteMarker, HereMarker {
    /**
     * The cast means the route must be an MpaRoute, and any other Route implementation throws
     * here.
     */
    override val marker = MapRoute((route as MpaRoute).mpaRoute).apply {
        setColor(color)
        setTrafficEnabled(traffic)
    }
    override var userData: Any? = null

    override var visible: Boolean
        get() = marker.isVisible
        set(value) { marker.isVisible = value }

    init {
        // This switches traffic info for the whole map, not only for this route.
        map.setTrafficInfoVisible(traffic)
        map.addMapObject(marker)
    }
}
