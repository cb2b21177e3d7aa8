/*
 * Buffers camera changes (zoom level, bounding box, center, tilt) for the HERE map and applies
 * them only once the map has a non-zero size and no transform is running. add stores each action
 * under its key, so a newer action replaces an older one with the same key, then schedules a check
 * with a 5 ms delay. The transform-end and size-change callbacks schedule the same check, which
 * drains the whole queue in one pass. destroy drops pending actions and unregisters both
 * listeners.
 */
package com.here.mobility.catbus.map.here

import com.here.android.mpa.mapping.Map
import com.here.android.mpa.mapping.MapState
import com.here.android.mpa.mapping.OnMapRenderListener
import com.here.mobility.navigation.MpaMapView
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Queue of async map actions to execute them at one right after map is ready for it
 */
class HereMapActionsQueue(
    private val nativeMapView: MpaMapView,
    private val mapController: com.here.android.mpa.mapping.Map
) {

    companion object {
        private const val DELAY_TILL_QUEUE_CHECK = 5L
    }

    /**
     * Set between transform start and end; while it is true, queued actions stay pending and the
     * transform-end callback retries the drain.
     */
    private val animationOngoing = AtomicBoolean(false)

    private val transformationListener: Map.OnTransformListener =
        object : Map.OnTransformListener {
            override fun onMapTransformStart() {
                animationOngoing.set(true)
            }

            override fun onMapTransformEnd(mapState: MapState?) {
                animationOngoing.set(false)
                checkOnQueue()
            }
        }

    private val renderListener = object : OnMapRenderListener.OnMapRenderListenerAdapter() {
        override fun onSizeChanged(width: Int, height: Int) {
            checkOnQueue()
        }
    }

    private val checkOnQueueMessage: () -> Unit = { clearMapActionsQueue() }

    private val mapActions = LinkedHashMap<String, HereMapAction>()

    /**
     * Posts the drain with a 5 ms delay instead of running it inline; nothing is posted when the
     * queue is empty.
     */
    private fun checkOnQueue() {
        nativeMapView.removeCallbacks(Runnable(checkOnQueueMessage))
        if (mapActions.isNotEmpty()) {
            nativeMapView.postDelayed(Runnable(checkOnQueueMessage), DELAY_TILL_QUEUE_CHECK)
        }
    }

    private fun clearMapActionsQueue() {
        val map = nativeMapView.map
        if (map != null && map.width > 0 && map.height > 0 && mapActions.isNotEmpty() && !animationOngoing.get()) {
            val actionsList = mapActions.toList().map { it.second }.toMutableList()
            // The queue is emptied before any action runs, so actions added while these execute
            // wait for the next check.
            mapActions.clear()

            // The first TransformCenter runs before everything else, and the rest follow in
            // insertion order: [ZoomLevel, TransformCenter, SetTilt] runs as TransformCenter,
            // ZoomLevel, SetTilt.
            val transformActions = actionsList.firstOrNull { it is HereMapAction.TransformCenter }
            if (transformActions != null) {
                actionsList.remove(transformActions)
                execute(transformActions)
            }

            actionsList.forEach {
                execute(it)
            }
        }
    }

    private fun execute(action: HereMapAction) {
        when (action) {
            is HereMapAction.ZoomLevel -> mapController.setZoomLevel(action.zoomLevel)
            is HereMapAction.ZoomTo -> mapController.zoomTo(
                action.boundingBox,
                action.width,
                action.height,
                action.animation,
                action.orientation
            )
            is HereMapAction.TransformCenter -> mapController.transformCenter = action.transformCenter
            is HereMapAction.SetCenter -> mapController.setCenter(action.center, action.animation)
            is HereMapAction.SetTilt -> mapController.setTilt(action.angle, action.animation)
        }
    }

    init {
        nativeMapView.addOnMapRenderListener(renderListener)
        mapController.addTransformListener(transformationListener)
    }

    /**
     * Removing before putting moves a repeated key to the end of the LinkedHashMap order: with
     * A(k1) and B(k2) queued, adding C(k1) leaves B, C.
     */
    fun add(mapAction: HereMapAction) {
        mapActions.remove(mapAction.key())
        mapActions[mapAction.key()] = mapAction
        checkOnQueue()
    }

    fun destroy() {
        mapActions.clear()
        nativeMapView.removeCallbacks(Runnable(checkOnQueueMessage))
        mapController.removeTransformListener(transformationListener)
        nativeMapView.removeOnMapRenderListener(renderListener)
    }
}
