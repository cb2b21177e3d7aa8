/*
 * Drives a navigation map view from the manipulator's LiveData state, from position updates and
 * from user map gestures. onAttachView stores the view, observes the state, subscribes to position
 * updates and registers the gesture listener. Each state change redraws the routes and markers and
 * sets the map update mode, tilt and transform center. Gestures put the map into free mode and
 * schedule a re-center five seconds later while navigating, and pinch zoom blends the tilt between
 * the normal and navigation angles. Every subscription goes into one CompositeDisposable that
 * onDetachView disposes.
 */
package com.here.mobility.navigation

import android.graphics.PointF
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.here.mobility.navigation.NavigationContract.AvailableRoutes
import com.here.mobility.navigation.NavigationContract.Calculating
import com.here.mobility.navigation.NavigationContract.Idle
import com.here.mobility.navigation.NavigationContract.MapAnimation
import com.here.mobility.navigation.NavigationContract.MapUpdateMode
import com.here.mobility.navigation.NavigationContract.Navigating
import com.here.mobility.navigation.NavigationContract.RouteOverview
import com.here.mobility.navigation.NavigationContract.RouteType
import com.here.mobility.navigation.NavigationContract.Tilt
import com.here.mobility.navigation.NavigationContract.Tracking
import com.here.mobility.navigation.NavigationContract.TransformCenter
import com.here.mobility.navigation.NavigationContract.View
import com.here.mobility.navigation.map.MapContract
import com.here.mobility.navigation.map.MapContract.DrawnMarker
import com.here.mobility.navigation.map.MapContract.DrawnRoute
import com.here.mobility.navigation.map.MapContract.GestureEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.math.abs

