package com.here.mobility.catbus.map

import com.here.mobility.sdk.core.geo.LatLng

interface PointMarker : MapMarker {
	var position: LatLng?

	// Moves this marker to the given position, eased over the given duration.
	fun setPositionEased(position: LatLng, duration: Int)

	var icon: MapIcon
	var title: String
	var description: String

	/**
	 * anchorString is internal, so only this module sees the string form of an anchor.
	 */
	enum class Anchor(internal val anchorString: String) {
		CENTER("center"),
		TOP_CENTER("top_center")
	}

	var anchor: Anchor
}
