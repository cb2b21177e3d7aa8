/*
 * Exposes the underlying HERE MapObject behind a generic map marker.
 */
package com.here.mobility.catbus.map.here

import com.here.android.mpa.mapping.MapObject
import com.here.mobility.catbus.map.MapMarker

interface HereMarker : MapMarker {
    val marker: MapObject
}
