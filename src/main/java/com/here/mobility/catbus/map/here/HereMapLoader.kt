/*
 * Creates the app-level map wrapper for a HERE map view and hands it to callers once the native
 * map is ready. load initializes the view or re-observes the lifecycle, then getMapAsync builds
 * HereMapImpl from the last saved location and zoom and flushes callbacks queued by withMap. For
 * view reuse, prepareMapForDetach parks the wrapper in the view's mapCache tag and strips its
 * listeners, and afterMapAttach clears that parked map's markers 200 ms later and resets the tag.
 * saveInstanceState writes the keys that load reads back.
 */
package com.here.mobility.catbus.map.here

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.map.Map
import com.here.mobility.catbus.map.MapIconProvider
import com.here.mobility.catbus.map.MapInteractionMode
import com.here.mobility.catbus.map.MapLoader
import com.here.mobility.catbus.map.R
import com.here.mobility.navigation.MpaMapView

class HereMapLoader(
    private val context: Context,
    private val nativeMapView: HereDestroyableMapView,
    private val isCachedView: Boolean
) : MapLoader.Internal {
    override val view: View = nativeMapView
    /**
     * Reads as null once the view reports destroyed, so isInitialized and withMap stop handing out
     * a wrapper over a dead view.
     */
    private var map: HereMapImpl? = null
        get() {
            if (nativeMapView.destroyed) {
                field = null
            }
            return field
        }
    private var persistence: Persistence? = null

    private val mapReadyCallbacks: MutableList<(Map) -> Unit> = mutableListOf()

    private fun initNativeMap() {
        nativeMapView.disableCopyright()
        val nativeMap = nativeMapView.map
        nativeMap.mapScheme = "normal.day"
    }

    override fun isCachedView(): Boolean {
        return isCachedView
    }

    override fun isInitialized(): Boolean {
        return map != null
    }

    override fun load(
        lifecycle: Lifecycle,
        iconProvider: MapIconProvider,
        persistence: Persistence?,
        mapReadyCallback: (() -> Unit)?
    ) {
        this.persistence = persistence
        // A null native map means the view was never initialized; a reused view only needs to
        // follow the new lifecycle.
        if (nativeMapView.map == null) {
            nativeMapView.init(lifecycle)
        } else {
            // already initialized, only observe the lifecycle
            lifecycle.addObserver(nativeMapView)
        }
        nativeMapView.getMapAsync { nativeMap ->
            val lastLocation = persistence?.getString("last_saved_location")?.let { it.toLatLng() }
            val lastZoom = persistence?.getString("last_saved_zoom")?.toFloatOrNull()
            map = HereMapImpl(
                nativeMap,
                nativeMapView as MpaMapView,
                iconProvider,
                lastLocation,
                lastZoom,
                context
            )

            initNativeMap()

            // Queued callbacks run once each, in registration order, and are then dropped.
            mapReadyCallbacks.forEach { it(map!!) }
            mapReadyCallbacks.clear()
        }
    }

    override fun afterMapAttach() {
        (nativeMapView.getTag(R.id.mapCache) as? Map)?.let { oldMap ->
            nativeMapView.postDelayed(
                { oldMap.clearMarkers() },
                DELAY_BEFORE_OLD_MAP_WILL_BE_CLEARED_IN_MSEC
            )
        }
        nativeMapView.setTag(R.id.mapCache, null)
    }

    override fun prepareMapForDetach() {
        // Listeners are swapped for the MapLoader empty listeners, so the parked wrapper keeps no
        // callbacks into its previous owner.
        map?.let {
            nativeMapView.setTag(R.id.mapCache, it)

            it.showMyLocation = false
            it.mapInteractionMode = MapInteractionMode.FREE
            it.mapInteractionModeListener = null
            it.copyrightPositionYOffsetListener = {}
            it.cleanConnectionToNativeMap()
            it.copyrightPositionYOffsetListener = {}
            it.setOnViewPortChanged(MapLoader.EMPTY_VIEWPORT_LISTENER)
            it.setMarkerListener(MapLoader.EMPTY_MARKER_LISTENER)
            it.setOnMyLocationListener(MapLoader.EMPTY_LOCATION_LISTENER)
            it.setOnPanListener(MapLoader.EMPTY_PAN_LISTENER)
            it.setOnZoomListener(MapLoader.EMPTY_ZOOM_LISTENER)
        }
    }

    override fun saveInstanceState() {
        map?.let { map ->
            persistence?.putString("last_saved_location", map.position.toPersistenceString())
            persistence?.putString("last_saved_zoom", map.zoom.toString())
        }
    }

    override fun destroyView() {
        nativeMapView.doDestroy()
        map = null
    }

    /**
     * Runs the callback immediately when the map is ready; otherwise it is queued for the
     * getMapAsync block in load.
     */
    override fun withMap(mapCallback: (Map) -> Unit) {
        map?.let {
            mapCallback(it)
        } ?: mapReadyCallbacks.add(mapCallback)
    }

    companion object {
        private const val DELAY_BEFORE_OLD_MAP_WILL_BE_CLEARED_IN_MSEC = 200L
    }
}
