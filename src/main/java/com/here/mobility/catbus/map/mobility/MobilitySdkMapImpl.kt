/*
 * Adapts a MapController to the Map interface by creating point, polyline and route markers,
 * exposing camera position, zoom and rotation, and following the user's location. One
 * TouchBehaviour is registered for every gesture responder and is handed the touch mode, the
 * listeners and the last location fix; any touch while in TRACKING switches the mode back to FREE.
 * updateMyLocation stores each fix, moves a lazily created location marker and, in TRACKING mode,
 * eases the camera to the fix. clearMarkers also forgets the cached location marker, so the next
 * update creates a new one.
 */
package com.here.mobility.catbus.map.mobility

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect

import com.here.mobility.catbus.map.Map
import com.here.mobility.catbus.map.MapIcon
import com.here.mobility.catbus.map.MapIconProvider
import com.here.mobility.catbus.map.MapInteractionMode
import com.here.mobility.catbus.map.MapMarker
import com.here.mobility.catbus.map.MarkerListener
import com.here.mobility.catbus.map.MyLocationListener
import com.here.mobility.catbus.map.PanListener
import com.here.mobility.catbus.map.PointMarker
import com.here.mobility.catbus.map.PolylineMarker
import com.here.mobility.catbus.map.R
import com.here.mobility.catbus.map.RouteMarker
import com.here.mobility.catbus.map.ViewPort
import com.here.mobility.catbus.map.ViewPortListener
import com.here.mobility.catbus.map.ZoomListener
import com.here.mobility.catbus.map.isDefault
import com.here.mobility.navigation.Route
import com.here.mobility.sdk.core.geo.GeoBox
import com.here.mobility.sdk.core.geo.LatLng
import com.here.mobility.sdk.map.MapController
import com.here.mobility.sdk.map.Marker
import com.here.mobility.sdk.map.Polyline

