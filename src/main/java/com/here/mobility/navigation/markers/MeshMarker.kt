/*
 * Wraps a HERE map local model as a 3D marker built from a MarkerInfo. The constructor copies the
 * mesh, texture and scale onto the native object once. Afterwards callers move the marker with
 * setPosition and show or hide it with setVisible. Both methods skip writes that would change
 * nothing or only change the rotation slightly.
 */
package com.here.mobility.navigation.markers

import com.here.android.mpa.common.GeoCoordinate
import com.here.android.mpa.common.Vector3f
import com.here.android.mpa.mapping.MapLocalModel
import com.here.android.mpa.mapping.MapModelObject
import com.here.mobility.navigation.Coordinate

/**
 * A 3D marker for HERE map based on MarkerInfo
 *
 * @property nativeMapObject is the underlying HERE map object
 */
class MeshMarker internal constructor(info: MarkerInfo) {
    val nativeMapObject = MapLocalModel()
    /**
     * Mutated and reused by the Coordinate overload, so that each call does not allocate a new
     * GeoCoordinate.
     */
    private val tempCoordinate = GeoCoordinate(0.0, 0.0)

    init {
        nativeMapObject.mesh = info.mesh
        nativeMapObject.texture = info.texture
        nativeMapObject.scale = info.scale
        nativeMapObject.isDynamicScalingEnabled = true
        nativeMapObject.zIndex = 1
        // Adds three directional lights, one straight down and two diagonal, only when the asset
        // asks for lighting.
        if (info.withLight) {
            nativeMapObject.addLight(
                MapModelObject.DirectionalLight(Vector3f(0f, 0f, -1f))
            )
            nativeMapObject.addLight(
                MapModelObject.DirectionalLight(Vector3f(1f, -1f, -1f))
            )
            nativeMapObject.addLight(
                MapModelObject.DirectionalLight(Vector3f(-1f, 1f, -1f))
            )
        }
    }

    /**
     * Set position of 3D marker
     */
    fun setPosition(coordinate: GeoCoordinate, orientationDegree: Float) {
        nativeMapObject.anchor = coordinate
        // Yaw is rewritten only when it differs by more than 2 degrees; the difference is plain
        // subtraction, so 359 and 1 count as 358 apart.
        if (Math.abs(nativeMapObject.yaw - orientationDegree) > ROTATION_DEGREE_THRESHOLD) {
            nativeMapObject.yaw = orientationDegree
        }
    }

    fun setPosition(coordinate: Coordinate, orientationDegree: Float) {
        tempCoordinate.apply {
            latitude = coordinate.latitude
            longitude = coordinate.longitude
        }
        setPosition(tempCoordinate, orientationDegree)
    }

    /**
     * Set marker visibility
     * @visible set to true to show marker, to false to hide marker
     */
    fun setVisible(isVisible: Boolean) {
        // Writes visibility only when it actually changes.
        if (nativeMapObject.isVisible != isVisible) {
            nativeMapObject.isVisible = isVisible
        }
    }

    companion object {
        private const val ROTATION_DEGREE_THRESHOLD = 2f
    }
}