open class NavigationPresenter(private val lifecycleOwner: LifecycleOwner,
                               private val navigationManipulator: NavigationContract.Manipulator,
                               private val positionRepository: NavigationContract.PositionRepository
) : NavigationContract.Presenter {
    /**
     * Pitch is interpolated between zoom 12.5 and 14; zoom changes smaller than 0.01 since the
     * last applied level leave the tilt unchanged.
     */
    companion object {
        private const val PITCH_CHANGE_MIN_ZOOM_LEVEL_DELTA = 0.01f
        private const val PITCH_CHANGE_LOW_ZOOM_LEVEL_THRESHOLD = 12.5f
        private const val PITCH_CHANGE_HIGH_ZOOM_LEVEL_THRESHOLD = 14f
    }

    /**
     * Set only in onAttachView; the observer, the gesture listener and the helpers all read it, so
     * any of them running before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var view: View
    private val disposeBag = CompositeDisposable()

    /**
     * Id of the route drawn as ACTIVE, or null when none is selected; written only by selectRoute
     * and deselectRoutes.
     */
    protected var selectedType: Int? = null
    /**
     * Route id to drawn route, rebuilt on every state that carries routes and handed to
     * view.showRoutes.
     */
    private var drawnRoutes = mutableMapOf<Int, DrawnRoute>()
    /**
     * Ids of markers added to the view, kept so the next redraw can remove them one by one.
     */
    private val drawnMarkers = mutableListOf<String>()

    /**
     * Each holds the latest subscription of its kind so a new one can dispose the previous one
     * first; both are also in disposeBag.
     */
    private var autoCenterDisposable: Disposable? = null
    private var centerDisposable: Disposable? = null

    /**
     * A BehaviorSubject replays its latest value, so a new subscriber such as center() gets the
     * current navigating flag at once.
     */
    private val isNavigatingSubject = BehaviorSubject.create<Boolean>()
    /**
     * True after a center while not navigating; while it stays true, position updates in Idle keep
     * re-centering the map.
     */
    private var userCenteredOnPosition: Boolean = false
    private var lastZoomLevel: Float? = null
    /**
     * Mirrors the mode last sent to the view so onBackPress can tell whether the user left road
     * view.
     */
    private var lastMapUpdateMode: MapUpdateMode = MapUpdateMode.NONE

    init {
        isNavigatingSubject.onNext(false)
    }

    /**
     * Idle clears all drawing; Calculating and RouteOverview draw routes with none selected;
     * Navigating selects state.currentRouteId with navigation tilt and center; Tracking follows
     * the road with normal tilt. A null state matches no branch and changes nothing.
     */
    private val observer = object : Observer<NavigationContract.State> {
        override fun onChanged(state: NavigationContract.State?) {
            when (state) {
                is Idle -> {
                    isNavigatingSubject.onNext(false)
                    handleClearNavigationView(view)
                    setMapUpdate(MapUpdateMode.NONE)
                    view.setMapTilt(Tilt.Normal)
                    view.setTransformCenter(TransformCenter.NORMAL)
                    view.detachMapFromNavigation()
                }
                is Calculating -> {
                    handleAvailableRoutes(state)
                    view.detachMapFromNavigation()
                }
                is Navigating -> {
                    view.attachMapToNavigation()
                    handleAvailableRoutes(state, state.currentRouteId)
                    isNavigatingSubject.onNext(true)
                    setMapUpdate(MapUpdateMode.ROADVIEW)
                    view.setMapTilt(Tilt.Navigation)
                    view.setTransformCenter(TransformCenter.NAVIGATION)
                }
                is RouteOverview -> {
                    handleAvailableRoutes(state)
                    isNavigatingSubject.onNext(false)
                    setMapUpdate(MapUpdateMode.NONE)
                    view.setMapTilt(Tilt.Normal)
                    view.setTransformCenter(TransformCenter.NORMAL)
                    view.detachMapFromNavigation()
                }
                is Tracking -> {
                    view.attachMapToNavigation()
                    isNavigatingSubject.onNext(true)
                    handleAvailableRoutes(state)
                    setMapUpdate(MapUpdateMode.ROADVIEW)
                    view.setMapTilt(Tilt.Normal)
                }
            }
        }
    }

    /**
     * Removes old markers, redraws every route as INACTIVE, adds each route's markers, then
     * applies the selection and shows the result. For routes 1 and 2 with selectRoute = 2, route 2
     * ends ACTIVE and route 1 INACTIVE.
     */
    private fun handleAvailableRoutes(availableRoutes: AvailableRoutes,
                                      selectRoute: Int? = null) {
        drawnRoutes.clear()
        // The predicate calls view.removeMarker for each id and always returns true, so the list
        // is emptied in the same pass.
        drawnMarkers.removeAll {
            view.removeMarker(it)
            true
        }

        availableRoutes.availableRoutes.forEach { (route, drawnRoute) ->
            drawnRoutes[route.id] = MapContract.DrawnRoute(drawnRoute, RouteType.INACTIVE)
            route.drawnMarkers
                    .map { marker ->
                        return@map if (marker.matchToRoute) {
                            // Markers flagged matchToRoute snap onto the route; when no matched
                            // coordinate comes back, the marker keeps its own coordinate.
                            val mapMatchedCoordinate = drawnRoute.getMapMatchedCoordinate(marker.coordinate)
                            if (mapMatchedCoordinate != null) {
                                marker.copy(coordinate = mapMatchedCoordinate)
                            } else {
                                marker
                            }
                        } else {
                            marker
                        }
                    }
                    .forEach { marker -> addMarker(marker) }
        }

        // Must run after the loop, since selecting only rewrites entries already in drawnRoutes.
        if (selectRoute != null) {
            selectRoute(selectRoute)
        } else {
            deselectRoutes()
        }

        view.showRoutes(drawnRoutes.values)
    }

    private fun addMarker(marker: DrawnMarker) {
        drawnMarkers.add(marker.markerId)
        view.addMarker(marker)
    }

    private fun selectRoute(id: Int) {
        selectedType = id
        setActiveRoute(id)
    }

    private fun deselectRoutes() {
        selectedType = null
        // Iterates a snapshot of the entries while writing the copies back into the map.
        drawnRoutes.toList().forEach { (id, route) ->
            drawnRoutes[id] = route.copy(routeType = RouteType.INACTIVE)
        }
    }

    /**
     * An id not in the map leaves every route INACTIVE.
     */
    private fun setActiveRoute(type: Int) {
        drawnRoutes.toList().forEach { (id, route) ->
            val newType = if (id == type) RouteType.ACTIVE else RouteType.INACTIVE
            drawnRoutes[id] = route.copy(routeType = newType)
        }
    }

    /**
     * The local marker list is cleared without removeMarker calls because view.clearMarkers
     * already removed them from the view.
     */
    private fun handleClearNavigationView(view: View) {
        view.clearMarkers()
        view.clearRoutes()
        drawnRoutes.clear()
        drawnMarkers.clear()
    }

    fun centerHeading() {
        view.setOrientation(positionRepository.heading)
    }

    /**
     * Replaces any earlier subscription; the replayed flag runs the handler at once and again on
     * each later change. When navigating and the state is Navigating, road view and navigation
     * tilt return; otherwise the map centers on the last known coordinate and heading, and nothing
     * moves if that coordinate is null.
     */
    private fun center() {
        view.setCenterInteractionVisible(false)
        centerDisposable?.dispose()
        centerDisposable = getNavigationEventsStream().subscribeBy(
                onNext = {
                    if (it) {
                        if (isInNavigation()) {
                            setMapUpdate(MapUpdateMode.ROADVIEW)
                            view.setMapTilt(Tilt.Navigation)
                            view.setTransformCenter(TransformCenter.NAVIGATION)
                        }
                    } else if (!it) {
                        userCenteredOnPosition = true
                        val lastKnownCoordinate = positionRepository.lastKnownCoordinate()
                        if (lastKnownCoordinate != null) {
                            view.setCenter(lastKnownCoordinate)
                            centerHeading()
                        }
                    }
                },
                onError = { Functions.ON_ERROR_MISSING.accept(it) })
        // Added to disposeBag so onDetachView also ends it.
        centerDisposable?.let { addSubscription(it) }
    }

    /**
     * All mode changes go through here so lastMapUpdateMode stays in step with the view.
     */
    private fun setMapUpdate(mapUpdateMode: MapUpdateMode) {
        lastMapUpdateMode = mapUpdateMode
        view.setMapUpdate(mapUpdateMode)
    }

    private fun getNavigationEventsStream(): Observable<Boolean> {
        return isNavigatingSubject
    }

    /**
     * With lastZoomLevel 13.0 and a new zoom of 13.005 the difference 0.005 is below 0.01, so
     * nothing happens and lastZoomLevel stays 13.0; slow zooming applies once it drifts 0.01 away.
     */
    private fun updateTiltFromZoom(newZoomValue: Float) {
        val ignoreTiltUpdate = lastZoomLevel != null &&
                abs(lastZoomLevel!! - newZoomValue) < PITCH_CHANGE_MIN_ZOOM_LEVEL_DELTA
        if (ignoreTiltUpdate) {
            return
        }
        lastZoomLevel = newZoomValue

        val bestTilt = getBestTilt(newZoomValue)
        view.setMapTilt(Tilt.Dynamic(bestTilt), MapAnimation.INSTANT)
    }

    private fun userNotCenteredOnPosition() {
        view.setCenterInteractionVisible(true)
        userCenteredOnPosition = false
    }

    private fun isInNavigation(): Boolean {
        // Only Navigating counts; Tracking returns false.
        return navigationManipulator.state.value is Navigating
    }

    override fun onAttachView(view: View) {
        this.view = view
        navigationManipulator.state.observe(lifecycleOwner, observer)

        // While Idle and centered by the user, each position update calls center() again, which
        // re-subscribes and re-centers.
        addSubscription(positionRepository.positionUpdateStream()
                .filter { navigationManipulator.state.value is Idle }
                .filter { userCenteredOnPosition }
                .subscribe { center() })

        // just post the position
        addSubscription(positionRepository.positionUpdateStream()
                .subscribe {
                    // The indicator moves only when the update carries both a coordinate and a
                    // heading.
                    it.positionCoordinate?.let { coordinate ->
                        it.heading?.let { heading ->
                            view.setPositionIndicatorPosition(coordinate, heading.toFloat())
                        }
                    }
                })

        // react on any manual position change
        view.addOnMapGestureListener(gesturesListener)
    }

    override fun onDetachView() {
        navigationManipulator.state.removeObserver(observer)
        // flush everything at once
        disposeBag.dispose()
        disposeBag.clear()
    }

    /**
     * Triggers and handles the onBackPress from the view
     * This method might consume the event and hence returns true.
     * If the event was not consumed (hence returns false) it is expected that
     * the event will be handled by the callee
     */
    override fun onBackPress(): Boolean {
        // Back is consumed only while Navigating with the map in free mode, restoring road view
        // and navigation tilt; otherwise the caller handles it.
        if (isInNavigation()
                && lastMapUpdateMode == MapUpdateMode.NONE) {
            setMapUpdate(MapUpdateMode.ROADVIEW)
            view.setMapTilt(Tilt.Navigation)
            return true
        }
        return false
    }

    override fun onCenterClick() {
        center()
    }

    // region gesture listener
    private val gestureEventSubject = PublishSubject.create<Unit>()
    /**
     * Pan start, rotate, pinch and tilt each switch to free mode with normal transform center and
     * show the center button; pan start and the end of a multi-finger gesture also schedule an
     * auto re-center.
     */
    private val gesturesListener = object : MapOnGestureListenerAdapter() {
        override fun onPanStart() {
            view.onGestureEvent(GestureEvent.PAN)

            setMapUpdate(MapUpdateMode.NONE)
            view.setTransformCenter(TransformCenter.NORMAL)

            userNotCenteredOnPosition()
            centerOnGesture()
        }

        override fun onPanEnd() {
        }

        override fun onMultiFingerManipulationEnd() {
            view.onGestureEvent(GestureEvent.END)
            centerOnGesture()
        }

        override fun onRotateEvent(angle: Float): Boolean {
            setMapUpdate(MapUpdateMode.NONE)
            view.setTransformCenter(TransformCenter.NORMAL)

            userNotCenteredOnPosition()
            return false
        }

        override fun onTapEvent(motionEvent: PointF): Boolean {
            view.onGestureEvent(GestureEvent.TAP)
            return super.onTapEvent(motionEvent)
        }

        override fun onPinchZoomEvent(zoom: Float, motionEvent: PointF): Boolean {
            view.onGestureEvent(GestureEvent.PINCH)

            setMapUpdate(MapUpdateMode.NONE)
            view.setTransformCenter(TransformCenter.NORMAL)

            userNotCenteredOnPosition()
            // The tilt follows the zoom level the view reports after the pinch.
            updateTiltFromZoom(view.zoomLevel)

            return false
        }

        override fun onTiltEvent(angle: Float): Boolean {
            view.onGestureEvent(GestureEvent.TILT)

            setMapUpdate(MapUpdateMode.NONE)
            view.setTransformCenter(TransformCenter.NORMAL)

            userNotCenteredOnPosition()
            return false
        }
    }

    /**
     * Disposing the previous timer means each new gesture restarts the five-second countdown; when
     * it fires, center() runs only if the navigating flag is true. The subject emits after
     * subscribing because a PublishSubject does not replay to late subscribers.
     */
    private fun centerOnGesture() {
        autoCenterDisposable?.dispose()
        autoCenterDisposable = gestureEventSubject
                .delay(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { Functions.ON_ERROR_MISSING.accept(it) },
                        onNext = { if (isNavigatingSubject.value == true) center() })
        autoCenterDisposable?.let { addSubscription(it) }
        gestureEventSubject.onNext(Unit)
    }
    // endregion

    /*
    this method calculates the best tilt depending on a given zoom level taking current
    perspective into account. This provides a neat flowing transition between
    the two view perspectives
     */
    private fun getBestTilt(zoomLevel: Float): Float {
        // Zoom 12 gives the normal tilt and zoom 15 the navigation tilt; zoom 13.25 is
        // interpolated to half the navigation tilt. Exactly 12.5 and 14 fall through to the
        // interpolation.
        return when {
            zoomLevel < PITCH_CHANGE_LOW_ZOOM_LEVEL_THRESHOLD ->
                Tilt.Normal.tiltDegree
            zoomLevel > PITCH_CHANGE_HIGH_ZOOM_LEVEL_THRESHOLD ->
                Tilt.Navigation.tiltDegree
            else -> getDynamicAngle(zoomLevel, Tilt.Navigation.tiltDegree)
        }

    }

    /*
    as soon as zoom changes the pitch will be updated in a scale
    of 0° for 12.5 zoom and the given perspective at 14 zoom. Everything
    before and beyond these thresholds results in reset or keeping the pitch
     */
    private fun getDynamicAngle(zoomLevel: Float, perspective: Float): Float {
        // Linear: (zoom - 12.5) / 1.5 * perspective, so 12.5 gives 0 degrees, 13.25 gives
        // perspective / 2 and 14 gives the full perspective.
        return ((zoomLevel - PITCH_CHANGE_LOW_ZOOM_LEVEL_THRESHOLD) / (PITCH_CHANGE_HIGH_ZOOM_LEVEL_THRESHOLD -
                PITCH_CHANGE_LOW_ZOOM_LEVEL_THRESHOLD) * perspective)
    }

    /**
     * Used for every subscription, not only the auto-center one, whatever the parameter name
     * suggests.
     */
    private fun addSubscription(autoCenterDisposable: Disposable) {
        disposeBag.add(autoCenterDisposable)
    }
}
