/*
 * Map marker whose shape is a nullable list of coordinates.
 */
package com.here.mobility.catbus.map

import com.here.mobility.sdk.core.geo.LatLng

interface PolylineMarker : MapMarker {
	val polyline: List<LatLng>?
}
