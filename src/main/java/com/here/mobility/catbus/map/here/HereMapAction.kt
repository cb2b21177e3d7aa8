package com.here.mobility.catbus.map.here

import android.graphics.PointF

import com.here.android.mpa.common.GeoBoundingBox
import com.here.android.mpa.common.GeoCoordinate
import com.here.android.mpa.mapping.Map

/**
 * Actions to be applied to a HERE map.
 */
sealed class HereMapAction {
	/**
	 *  Key needs to be unique, so don't use a constant or a simple javaClass.simpleName!
	 */
	fun key(): String = this::class.java.name

	/**
	 * Nested classes have binary names such as HereMapAction$SetCenter, so keys differ between
	 * subclasses, but every instance of one subclass has the same key.
	 */
	data class SetCenter (
		val center: GeoCoordinate,
		val animation: Map.Animation
	) : HereMapAction()

	data class ZoomLevel (
		val zoomLevel: Double
	) : HereMapAction()

	data class TransformCenter (
		val transformCenter: PointF
	) : HereMapAction()

	data class SetTilt (
		val angle: Float,
		val animation: Map.Animation
	) : HereMapAction()

	data class ZoomTo (
		val boundingBox: GeoBoundingBox,
		val width: Int,
		val height: Int,
		val animation: Map.Animation,
		val orientation: Float
	) : HereMapAction()
}
