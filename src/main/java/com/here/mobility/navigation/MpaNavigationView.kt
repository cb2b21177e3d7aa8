/*
 * Adapts the HERE map engine to NavigationContract.View: it draws markers and routes, applies map
 * configuration, hands the map to the NavigationManager singleton and drives either the built-in
 * position indicator or a 3D mesh marker. If a transition is given, the constructor starts it at
 * once. Until its delay ends, map calls made through executeAfterMapTransition are held in
 * pendingCalls on the main-looper handler and then replayed. Drawn routes and markers are
 * remembered so they can be removed or replaced later. The attach flag and update mode are kept
 * and always pushed to the NavigationManager together.
 */
package com.here.mobility.navigation

import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.VectorDrawable
import android.os.Handler
import android.os.Looper

import androidx.core.content.ContextCompat

import com.here.android.mpa.common.Image
import com.here.android.mpa.guidance.NavigationManager
import com.here.android.mpa.mapping.Map
import com.here.android.mpa.mapping.MapGesture
import com.here.android.mpa.mapping.MapMarker
import com.here.android.mpa.mapping.MapRoute
import com.here.android.mpa.mapping.OnMapRenderListener
import com.here.android.mpa.mapping.PositionIndicator
import com.here.mobility.navigation.map.MapContract
import com.here.mobility.navigation.markers.MarkerAsset
import com.here.mobility.navigation.markers.MarkerAsset3D
import com.here.mobility.navigation.markers.MarkerAssetImage
import com.here.mobility.navigation.markers.MeshMarker
import com.here.mobility.navigation.markers.createMarkerInfo
import com.here.mobility.navigation.voice.VoiceManagement
import com.nokia.maps.MapUi

import java.io.IOException
import java.lang.ref.WeakReference