class MobilitySdkMapImpl(
    private val mapController: MapController,
    private val context: Context,
    private val iconProvider: MapIconProvider,
    private val defaultLocation: LatLng?,
    private val defaultZoom: Float?
) : Map {

    /**
     * Latest fix from updateMyLocation, replayed when the mode switches to TRACKING; null until
     * the first fix arrives.
     */
    private var lastKnownPosition: LatLng? = null
    private var markerListener: MarkerListener? = null
    /**
     * Cached location marker, null until getMyLocationMarker first creates it and reset to null by
     * clearMarkers.
     */
    private var myLocationMarker: PointMarker? = null
    private val touchBehaviour: TouchBehaviour

    companion object {
        const val DEFAULT_ANIMATION_TIME_IN_MSEC = 200
    }

    /**
     * clearMarkers and setDefaultPosition run before touchBehaviour is assigned, which is fine
     * because neither reads it; the mapInteractionMode setter does read it, so the mode must not
     * be changed above the assignment.
     */
    init {
        clearMarkers()
        setDefaultPosition()
        // Any user touch drops the map out of tracking mode
        touchBehaviour = TouchBehaviour(mapController) {
            // The mode is read when the touch happens, not when the lambda is built, so this check
            // follows later mode changes.
            if (mapInteractionMode == MapInteractionMode.TRACKING) {
                mapInteractionMode = MapInteractionMode.FREE
            }
        }
        // The same touchBehaviour instance handles all seven gesture types, so its mode and
        // listeners apply to every gesture.
        applyInteractionModeBehaviour()
    }

    private fun applyInteractionModeBehaviour() {
        mapController.setShoveResponder(touchBehaviour)
        mapController.setPanResponder(touchBehaviour)
        mapController.setRotateResponder(touchBehaviour)
        mapController.setScaleResponder(touchBehaviour)
        mapController.setTapResponder(touchBehaviour)
        mapController.setDoubleTapResponder(touchBehaviour)
        mapController.setTwoFingerTapResponder(touchBehaviour)
    }

    /**
     * Creates the marker hidden and centred on first use, then returns the same instance until
     * clearMarkers resets the cache.
     */
    private fun getMyLocationMarker(): PointMarker? {
        if (myLocationMarker == null) {
            myLocationMarker = addPointMarker(
                visible = false,
                mapIcon = MapIcon.Resource(R.drawable.ic_mylocation),
                anchor = PointMarker.Anchor.CENTER
            )
        }
        return myLocationMarker
    }

    /**
     * With no default location nothing is set, and the controller keeps its own position and zoom.
     */
    private fun setDefaultPosition() = defaultLocation?.let {
        position = it
        updateZoom(it)
    }

    /**
     * Visibility is copied from showMyLocation only here, so changing showMyLocation alone does
     * not show or hide the marker until the next fix arrives.
     */
    private fun updateMyLocationMarkerPosition(newPosition: LatLng) {
        getMyLocationMarker()?.let {
            it.visible = showMyLocation
        }
        getMyLocationMarker()?.setPositionEased(newPosition, 500)
    }

    /**
     * A configured defaultZoom always wins, for example 10f stays 10f; without one, a location for
     * which isDefault is true gets 2f and any other location gets 14f.
     */
    private fun updateZoom(location: LatLng) {
        zoom = defaultZoom
            ?: if (location.isDefault()) 2f else {
                14f
            }
    }

    override fun addPointMarker(
        visible: Boolean?,
        mapIcon: MapIcon,
        anchor: PointMarker.Anchor,
        position: LatLng?,
        userData: Any?,
        title: String,
        description: String
    ): PointMarker {
        return MobilitySdkPointMarkerImpl(
            mapController, context, position, anchor, mapIcon, iconProvider
        ).also { marker ->
            visible?.let {
                marker.visible = it
            }
            marker.userData = userData
        }
    }

    override fun addPolylineMarker(pointList: List<LatLng>, color: Int): PolylineMarker =
        MobilitySdkPolylineMarkerImpl(mapController, pointList, color, context)

    override fun addRouteMarker(route: Route, color: Int, traffic: Boolean): RouteMarker =
        MobilitySdkRouteMarkerImpl(mapController, route, color, context)

    override fun clearMarkers() {
        mapController.removeAllMarkers()
        mapController.removeAllPolylines()

        // The native marker was removed above, so the cache is cleared to force
        // getMyLocationMarker to create a new one.
        myLocationMarker = null
    }

    override var copyrightPositionYOffset: Float = 0f
        get() = field
        set(new) {
            // The listener runs only on a real change; setting 0f while the value is already 0f
            // does nothing.
            if (new != field) {
                field = new
                copyrightPositionYOffsetListener(field)
            }
        }

    override var copyrightPositionYOffsetListener: ((Float) -> Unit) = {}
        get() = field
        set(listener) {
            field = listener
        }

    override var mapInteractionMode: MapInteractionMode = MapInteractionMode.FREE
        get() = field
        set(new) {
            // Setting the current mode again is a no-op, so neither touchBehaviour nor the
            // listener is called.
            if (new != field) {
                field = new
                val interaction = when (field) {
                    MapInteractionMode.FREE -> TouchInteractions.FREE
                    MapInteractionMode.TRACKING -> TouchInteractions.TRACKING
                    MapInteractionMode.STATIC -> TouchInteractions.STATIC
                }
                touchBehaviour.touchInteraction = interaction
                if (field == MapInteractionMode.TRACKING) {
                    // Entering TRACKING eases the camera to the last fix through updateMyLocation;
                    // with no fix yet the camera stays where it is.
                    lastKnownPosition?.let(::updateMyLocation)
                }
                // The listener runs last, after touchBehaviour and the camera have been updated.
                mapInteractionModeListener?.invoke(new)
            }
        }

    override var mapInteractionModeListener: ((MapInteractionMode) -> Unit)? = null
        get() = field
        set(listener) {
            field = listener
        }

    override val orientation: Float
        get() = mapController.rotationDeg

    override var position: LatLng
        get() = mapController.position
        set(new) {
            mapController.position = new
        }

    override var showMyLocation: Boolean = false
        get() = field

        set(new) {
            field = new
        }

    override var transformCenter: PointF = PointF()
        get() = field
        set(new) {
            field = new
        }

    override var viewPort: ViewPort? = null
        set(value) {
            // The listener fires only for a change to a non-null viewport; setting null clears the
            // value without notifying.
            val changed = (field != value)
            field = value
            if (changed && value != null) viewPortListener?.onViewPortChanged(value)
        }

    private var viewPortListener: ViewPortListener? = null

    override var zoom: Float
        get() = mapController.zoom
        set(new) {
            mapController.zoom = new
        }

    override fun removeMarker(marker: MapMarker) {
        // The argument must implement MobilitySdkMapObject, otherwise the cast throws
        // ClassCastException; native objects that are neither Marker nor Polyline are left on the
        // map.
        val obj = (marker as MobilitySdkMapObject<*>).marker
        if (obj is Marker) {
            mapController.removeMarker(obj)
        } else if (obj is Polyline) {
            mapController.removePolyline(obj)
        }
    }

    override fun setMarkerListener(listener: MarkerListener) {
        markerListener = listener
        touchBehaviour.markerListener = listener
        // A non-null pick result reports the picked marker's userData, which is the value set in
        // addPointMarker; a pick with no result reports a deselection.
        mapController.setMarkerPickListener { pickResult, _, _ ->
            if (pickResult != null) {
                listener.onMarkerSelected(pickResult.marker.userData)
            } else {
                listener.onMarkerDeselected()
            }
        }
    }

    override fun setOnMyLocationListener(listener: MyLocationListener) {
        touchBehaviour.myLocationListener = listener
    }

    override fun setOnPanListener(listener: PanListener) {
        touchBehaviour.panListener = listener
    }

    override fun setOnViewPortChanged(listener: ViewPortListener) {
        viewPortListener = listener
    }

    override fun setOnZoomListener(listener: ZoomListener) {
        touchBehaviour.zoomListener = listener
    }

    override fun updateMyLocation(myLocation: LatLng) {
        lastKnownPosition = myLocation
        touchBehaviour.lastKnownLocation = myLocation
        // The marker moves when it should be shown or already exists, so an existing marker keeps
        // following fixes even after showMyLocation is turned off.
        if (showMyLocation || myLocationMarker != null) {
            updateMyLocationMarkerPosition(myLocation)
        }

        if (mapInteractionMode == MapInteractionMode.TRACKING) {
            mapController.setPositionEased(myLocation, 500 /* ms */)
            // In tracking mode each fix is also passed to the my-location listener as a click at
            // that location.
            touchBehaviour.myLocationListener?.onMyLocationClicked(myLocation)
        }
    }

    override fun zoomBoundingBox(
        latLngList: List<LatLng>,
        paddingHorizontal: Int,
        paddingVertical: Int,
        orientation: Float,
        animate: Boolean
    ) {
        // The padding is split evenly between the two sides, so paddingHorizontal 100 gives 50 on
        // the left and 50 on the right.
        val padding = Rect(
            paddingHorizontal / 2,
            paddingVertical / 2,
            paddingHorizontal / 2,
            paddingVertical / 2
        )
        if (animate) {
            // The orientation is given in degrees and converted to radians, so 90 becomes about
            // 1.5708.
            mapController.setRotationRadEased(Math.toRadians(orientation.toDouble()).toFloat())
            // The bounds ease over 200 ms with a sine curve.
            mapController.showBoundingBoxEased(
                GeoBox.getBounds(latLngList, 0.0),
                padding,
                DEFAULT_ANIMATION_TIME_IN_MSEC,
                MapController.EaseType.SINE
            )
        } else {
            mapController.rotationRad = Math.toRadians(orientation.toDouble()).toFloat()
            mapController.showBoundingBox(GeoBox.getBounds(latLngList, 0.0), padding)
        }
    }
}
