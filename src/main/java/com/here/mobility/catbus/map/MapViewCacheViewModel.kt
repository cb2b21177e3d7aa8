package com.here.mobility.catbus.map

import android.view.View

import androidx.lifecycle.ViewModel

/**
 * ViewModel that uses internally an [HashViewCache] to hold instances of the
 * created Map View onto host's destruction to be used after host's recreation.
 *
 * ONLY INTERNAL USE
 */
class MapViewCacheViewModel internal constructor() : ViewModel() {

    private val viewCache: ViewCache = HashViewCache()
    private var isCleared = false

    /**
     * Always null after onCleared, so no cached view is reused.
     */
    fun getMapView(key: String): View? = if (isCleared) null else viewCache.get(key)

    /**
     * After onCleared nothing will read the cache again, so a Destroyable view is destroyed
     * instead of stored.
     */
    fun onMapViewDestroyed(key: String, view: View) {
        if (isCleared) {
            if (view is Destroyable) {
                view.doDestroy()
            }
        } else {
            viewCache.put(key, view)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Set before clearing so later onMapViewDestroyed calls destroy views rather than caching
        // them.
        isCleared = true
        viewCache.clear()
    }
}
