/*
 * Gives every MapGesture.OnGestureListener callback an empty body, so subclasses override only the
 * gestures they care about.
 */
package com.here.mobility.navigation

import android.graphics.PointF

import com.here.android.mpa.common.ViewObject
import com.here.android.mpa.mapping.MapGesture

abstract class MapOnGestureListenerAdapter: MapGesture.OnGestureListener {
    override fun onPanStart() {}
    override fun onPanEnd() {}
    override fun onMultiFingerManipulationStart() {}
    /**
     * Each event handler that returns a Boolean returns false here, reporting the event as not
     * handled by this listener.
     */
    override fun onTapEvent(pointF: PointF) = false
    override fun onMultiFingerManipulationEnd() {}
    override fun onRotateLocked() {}
    override fun onLongPressRelease() {}
    override fun onTwoFingerTapEvent(pointF: PointF) = false
    override fun onPinchLocked() {}
    override fun onDoubleTapEvent(pointF: PointF) = false
    override fun onMapObjectsSelected(list: List<ViewObject>) = false
    override fun onLongPressEvent(pointF: PointF) = false
    override fun onPinchZoomEvent(v: Float, pointF: PointF) = false
    override fun onTiltEvent(v: Float) = false
    override fun onRotateEvent(v: Float) = false
}
