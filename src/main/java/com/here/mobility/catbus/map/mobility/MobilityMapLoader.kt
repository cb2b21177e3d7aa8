/*
 * Drives the loading of an SDK-backed map into a MobilityMapView and exposes the result as a Map
 * once the native view reports it is ready. On ready it builds a MobilitySdkMapImpl seeded with
 * the camera position and zoom last written to Persistence. It then runs every callback that
 * withMap queued before the map existed. An authentication failure triggers at most one token
 * refresh and reload per successful load. On detach, user-driven listeners are swapped for empty
 * ones, and saveInstanceState writes the camera back under the same keys that load reads.
 */
package com.here.mobility.catbus.map.mobility

import android.content.Context
import android.view.View

import androidx.lifecycle.Lifecycle

import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.map.DelegatedMapView
import com.here.mobility.catbus.map.Map
import com.here.mobility.catbus.map.MapIconProvider
import com.here.mobility.catbus.map.MapLoader
import com.here.mobility.catbus.map.R
import com.here.mobility.sdk.core.auth.UserAuthenticationException
import com.here.mobility.sdk.map.MapController
import com.here.mobility.sdk.map.MapView

internal class MobilityMapLoader(
        private val context: Context,
        private val nativeMapView: MobilityMapView,
        private val isCachedView: Boolean
): MapLoader.Internal {

    override fun isCachedView() = isCachedView

    private var authRetries = 0

    /**
     * The getter drops the cached map once the view is destroyed, so isInitialized reports false
     * and withMap queues instead of handing out a dead map.
     */
    private var map: MobilitySdkMapImpl? = null
        get() {
            // A destroyed native view no longer backs a usable map
            if (nativeMapView.destroyed) {
                field = null
            }
            return field
        }

    /**
     * Holds callbacks from withMap calls made before the map is ready; onMapReady runs them in
     * insertion order and then empties the list.
     */
    private val mapReadyCallbacks: MutableList<(Map) -> Unit> = mutableListOf()

    private var persistence: Persistence? = null

    override val view = nativeMapView as View

    init {
        // A zero color is skipped, leaving the view's own default background.
        if (DelegatedMapView.backgroundColor != 0) {
            nativeMapView.setDefaultBackgroundColor(DelegatedMapView.backgroundColor)
            nativeMapView.setBackgroundColor(DelegatedMapView.backgroundColor)
        }
    }

    override fun afterMapAttach() = Unit

    override fun destroyView() {
        nativeMapView.onDestroy()
        map = null
    }

    override fun load(lifecycle: Lifecycle, iconProvider: MapIconProvider,
                      persistence: Persistence?, authRefresh: (() -> Unit)?) {
        this.persistence = persistence
        nativeMapView.loadMap(object : MapView.MapControllerListener {
            override fun onMapReady(mapController: MapController) {
                // Resetting the counter after a successful load lets a later authentication
                // failure get its own refresh attempt.
                authRetries = 0
                mapController.setCompassView(R.layout.here_compass)
                // If a key is missing the value is null, and a zoom string that fails to parse
                // becomes null through toFloatOrNull.
                map = MobilitySdkMapImpl(
                        mapController, context.applicationContext, iconProvider,
                        persistence?.getString("last_saved_location")?.toLatLng(),
                        persistence?.getString("last_saved_zoom")?.toFloatOrNull()
                )
                initNativeMap(mapController)
                mapReadyCallbacks.forEach {
                    it(map!!)
                }
                mapReadyCallbacks.clear()
            }

            override fun onMapInitializationFailure(ex: Exception) {
                throw ex
            }

            override fun onAuthenticationFailure(exception: UserAuthenticationException) {
                // With one retry used or no refresh function, the failure is ignored; otherwise
                // the same listener is reloaded after refreshing.
                if (authRetries == 0 && authRefresh != null) {
                    authRetries += 1
                    authRefresh()
                    nativeMapView.loadMap(this)
                }
            }
        })
    }

    private fun initNativeMap(mapController: MapController) {
        mapController.pickRadius = PICK_RADIUS
    }

    override fun isInitialized() = map != null

    override fun prepareMapForDetach() {
        // if the map detaches, user actions (e.g. camera changes) should be ignored
        map?.apply {
            copyrightPositionYOffsetListener = {}
            setMarkerListener(MapLoader.EMPTY_MARKER_LISTENER)
            setOnMyLocationListener(MapLoader.EMPTY_LOCATION_LISTENER)
            setOnPanListener(MapLoader.EMPTY_PAN_LISTENER)
            setOnZoomListener(MapLoader.EMPTY_ZOOM_LISTENER)
        }
    }

    override fun saveInstanceState() {
        map?.apply {
            // These keys must match the ones read in onMapReady for the camera to come back on the
            // next load.
            persistence?.putString("last_saved_location", position.toPersistenceString())
            persistence?.putString("last_saved_zoom", zoom.toString())
        }
    }

    override fun withMap(mapCallback: (Map) -> Unit) {
        // Runs the callback at once when a live map exists, otherwise defers it until onMapReady.
        map?.apply(mapCallback) ?: run { mapReadyCallbacks.add(mapCallback) }
    }

    companion object {
        private const val PICK_RADIUS = 2f
    }
}
