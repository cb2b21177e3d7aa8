/*
 * Handles the map's touch callbacks, reports pan, zoom, tap and marker events to optional
 * listeners, and returns whether each gesture should be swallowed according to the current
 * touchInteraction mode. The end of a pan is debounced: every pan event reposts a 200 ms Runnable
 * on the main-thread Handler, and only once no pan event arrives for that long does it clear
 * panStarted and call onPanDone. Dragging beyond a small tolerance or flinging calls
 * onInteractionModeInvalidated so the owner can leave its current mode.
 */
package com.here.mobility.catbus.map.mobility

import android.os.Handler
import android.os.Looper
import com.here.mobility.catbus.core.extensions.nearlyEquals
import com.here.mobility.catbus.map.MarkerListener
import com.here.mobility.catbus.map.MyLocationListener
import com.here.mobility.catbus.map.PanListener
import com.here.mobility.catbus.map.ZoomListener
import com.here.mobility.sdk.core.geo.LatLng
import com.here.mobility.sdk.map.MapController
import com.here.mobility.sdk.map.TouchInput

internal class TouchBehaviour(
    private val mapController: MapController,
    private val onInteractionModeInvalidated: () -> Unit
) : TouchInput.RotateResponder, TouchInput.ShoveResponder, TouchInput.LongPressResponder,
    TouchInput.TwoFingerTapResponder, TouchInput.PanResponder, TouchInput.ScaleResponder,
    TouchInput.TapResponder, TouchInput.DoubleTapResponder {

    /**
     * True from the first pan event until the delayed end-of-pan Runnable runs; it decides whether
     * onPanStarted fires, so a continuous drag reports start only once.
     */
    private var panStarted = false
    var zoomListener: ZoomListener? = null
    var panListener: PanListener? = null
    var markerListener: MarkerListener? = null
    var myLocationListener: MyLocationListener? = null
    var touchInteraction = TouchInteractions.FREE
    var lastKnownLocation: LatLng = mapController.position
    /**
     * Bound to the main looper, so the end-of-pan Runnable runs on the main thread whatever thread
     * posted it.
     */
    private val handler = Handler(Looper.getMainLooper())
    // Kept as the same Runnable instance so that it can be removed from the handler again
    private var lastEndPan: Runnable? = null

    /**
     * The map position is read when the Runnable runs, not when it is created, so onPanDone
     * reports where the camera stood after the last move.
     */
    private fun endPan(endX: Float, endY: Float) = Runnable {
        panStarted = false
        val panDone = mapController.position
        panListener?.onPanDone(panDone)
    }

    override fun onDoubleTap(x: Float, y: Float): Boolean = touchInteraction.shouldSwallowEvent()

    override fun onSingleTapUp(x: Float, y: Float): Boolean =
        touchInteraction.shouldSwallowEvent()

    /**
     * Tap handling goes through pickMarker; the returned value only tells the map whether to
     * consume the tap.
     */
    override fun onSingleTapConfirmed(x: Float, y: Float): Boolean {
        handleSingleTap(x, y)
        return touchInteraction.shouldSwallowEvent()
    }

    /**
     * Every pan event also deselects any selected marker, before the swallow decision is returned.
     */
    override fun onPan(startX: Float, startY: Float, endX: Float, endY: Float): Boolean {
        handlePanListener(endX, endY)
        handlePan(startX, endX, startY, endY)
        markerListener?.onMarkerDeselected()
        return touchInteraction.shouldSwallowEvent()
    }

    override fun onScale(x: Float, y: Float, scale: Float, velocity: Float): Boolean {
        handleZoomListener(scale, x, y)
        return touchInteraction.shouldSwallowEvent()
    }

    override fun onShove(distance: Float): Boolean = touchInteraction.shouldSwallowEvent()

    override fun onFling(startX: Float, startY: Float, xSpeed: Float, ySpeed: Float): Boolean {
        handleFling(xSpeed, ySpeed)
        return touchInteraction.shouldSwallowEvent()
    }

    override fun onTwoFingerTap(): Boolean = touchInteraction.shouldSwallowEvent()

    override fun onRotate(x: Float, y: Float, rotation: Float): Boolean =
        touchInteraction.shouldSwallowRotationEvent()

    override fun onLongPress(x: Float, y: Float) = Unit

    /**
     * Either axis moving further than nearlyEquals allows with a tolerance argument of 10 counts
     * as a real drag and invalidates the interaction mode.
     */
    fun handlePan(startX: Float, endX: Float, startY: Float, endY: Float) {
        if (!startX.nearlyEquals(endX, 10f) || !startY.nearlyEquals(endY, 10f)) {
            onInteractionModeInvalidated.invoke()
        }
    }

    /**
     * Pan events at 0, 150 and 300 ms fire onPanStarted once at 0 ms; each later event removes the
     * pending Runnable and posts a new one, so onPanDone fires once, at about 500 ms.
     */
    fun handlePanListener(endX: Float, endY: Float) {
        if (panStarted) {
            lastEndPan?.let {
                handler.removeCallbacks(it)//if move events happening should delay pan done
            }
            lastEndPan = endPan(endX, endY)
            lastEndPan?.let {
                handler.postDelayed(it, 200)//delay end pan
            }
        } else {
            panStarted = true
            lastEndPan = endPan(endX, endY)
            lastEndPan?.let {
                handler.postDelayed(it, 200)//delay end pan
            }
            panListener?.onPanStarted()

        }

    }

    /**
     * A scale of exactly 1 is reported as a zoom out, for example 0.8 or 1.0 gives onZoomedOut and
     * 1.2 gives onZoomedIn; a negative scale reports nothing.
     */
    fun handleZoomListener(scale: Float, x: Float, y: Float) {
        if (scale >= 0 && scale <= 1) {
            zoomListener?.onZoomedOut(mapController.position)
        } else if (scale > 1) {
            zoomListener?.onZoomedIn(mapController.position)
        }
    }

    fun handleSingleTap(x: Float, y: Float) {
        mapController.pickMarker(x, y)
    }

    /**
     * Only a positive speed on either axis calls onInteractionModeInvalidated.
     */
    fun handleFling(xSpeed: Float, ySpeed: Float) {
        if (xSpeed > 0 || ySpeed > 0) {
            onInteractionModeInvalidated.invoke()
        }
    }
}
