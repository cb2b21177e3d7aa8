/*
 * Adapts a HERE SDK map controller and map view to the app's Map interface, covering camera
 * control, markers, the my-location marker and gesture callbacks. Camera changes such as center,
 * zoom, transform center and bounding-box zoom are wrapped as HereMapAction objects and handed to
 * actionsQueue, while getters read the controller's live values. Every marker created here is
 * recorded in lastDrawnMarkers, which drives both tap selection and bulk clearing. The interaction
 * mode decides which gestures are enabled, and in TRACKING mode each location update recenters the
 * camera until a pan switches the mode back to FREE.
 */
package com.here.mobility.catbus.map.here

import android.content.Context
import android.graphics.PointF
import androidx.core.content.res.ResourcesCompat
import com.here.android.mpa.common.GeoBoundingBox
import com.here.android.mpa.common.ViewObject
import com.here.android.mpa.mapping.MapGesture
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
import com.here.mobility.catbus.map.toGeoCoordinate
import com.here.mobility.catbus.map.toLatLng
import com.here.mobility.navigation.MpaMapView
import com.here.mobility.navigation.Route
import com.here.mobility.sdk.core.geo.LatLng

internal class HereMapImpl(
    private val mapController: com.here.android.mpa.mapping.Map,
    private val mapView: MpaMapView,
    private val imageRepository: MapIconProvider,
    private val defaultLocation: LatLng?,
    private val defaultZoom: Float?,
    private val context: Context
) : Map {

    /**
     * Center, zoom, transform-center and zoom-to actions are added here instead of being applied
     * to mapController directly; cleanConnectionToNativeMap destroys it.
     */
    private val actionsQueue = HereMapActionsQueue(mapView, mapController)


    /**
     * The setter always forwards the value to the listener, even if it is unchanged, which the
     * viewPort setter relies on to re-send the offset.
     */
    override var copyrightPositionYOffset = 0f
        set(value) {
            field = value
            copyrightPositionYOffsetListener(value)
        }
    override var copyrightPositionYOffsetListener: (Float) -> Unit = {}

    /**
     * Stored as fractions of the visible area and converted to pixels on assignment; for example
     * x=0.5 with a viewport 400 wide at xOffset 100 gives 0.5*400+100 = 300. With no viewport, the
     * full mapView width and height are used with zero offset.
     */
    override var transformCenter = PointF(0.5f, 0.5f)
        set(value) {
            field = value
            val xWithOffset = value.x * (viewPort?.width ?: mapView.width.toFloat()) +
                    (viewPort?.xOffset ?: 0f)
            val yWithOffset = value.y * (viewPort?.height ?: mapView.height.toFloat()) +
                    (viewPort?.yOffset ?: 0f)
            actionsQueue.add(
                HereMapAction.TransformCenter(PointF(xWithOffset, yWithOffset))
            )
        }

    override var viewPort: ViewPort? = null
        set(value) {
            val changed = (field != value)
            field = value
            transformCenter = transformCenter
            copyrightPositionYOffset = copyrightPositionYOffset
            if (changed && value != null) {
                viewPortListener?.onViewPortChanged(value)
            }
        }

    private var viewPortListener: ViewPortListener? = null

    private var markerListener: MarkerListener? = null
    /**
     * Holds every marker created through the add methods, including the my-location marker; each
     * entry must be a HereMarker because selection and removal cast to it.
     */
    private val lastDrawnMarkers = mutableListOf<MapMarker>()

    private var myLocationListener: MyLocationListener? = null
    private var myLocationMarker: PointMarker? = null

    private var panListener: PanListener? = null
    private var zoomListener: ZoomListener? = null

    /**
     * Kept so that switching into TRACKING mode can recenter at once on the latest fix.
     */
    private var lastKnownPosition: LatLng? = null

    override var mapInteractionModeListener: ((MapInteractionMode) -> Unit)? = null

    override var showMyLocation = false
        set(value) {
            field = value
            // Only toggles an existing marker; if none exists yet, the next updateMyLocation
            // creates it with this visibility.
            if (myLocationMarker?.visible != value) {
                myLocationMarker?.visible = value
            }
        }

    override var mapInteractionMode: MapInteractionMode = MapInteractionMode.FREE
        set(value) {
            // Same-value assignments are ignored, so the init block calls
            // applyInteractionModeBehaviour itself for the initial FREE mode.
            if (value != field) {
                field = value
                applyInteractionModeBehaviour()
            }
        }

    override var position: LatLng
        get() = mapController.center.toLatLng()
        set(value) {
            actionsQueue.add(
                HereMapAction.SetCenter(
                    value.toGeoCoordinate(),
                    com.here.android.mpa.mapping.Map.Animation.NONE
                )
            )
        }

    /**
     * The getter reads the controller's level; the setter only queues a ZoomLevel action.
     */
    override var zoom: Float
        get() = mapController.zoomLevel.toFloat()
        set(value) {
            actionsQueue.add(HereMapAction.ZoomLevel(value.toDouble()))
        }

    override val orientation: Float
        get() = mapController.orientation

    private fun applyInteractionModeBehaviour() {
        // FREE and TRACKING both allow pan and zoom gestures but turn off rotation and tilt; only
        // TRACKING attaches the responder that drops back to FREE on pan.
        when (mapInteractionMode) {
            MapInteractionMode.FREE -> {
                mapView.mapGesture.setAllGesturesEnabled(true)
                mapView.mapGesture.isRotateEnabled = false
                mapView.mapGesture.isTiltEnabled = false
                mapView.mapGesture.removeOnGestureListener(trackingModeGestureResponder)
            }
            MapInteractionMode.STATIC -> {
                mapView.mapGesture.setAllGesturesEnabled(false)
            }
            MapInteractionMode.TRACKING -> {
                mapView.mapGesture.setAllGesturesEnabled(true)
                mapView.mapGesture.isRotateEnabled = false
                mapView.mapGesture.isTiltEnabled = false

                mapView.mapGesture.addOnGestureListener(
                    trackingModeGestureResponder,
                    2, false
                )
                // Replays the last fix so the camera centers right away rather than waiting for
                // the next location update.
                lastKnownPosition?.apply { updateMyLocation(this) }
            }
        }
        // Called after every applied mode change; during construction the listener property is
        // still null.
        mapInteractionModeListener?.invoke(mapInteractionMode)
    }

    private fun initMyLocationMarker() {
        // Created hidden and registered through addPointMarker, so clearMarkers also removes it
        // and the reference is reset there.
        myLocationMarker = addPointMarker(
            visible = false,
            mapIcon = MapIcon.Resource(R.drawable.ic_mylocation),
            anchor = PointMarker.Anchor.CENTER
        )
    }

    private fun setDefaultPosition() {
        // Without a default location, the camera is left where the controller starts.
        defaultLocation?.apply {
            position = this
            updateZoom(this)
        }
    }

    private fun updateMyLocationMarkerPosition(newPosition: LatLng) {
        // Created lazily because clearMarkers drops the previous instance.
        if (myLocationMarker == null) {
            initMyLocationMarker()
        }
        myLocationMarker?.apply {
            visible = showMyLocation

            // Only eases when the point actually moves, so repeated identical fixes start no new
            // animation.
            if (position != newPosition) {
                setPositionEased(newPosition, 500)
            }
        }
    }

    private fun updateZoom(location: LatLng) {
        // An explicit defaultZoom wins; otherwise a location for which isDefault is true gets zoom
        // 2, and any other gets 14.
        zoom = defaultZoom ?: if (location.isDefault()) {
            2f
        } else {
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
        return HerePointMarkerImpl(mapController, imageRepository, position, mapIcon, anchor)
            .apply {
                // A null visible keeps whatever visibility HerePointMarkerImpl starts with.
                visible?.let { this.visible = it }
                this.userData = userData
                this.title = title
                this.description = description
                lastDrawnMarkers.add(this)
            }
    }

    override fun addPolylineMarker(pointList: List<LatLng>, color: Int): PolylineMarker {
        // color is a color resource id, resolved without a theme to a color int before it reaches
        // the HERE polyline.
        val resolvedColor = ResourcesCompat.getColor(context.resources, color, null)

        return HerePolylineMarkerImpl(mapController, pointList, resolvedColor)
            .apply { lastDrawnMarkers.add(this) }
    }

    override fun addRouteMarker(route: Route, color: Int, traffic: Boolean): RouteMarker {
        val resolvedColor = ResourcesCompat.getColor(context.resources, color, null)

        return HereRouteMarkerImpl(mapController, route, resolvedColor, traffic)
            .apply { lastDrawnMarkers.add(this) }
    }

    /**
     * Destroys the action queue; camera setters called after this still add to the same queue
     * object.
     */
    fun cleanConnectionToNativeMap() {
        actionsQueue.destroy()
    }

    override fun clearMarkers() {
        // Native objects are removed inside executeSynchronized, then the local list is emptied
        // and the my-location reference is dropped so it will be recreated on demand.
        mapController.executeSynchronized {
            lastDrawnMarkers.forEach { mapController.removeMapObject((it as HereMarker).marker) }
        }
        myLocationMarker = null
        lastDrawnMarkers.clear()
    }

    override fun removeMarker(marker: MapMarker) {
        mapController.executeSynchronized {
            mapController.removeMapObject((marker as HereMarker).marker)
        }
        lastDrawnMarkers.remove(marker)
    }

    override fun setMarkerListener(listener: MarkerListener) {
        markerListener = listener

        // Removing before adding keeps repeated calls from registering the same listener twice;
        // the pan and zoom setters follow the same pattern.
        mapView.mapGesture.removeOnGestureListener(mapMarkerGestureListener)
        mapView.mapGesture.addOnGestureListener(mapMarkerGestureListener, 0, false)
    }

    override fun setOnMyLocationListener(listener: MyLocationListener) {
        myLocationListener = listener
    }

    override fun setOnPanListener(listener: PanListener) {
        panListener = listener

        mapView.mapGesture.removeOnGestureListener(mapPanGestureListener)
        mapView.mapGesture.addOnGestureListener(mapPanGestureListener, 50, false)
    }

    override fun setOnViewPortChanged(listener: ViewPortListener) {
        viewPortListener = listener
    }

    override fun setOnZoomListener(listener: ZoomListener) {
        zoomListener = listener
        mapView.mapGesture.removeOnGestureListener(mapZoomGestureListener)
        mapView.mapGesture.addOnGestureListener(mapZoomGestureListener, 100, false)
    }

    override fun updateMyLocation(myLocation: LatLng) {
        // The fix is stored even when the marker is hidden, so a later switch to TRACKING mode can
        // use it.
        lastKnownPosition = myLocation

        if (showMyLocation) {
            updateMyLocationMarkerPosition(myLocation)
        }

        // Update view center only if we are in tracking mode
        if (mapInteractionMode == MapInteractionMode.TRACKING) {
            actionsQueue.add(
                HereMapAction.SetCenter(
                    myLocation.toGeoCoordinate(),
                    com.here.android.mpa.mapping.Map.Animation.LINEAR
                )
            )

            // In tracking mode, the location listener is told about each update, not only about
            // taps.
            myLocationListener?.onMyLocationClicked(myLocation)
        }
    }

    override fun zoomBoundingBox(
        latLngList: List<LatLng>,
        paddingHorizontal: Int,
        paddingVertical: Int,
        orientation: Float,
        animate: Boolean
    ) {
        // The available area is the viewport, or the whole view without one, minus the padding;
        // for example, width 1080 with paddingHorizontal 200 gives 880. toInt truncates fractional
        // viewport sizes.
        val width = (viewPort?.width?.toInt() ?: mapView.width) - paddingHorizontal
        val height = (viewPort?.height?.toInt() ?: mapView.height) - paddingVertical

        val latLongList = latLngList.map { it.toGeoCoordinate() }

        val animation = if (animate) {
            com.here.android.mpa.mapping.Map.Animation.BOW
        } else {
            com.here.android.mpa.mapping.Map.Animation.NONE
        }

        actionsQueue.add(
            HereMapAction.ZoomTo(
                GeoBoundingBox.getBoundingBoxContainingGeoCoordinates(latLongList),
                width, height, animation, orientation
            )
        )
    }

    /**
     * Any pan made while tracking sets the mode to FREE, and that mode change unregisters this
     * responder.
     */
    private val trackingModeGestureResponder = object : MapGesture.OnGestureListener.OnGestureListenerAdapter() {
        override fun onPanStart() {
            // Map panned, set map to free mode.
            mapInteractionMode = MapInteractionMode.FREE
        }
    }

    private val mapMarkerGestureListener = object : MapGesture.OnGestureListener.OnGestureListenerAdapter() {
        override fun onMapObjectsSelected(objects: MutableList<ViewObject>?): Boolean {
            var selected = false
            if (objects != null) {
                for (viewObject in objects) {
                    // Matches the selected native object against each recorded marker's underlying
                    // HERE object; selected objects not created here are skipped.
                    val marker = lastDrawnMarkers.find { marker ->
                        (marker as HereMarker).marker == viewObject
                    }

                    marker?.apply {
                        markerListener?.onMarkerSelected(this.userData)
                        selected = true
                    }
                }
            }

            // True when at least one of our markers matched; the listener is called once per
            // matched object.
            return selected
        }
    }

    private val mapZoomGestureListener =
        object : MapGesture.OnGestureListener.OnGestureListenerAdapter() {
            var scaleFactorLastValue = Float.MIN_VALUE

            override fun onMultiFingerManipulationEnd() {
                with(scaleFactorLastValue) {
                    when {
                        // The last pinch scale decides the direction: a value from 0 to 1 reports
                        // zoom out, a value above 1 reports zoom in, and anything else reports
                        // nothing. The new camera center is passed along.
                        this in 0.0f..1.0f -> {
                            zoomListener?.onZoomedOut(position)
                        }
                        this > 1 -> {
                            zoomListener?.onZoomedIn(position)
                        }
                        else -> Unit
                    }
                }
                scaleFactorLastValue = Float.MIN_VALUE
                super.onMultiFingerManipulationEnd()
            }

            override fun onPinchZoomEvent(scaleFactor: Float, point: PointF?): Boolean {
                // Every pinch event overwrites the scale and calls onZoomStarted, so a single
                // gesture can trigger it many times.
                scaleFactorLastValue = scaleFactor
                zoomListener?.onZoomStarted()
                return super.onPinchZoomEvent(scaleFactor, point)
            }
        }

    private val mapPanGestureListener =
        object : MapGesture.OnGestureListener.OnGestureListenerAdapter() {
            var positionLastValue: LatLng? = null

            override fun onPanEnd() {
                // onPanDone fires only if the center differs from the one captured at pan start;
                // it also fires when no start value was captured, since null never equals a
                // position.
                if (positionLastValue != position) {
                    panListener?.onPanDone(position)
                }
                positionLastValue = null
                super.onPanEnd()
            }

            override fun onPanStart() {
                positionLastValue = position
                panListener?.onPanStarted()
                super.onPanStart()
            }
        }

    /**
     * Runs after all property initializers above, so the gesture listener objects exist when FREE
     * mode unregisters trackingModeGestureResponder.
     */
    init {
        applyInteractionModeBehaviour()
        setDefaultPosition()
    }
}
