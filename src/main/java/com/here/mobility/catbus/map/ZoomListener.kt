/*
 * Zoom callbacks: zoom in and zoom out receive a position, zoom start receives none.
 */
package com.here.mobility.catbus.map

import com.here.mobility.sdk.core.geo.LatLng

interface ZoomListener {
	fun onZoomedIn(currentPosition: LatLng)
    fun onZoomedOut(currentPosition: LatLng)
	fun onZoomStarted()
}