internal class MpaNavigationView(val map: Map,
                                 val mapUi: MapUi,
                                 private val positionIndicator: PositionIndicator,
                                 private val voiceSkinRepository: VoiceSkinRepository,
                                 private val theme: ColorTheme,
                                 private val context: Context,
                                 private val powerManagemnet: PowerManagement,
                                 val voiceManagement: VoiceManagement,
                                 private var transition: NavigationContract.MapTransition? = null) :
        NavigationContract.View {


    /**
     * 3D marker shown in place of the position indicator when a 3D asset is set.
     */
    internal var alternativePositionMarker: MeshMarker? = null


    /**
     * Read by setMapAndUpdateMode: when true the map is handed to the NavigationManager, otherwise
     * null is passed.
     */
    private var lastAttached = false
    /**
     * Kept as fractions of the map size so the pixel center can be recomputed whenever the render
     * buffer is recreated.
     */
    private var lastTransformCenter: NavigationContract.TransformCenter? = null
    private var positionMarkerUpdater: PositionMarkerUpdater? = null
    private var lastDrawnRoutes = mutableListOf<MapRoute>()
    /**
     * Keyed by markerId; addMarker reuses the MapMarker already stored under an id instead of
     * creating a second one.
     */
    private var lastDrawnMarkers = mutableMapOf<String, MapMarker>()
    /**
     * Zoom that setCenter applies on every call; applyMapConfiguration updates it at once, even
     * while the matching zoom change is still queued.
     */
    var defaultZoomLevel = 15.0
    private var lastMapUpdate = NavigationManager.MapUpdateMode.NONE
    /**
     * Reads map.orientation through a lambda, so it always sees the orientation at the moment it
     * is asked.
     */
    private val roadViewUpdateSource = RoadViewUpdateSource({ map.orientation })
    private val defaultUpdateSource = DefaultUpdateSource()

    /**
     * The queued-call insertions and the delayed flush both run on this main-looper handler, so
     * they run one at a time in posting order.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val pendingCalls = mutableMapOf<String, () -> Unit>()

    init {
        mapUi.addOnMapRenderListener(object : OnMapRenderListener {
            override fun onPreDraw() {
            }

            override fun onGraphicsDetached() {
            }

            override fun onPostDraw(invalidated: Boolean, renderTime: Long) {
            }

            override fun onSizeChanged(width: Int, height: Int) {
            }

            // The map may have a new size here, so the stored fractions are turned into pixels
            // again: (0.5, 0.8) on a 1080x1920 map gives (540, 1536). It is only assigned when it
            // differs from the current center.
            override fun onRenderBufferCreated() {
                lastTransformCenter?.let {
                    val newOrigin = PointF(map.width * it.value.x, map.height * it.value.y)
                    val current = map.transformCenter
                    if (current.x != newOrigin.x || current.y != newOrigin.y) {
                        map.transformCenter = newOrigin
                    }
                }
            }
        })
        executeMapTransition()
    }

    /**
     * Vector drawables are turned into a bitmap first; any other resource is handed to the Image
     * by its id.
     */
    private fun createImage(drawable: Int): Image {
        val image = Image()
        val d = ContextCompat.getDrawable(context, drawable)
        if (d is VectorDrawable) {
            image.bitmap = d.getBitmapDrawable(context).bitmap
        } else {
            image.setImageResource(drawable)
        }
        return image
    }

    /**
     * While a map transition is running, map calls are queued by key (a later call replaces
     * an earlier one with the same key) and run once the transition is over.
     */
    private fun executeAfterMapTransition(methodKey: String, mapCall: () -> Unit) {
        if (transition != null) {
            handler.post {
                // mutableMapOf keeps insertion order, so removing before putting moves a replaced
                // key to the end: the replayed calls follow the order of their latest requests.
                pendingCalls.remove(methodKey)
                pendingCalls.put(methodKey, mapCall)
            }

        } else {
            mapCall()
        }
    }

    private fun executeMapTransition() {
        // The transform center is set before centering, so the new position is placed relative to
        // it. After delayInMsec, transition is cleared and every queued call runs in insertion
        // order from a copied list.
        transition?.run {
            internalSetTransformCenter(transformCenter)
            map.setCenter(position.toGeoCoordinate(),
                    if (this is NavigationContract.MapTransition.AnimatedTransition) Map.Animation.BOW else Map.Animation.NONE,
                    zoomLevel.toDouble(),
                    orientation,
                    tilt)

            handler.postDelayed({
                transition = null
                pendingCalls.toList().forEach { (_, mapCall) -> mapCall() }
                pendingCalls.clear()
            }, delayInMsec)
        }
    }

    internal fun installNavigationVoice(navigationVoice: Voice) {
        // Runs on the io scheduler; both the result and any error are ignored.
        voiceSkinRepository.installVoice(navigationVoice, true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(io.reactivex.internal.functions.Functions.emptyConsumer(), io.reactivex.internal.functions.Functions.emptyConsumer())
    }

    private fun internalSetTransformCenter(transformCenter: NavigationContract.TransformCenter) {
        lastTransformCenter = transformCenter
        // While the map has no size the pixel center can't be computed; the stored
        // lastTransformCenter is applied later in onRenderBufferCreated.
        if (map.width != 0 || map.height != 0) {
            map.transformCenter = PointF(map.width * transformCenter.value.x,
                    map.height * transformCenter.value.y)
        }
    }

    internal fun navigationManager() = NavigationManager.getInstance()

    /**
     * For a 40x60 icon, START gives (0, 30) (left edge, vertical middle), PIN gives (20, 60)
     * (bottom middle) and CENTER gives (20, 30).
     */
    private fun setAnchorPoint(marker: MapMarker, anchor: MapContract.DrawnMarker.Anchor) {
        marker.anchorPoint = when (anchor) {
            MapContract.DrawnMarker.Anchor.START -> PointF(
                    0f,
                    marker.icon.height / 2f)
            MapContract.DrawnMarker.Anchor.PIN -> PointF(
                    marker.icon.width / 2f,
                    marker.icon.height - 0f)
            MapContract.DrawnMarker.Anchor.CENTER -> PointF(
                    marker.icon.width / 2f,
                    marker.icon.height / 2f)
        }
    }

    private fun setMapAndUpdateMode() {
        // Mode and map are set together under the map lock, so detaching and attaching both
        // reapply the last update mode.
        map.executeSynchronized {
            navigationManager().setMapUpdateMode(lastMapUpdate)
            navigationManager().setMap(if (lastAttached) map else null)
        }
    }

    override fun addMarker(marker: MapContract.DrawnMarker) {
        map.executeSynchronized {
            // Calling this again with the same id reuses the stored marker, updates its icon and
            // coordinate, and adds it to the map again. If an IOException is thrown, the error is
            // logged and the marker is not stored.
            val mapMarker = lastDrawnMarkers[marker.markerId] ?: MapMarker()
            try {
                mapMarker.apply {
                    icon = createImage(marker.icon)
                    coordinate = marker.coordinate.toGeoCoordinate()
                    setAnchorPoint(this, marker.anchor)
                    map.addMapObject(this)
                }
                lastDrawnMarkers.put(marker.markerId, mapMarker)
            } catch (e: IOException) {
                logE("error creating marker!", e)
            }
        }
    }

    override fun addOnMapGestureListener(onMapGestureListener: MapGesture.OnGestureListener) {
        mapUi.mapGesture.addOnGestureListener(onMapGestureListener, 0, false)
    }

    override fun onGestureEvent(event: MapContract.GestureEvent) {}

    override fun applyMapConfiguration(mapConfiguration: MapContract.Configuration) {
        map.executeSynchronized {
            // Null fields leave the matching setting unchanged. Zoom is handled before center, so
            // the setCenter below already uses the new defaultZoomLevel.
            mapConfiguration.run {
                zoomLevel?.let {
                    defaultZoomLevel = it
                    executeAfterMapTransition("zoomLevel") {
                        map.zoomLevel = it
                    }
                }
                isTrafficInfoVisible?.let {
                    map.setTrafficInfoVisible(it)
                }
                trafficSeverity?.toEventSeverity()?.let {
                    map.mapTrafficLayer.setDisplayFilter(it)
                }
                isSafetySpotsVisible?.let {
                    map.setSafetySpotsVisible(it)
                }
                copyrightLogoPosition?.let {
                    mapUi.copyrightLogoPosition = it
                }
                mapDisplayLanguage?.let {
                    map.setMapDisplayLanguage(it)
                }
                unitSystem?.toMpaUnitSystem()?.let { unit ->
                    navigationManager().let {
                        it.setDistanceUnit(unit)
                    }
                }
                isAudioEnabled?.let {
                    // Enabling audio sets the volume to 0.9 rather than restoring an earlier
                    // level.
                    if (it) {
                        voiceManagement.setSoundVolume(0.9f)
                    } else {
                        voiceManagement.muteSound()
                    }
                }
                audioEvents?.let {
                    voiceManagement.setVoiceEvents(it)
                }
                navigationVoice?.let {
                    installNavigationVoice(it)
                }
                center?.let {
                    // Goes through setCenter, so during a transition it is queued under the same
                    // "setCenter" key as other center requests.
                    setCenter(it, NavigationContract.MapAnimation.INSTANT)
                }
                positionIndicatorAsset?.let {
                    setPositionIndicatorAsset(it)
                }
            }
        }
    }

    override fun attachMapToNavigation() {
        // Keeps the screen on before the map is handed to navigation; detachMapFromNavigation
        // reverses both steps.
        powerManagemnet.keepScreenOn()
        lastAttached = true
        setMapAndUpdateMode()
    }

    override fun cleanup() {
        // Drops the pending flush and the queued calls without running them; with transition null,
        // later map calls run immediately.
        handler.removeCallbacksAndMessages(null)
        pendingCalls.clear()
        transition = null
    }

    override fun clearMarkers() {
        // The markers are copied and the map is emptied before they are removed from the map, so
        // the stored set is already empty when removal runs.
        lastDrawnMarkers.values.toList().let {
            lastDrawnMarkers.clear()
            map.executeSynchronized {
                it.forEach {
                    map.removeMapObject(it)
                }
            }
        }
    }

    override fun clearRoutes() {
        map.executeSynchronized {
            // Only routes drawn by showRoutes are removed; other map objects are left in place.
            lastDrawnRoutes.forEach { map.removeMapObject(it) }
            lastDrawnRoutes.clear()
        }
    }

    override fun detachMapFromNavigation() {
        powerManagemnet.releaseScreen()
        lastAttached = false
        setMapAndUpdateMode()
    }

    override val zoomLevel: Float get() = map.zoomLevel.toFloat()

    override fun removeMarker(markerId: String) {
        // An unknown id removes nothing.
        lastDrawnMarkers.remove(markerId)?.let {
            map.removeMapObject(it)
        }
    }

    override fun setCenter(center: Coordinate, animate: NavigationContract.MapAnimation) {
        executeAfterMapTransition("setCenter") {
            // Keeps the current orientation and tilt and always uses defaultZoomLevel, so the
            // center change also resets the zoom to that value.
            map.setCenter(center.toGeoCoordinate(), if (animate == NavigationContract.MapAnimation.ANIMATED) Map.Animation.BOW else Map.Animation.NONE, defaultZoomLevel, map.orientation, map.tilt)
        }
    }

    override fun setCenterInteractionVisible(visible: Boolean) {}

    override fun setMapTilt(tilt: NavigationContract.Tilt, animate: NavigationContract.MapAnimation) {
        executeAfterMapTransition("setMapTilt") {
            map.setTilt(tilt.tiltDegree, if (animate == NavigationContract.MapAnimation.ANIMATED) Map.Animation.BOW else Map.Animation.NONE)
        }
    }

    override fun setMapUpdate(mapUpdateMode: NavigationContract.MapUpdateMode) {
        lastMapUpdate = mapUpdateMode.toMpaMapUpdateMode()
        setMapAndUpdateMode()
    }

    override fun setOrientation(degree: Float) {
        executeAfterMapTransition("setOrientation") {
            // Always animated, unlike center and tilt, which take the requested animation.
            map.setOrientation(degree, Map.Animation.BOW)
        }
    }

    override fun setPositionIndicator(visible: Boolean) {
        // While a 3D marker is set, only that marker's visibility follows the argument and the
        // built-in indicator stays hidden.
        if (alternativePositionMarker != null) {
            alternativePositionMarker?.setVisible(visible)
            positionIndicator.isVisible = false
        } else {
            if (positionIndicator.isVisible != visible) {
                positionIndicator.isVisible = visible
            }
        }
    }

    override fun setPositionIndicatorAsset(asset: MarkerAsset) {
        // Any earlier 3D marker is taken off the map first, so at most one is shown.
        alternativePositionMarker?.let {
            map.removeMapObject(it.nativeMapObject)
            alternativePositionMarker = null
        }
        when (asset) {
            is MarkerAssetImage -> {
                // Switching back to an image also detaches the road-view source if a 3D updater
                // was ever created.
                positionIndicator.marker = createImage(asset.markerResId)
                if (positionMarkerUpdater != null) {
                    navigationManager().roadView.removeListener(roadViewUpdateSource)
                }
                alternativePositionMarker = null
            }
            is MarkerAsset3D -> {
                val markerInfo = createMarkerInfo(asset, context)
                val markerMapObject = MeshMarker(markerInfo)
                // The updater gets a check on whether the road view is active, plus the road-view
                // and default sources. Each update it reports moves the 3D marker under the map
                // lock.
                val updater = PositionMarkerUpdater({
                    navigationManager().roadView.isActive
                }, roadViewUpdateSource, defaultUpdateSource).apply {
                    register { marker ->
                        map.executeSynchronized {
                            alternativePositionMarker?.setPosition(Coordinate(marker.latitude, marker.longitude), marker.rotation)
                        }
                    }
                }
                map.addMapObject(markerMapObject.nativeMapObject)
                // The NavigationManager holds the listener only weakly; it stays reachable because
                // it is a field of this view.
                navigationManager().roadView.addListener(WeakReference<NavigationManager.RoadView.Listener>(roadViewUpdateSource))
                alternativePositionMarker = markerMapObject
                positionMarkerUpdater = updater
            }
        }

        // Shows the indicator that matches the new asset: the 3D marker or the built-in one.
        setPositionIndicator(true)
    }

    override fun setPositionIndicatorPosition(coordinate: Coordinate, orientationDegree: Float) {
        // Feeds defaultUpdateSource, one of the two sources the 3D marker's updater was built
        // with.
        defaultUpdateSource.onPositionChanged(coordinate, orientationDegree)
    }

    override fun setSchema(schema: MapContract.MapSchema) {
        val mpaSchema = when (schema) {
            MapContract.MapSchema.NORMAL -> "normal.day"
            MapContract.MapSchema.NAVIGATION_DAY -> "carnav.traffic.day"
            MapContract.MapSchema.NAVIGATION_NIGHT -> "carnav.traffic.night"
        }
        // The scheme is only assigned when it differs from the current one.
        if (map.mapScheme != mpaSchema) {
            map.mapScheme = mpaSchema
        }
    }

    override fun setTransformCenter(transformCenter: NavigationContract.TransformCenter) {
        // Deferred like other camera calls; internalSetTransformCenter still waits for a sized
        // map.
        executeAfterMapTransition("setTransformCenter") {
            internalSetTransformCenter(transformCenter)
        }
    }

    override fun showRoutes(drawnRoutes: Collection<MapContract.DrawnRoute>) {
        // Earlier routes are removed first, so each call replaces the whole set. Each route must
        // be an MpaRoute, or the cast throws.
        clearRoutes()
        map.executeSynchronized {
            drawnRoutes.forEach {
                val mapRoute = MapRoute((it.route as MpaRoute).mpaRoute)
                // Both colors come from the theme by route type, so routes of the same type look
                // the same.
                mapRoute.color = theme.getRouteColor(it.routeType)
                mapRoute.traveledColor = theme.getTraveledColor(it.routeType)
                map.addMapObject(mapRoute)
                lastDrawnRoutes.add(mapRoute)
            }
        }
    }
}
