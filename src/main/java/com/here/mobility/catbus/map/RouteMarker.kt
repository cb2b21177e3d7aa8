/*
 * Map marker that exposes a non-null navigation route, read-only.
 */
package com.here.mobility.catbus.map

import com.here.mobility.navigation.Route

interface RouteMarker: MapMarker {
    val route: Route
}
