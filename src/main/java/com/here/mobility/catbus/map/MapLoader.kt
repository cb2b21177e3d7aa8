package com.here.mobility.catbus.map

import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.sdk.core.geo.LatLng

/**
 * Map loader contract responsible for providing standard map functionality in a map-implementation-agnostic way.
 */
interface MapLoader {
    val view: View

    /**
     * Checks if the [MapLoader] implementation has been properly initialized.
     */
    fun isInitialized(): Boolean

    /**
     * Loads the map using icons from the [provider] and the optional [persistence].
     */
    fun load(
        lifecycle: androidx.lifecycle.Lifecycle,
        iconProvider: MapIconProvider,
        persistence: Persistence? = null,
        callback: (() -> Unit)?
    )

    /**
     * Runs [mapCallback] with the [Map].
     */
    fun withMap(mapCallback: (Map) -> Unit)

    /**
     * Saves instance state of the map.
     */
    fun saveInstanceState()

    /**
     * Prepares map view to be destroyed or detached from the host.
     */
    fun destroyView()

    /**
     * Parses a "lat,lng" string, falling back to the default location.
     */
    fun String.toLatLng(): LatLng = takeIf { it.isNotEmpty() && it.contains(COMMA_DELIMITER) }
        ?.run {
            // The comma check guarantees at least two items; anything after the second is ignored,
            // so "1.5,2.5,9" gives (1.5, 2.5). An unparsable half yields defaultLocation.
            split(COMMA_DELIMITER).let { items ->
                items[0].toDoubleOrNull()?.let { lat ->
                    items[1].toDoubleOrNull()?.let { lng ->
                        LatLng.fromDegrees(lat, lng)
                    }
                }
            }
        }
        ?: defaultLocation

    /**
     * Inverse of String.toLatLng, using Double.toString for each part, e.g. "52.5,13.4".
     */
    fun LatLng.toPersistenceString(): String = "${this.latDeg}$COMMA_DELIMITER${this.lngDeg}"

    interface Internal : MapLoader {

        fun afterMapAttach()

        fun isCachedView(): Boolean

        fun prepareMapForDetach()
    }


    companion object {
        const val LAST_SAVED_LOCATION = "last_saved_location"
        const val LAST_SAVED_ZOOM = "last_saved_zoom"

        private const val DEFAULT_LATITUDE = 0.0
        private const val DEFAULT_LONGITUDE = 0.0
        /**
         * Created on first access. (0,0) is what LatLng.isDefault reports as the default.
         */
        internal val defaultLocation by lazy { LatLng.fromDegrees(DEFAULT_LATITUDE, DEFAULT_LONGITUDE) }
        private const val COMMA_DELIMITER = ','

        /**
         * Shared no-op listeners for callers that register nothing, so map code can call listeners
         * without null checks.
         */
        val EMPTY_MARKER_LISTENER = object : MarkerListener {
            override fun onMarkerSelected(markerData: Any?) = Unit
            override fun onMarkerDeselected() = Unit
        }

        val EMPTY_LOCATION_LISTENER = object : MyLocationListener {
            override fun onMyLocationClicked(currentPosition: LatLng) = Unit
        }

        val EMPTY_PAN_LISTENER = object : PanListener {
            override fun onPanStarted() = Unit
            override fun onPanDone(currentPosition: LatLng) = Unit
        }

        val EMPTY_ZOOM_LISTENER = object : ZoomListener {
            override fun onZoomStarted() = Unit
            override fun onZoomedIn(currentPosition: LatLng) = Unit
            override fun onZoomedOut(currentPosition: LatLng) = Unit
        }

        val EMPTY_VIEWPORT_LISTENER = object : ViewPortListener {
            override fun onViewPortChanged(viewPort: ViewPort) = Unit
        }
    }
}
