/*
 * Turns road-view position callbacks into SimpleUpdate values for its registered callback.
 */
package com.here.mobility.navigation

import com.here.android.mpa.common.GeoCoordinate
import com.here.android.mpa.guidance.NavigationManager

class RoadViewUpdateSource(private val currentCameraOrientation: () -> Float) : PositionUpdateSource(), NavigationManager.RoadView.Listener {

    override fun onPositionChanged(geoCoordinate: GeoCoordinate?) {
            // Null coordinates are dropped; rotation is read from the camera when the callback
            // fires, and the update is stamped with wall-clock time.
            geoCoordinate?.let {
                val rotation: Float = currentCameraOrientation()
                onUpdate?.invoke(SimpleUpdate(it.latitude, it.longitude, rotation,System.currentTimeMillis()))
            }
        }
}
