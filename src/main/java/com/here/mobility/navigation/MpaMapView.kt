/*
 * Map view that builds its Map only after the engine is initialized, and forwards lifecycle pause
 * and resume to both the view and the MapEngine. Callers get the map through getMapAsync, which
 * queues callbacks until init's success handler attaches the map and drains the queue on the main
 * thread. destroy unregisters the observer and drops the map.
 */
package com.here.mobility.navigation

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.here.android.mpa.common.MapEngine
import com.here.android.mpa.guidance.NavigationManager
import com.here.android.mpa.mapping.Map
import com.here.android.mpa.mapping.MapView

open class MpaMapView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : MapView(context, attributeSet), LifecycleObserver {
    private var destroyAction: () -> Unit = {}
    private var mapEngine: MapEngine? = null
    private val mapReadyCallbacks: MutableList<(Map) -> Unit> = mutableListOf()
    private var mapLoaded = false

    fun init(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        destroyAction = { lifecycle.removeObserver(this) }

        mpaUiHandler(context.applicationContext
                , onSuccess = {
            attachMap()
            mapEngine = MapEngine.getInstance()
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                mapEngine?.onResume()
            }
            mapReadyCallbacks.forEach { callback ->
                callback(map!!)
            }
            mapReadyCallbacks.clear()
        })
    }

    fun destroy() {
        destroyAction()
        // Reset so that a repeated destroy does nothing further here.
        destroyAction = {}
        mapReadyCallbacks.clear()
        detachMap()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        super.onPause()
        mapEngine?.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        mapEngine?.onResume()
        super.onResume()
    }

    fun getMapAsync(callback: (Map) -> Unit) {
        // Runs at once if the map is attached; otherwise the callback waits in mapReadyCallbacks.
        // Callbacks that destroy clears from the queue never run.
        if (mapLoaded) {
            callback(map)
        } else {
            mapReadyCallbacks.add(callback)
        }

    }

    private fun attachMap() {
        map = Map()
        mapLoaded = true
    }

    private fun detachMap(){
        mapLoaded = false
        map = null
        if (NavigationManager.getInstance() != null) {
            NavigationManager.getInstance().map = null
        }
    }


}
