/*
 * Adapts the HERE SDK NavigationManager singleton to the Navigator interface, and getInstance
 * keeps a single instance for the whole process. navigate starts real or simulated guidance
 * through mpaUiHandler and sets the navigating flag only when the SDK reports no error.
 * registerEventsCallbacks first calls reset, then installs three SDK listeners that turn
 * running-state, route, stopover, instruction and position events into the caller's callbacks.
 * Instruction and position events both push into one subject, which is throttled and delivered on
 * the main thread to updateManeuver. reset runs before every registration and from
 * unregisterEventsCallbacks.
 */
package com.here.mobility.navigation

import android.content.Context
import com.here.android.mpa.common.GeoPosition
import com.here.android.mpa.common.PositioningManager
import com.here.android.mpa.guidance.NavigationManager
import com.here.android.mpa.routing.Maneuver
import com.here.mobility.navigation.maneuvers.DefaultManeuverIcon
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

/**
 * [Navigator] implementation for MPA
 */
class MpaNavigator private constructor(val applicationContext: Context) : Navigator {

    /**
     * Set true only after the SDK accepts a start and set false in stop, so computeNavigationState
     * can tell ENDED from IDLE.
     */
    private val navigating = AtomicBoolean(false)
    /**
     * Looked up on every access rather than cached, so each call goes to the SDK's current
     * instance.
     */
    private val mpaNavigation: NavigationManager
        get() = NavigationManager.getInstance()

    private val updateManeuverTick = BehaviorSubject.create<Unit>()
    /**
     * Set once a RUNNING state is seen, and no shown code sets it back to false.
     */
    private var wasRunning: Boolean = false
    private var continiouslyUpdateManeuvers: Disposable? = null
    /**
     * Written by the instruction listener and read by updateManeuver.
     */
    private var lastManeuver: Maneuver? = null
    /**
     * The SDK is given only WeakReferences, so these fields are what keep the listeners alive
     * while they are registered.
     */
    private var mpaPositionListener: NavigationManager.PositionListener? = null
    private var mpaNavigationEventListener: NavigationManager.NavigationManagerEventListener? = null
    private var mpaNewInstructionsEventListener: NavigationManager.NewInstructionEventListener? = null

    /**
     * Must be set by navigate before a null route update arrives, because onRouteUpdated reads its
     * routeId.
     */
    private lateinit var lastRoute: Route

    override fun stop() {
        // Captured before stop(), because an already idle manager reports no state change, so the
        // listener is called by hand and reports IDLE since navigating is already false.
        val isIdle = mpaNavigation.runningState == NavigationManager.NavigationState.IDLE
        navigating.set(false)
        mpaNavigation.stop()
        if (isIdle) {
            mpaNavigationEventListener?.onRunningStateChanged()
        }
    }

    override fun pause() {
        mpaNavigation.pause()
    }

    override fun resume() {
        mpaNavigation.resume()
    }

    override fun tracking() {
        mpaNavigation.startTracking()
    }

    override fun navigate(route: Route, simulated: Boolean) {
        mpaNavigation.mapUpdateMode = NavigationManager.MapUpdateMode.ROADVIEW
        // Any Route that is not an MpaRoute throws ClassCastException here.
        lastRoute = route as MpaRoute

        mpaUiHandler(applicationContext) {
            val mpaRoute = route.mpaRoute
            val mpaStartError = if (simulated) {
                mpaNavigation.simulate(mpaRoute, Navigator.SIMULATION_SPEED_METERS_PER_SECOND)
            } else {
                mpaNavigation.startNavigation(mpaRoute)
            }

            // Any other start error leaves navigating false, so a later stop reports IDLE rather
            // than ENDED.
            if (mpaStartError == NavigationManager.Error.NONE) {
                navigating.set(true)
            }
        }
    }

    override fun unregisterEventsCallbacks() {
        reset()
    }

    override fun registerEventsCallbacks(
        routeChangedCallback: (Route) -> Unit,
        maneuverCallback: (NavigationContract.ManeuverState) -> Unit,
        navigationStateCallback: (NavigationContract.NavigationState) -> Unit,
        waypointReached: (Int) -> Unit
    ) {
        // Clears any previous registration, so a second call does not leave two sets of listeners
        // or subscriptions.
        reset()

        // Listener on running state changes (idle, paused, finished ...)
        mpaNavigationEventListener = object : NavigationManager.NavigationManagerEventListener() {

            override fun onNavigationModeChanged() = computeNavigationState()

            override fun onRouteUpdated(newRoute: com.here.android.mpa.routing.Route?) {
                val route = if (null != newRoute) {
                    MpaRoute(
                        newRoute, mpaNavigation.elapsedDistance, newRoute.toRouteId(),
                        System.currentTimeMillis()
                    )
                } else {
                    // A null route becomes a NoRoute that keeps the previous route's id.
                    NoRoute(lastRoute.routeId)
                }
                lastRoute = route
                routeChangedCallback(route)
            }

            /**
             * Compute the right [NavigationContract.NavigationState].
             *
             * When navigating:
             * The tracking state is returned to give a higher visibility about
             * the HERE router state.
             */
            private fun computeNavigationState() {
                val runningState = mpaNavigation.runningState
                val navigationMode = mpaNavigation.navigationMode

                if (runningState == NavigationManager.NavigationState.RUNNING) {
                    wasRunning = true
                }

                // For example, RUNNING in TRACKING mode gives RUNNING_TRACKING, and IDLE after a
                // successful start that reached RUNNING gives ENDED; anything else not running or
                // paused gives IDLE.
                val state = when (runningState) {
                    NavigationManager.NavigationState.RUNNING ->
                        if (navigationMode == NavigationManager.NavigationMode.TRACKING) {
                            NavigationContract.NavigationState.RUNNING_TRACKING
                        } else {
                            NavigationContract.NavigationState.RUNNING
                        }
                    NavigationManager.NavigationState.PAUSED -> NavigationContract.NavigationState.PAUSED
                    else ->
                        if (navigating.get() && wasRunning) {
                            NavigationContract.NavigationState.ENDED
                        } else {
                            NavigationContract.NavigationState.IDLE
                        }
                }
                navigationStateCallback(state)
            }

            // Reports ENDED directly, without checking the running state or the navigating flag.
            override fun onEnded(mode: NavigationManager.NavigationMode?) = navigationStateCallback(
                NavigationContract.NavigationState.ENDED
            )

            override fun onRunningStateChanged() = computeNavigationState()

            override fun onStopoverReached(index: Int) {
                waypointReached(index)
            }
        }

        mpaNewInstructionsEventListener = object : NavigationManager.NewInstructionEventListener() {
            override fun onNewInstructionEvent() {
                lastManeuver = mpaNavigation.nextManeuver
                // The tick makes updateManeuver run with the new maneuver, subject to the
                // two-second throttle.
                updateManeuverTick.onNext(Unit)
            }
        }

        // Position ticks refresh the distance between instructions; throttleFirst passes the first
        // tick in each two-second window, so ticks at 0, 0.5, 1.9 and 2.1 seconds yield updates at
        // 0 and 2.1.
        mpaPositionListener = object : NavigationManager.PositionListener() {
            override fun onPositionUpdated(loc: GeoPosition?) {
                updateManeuverTick.onNext(Unit)
            }
        }

        // Update maneuver distance
        continiouslyUpdateManeuvers = updateManeuverTick
            .throttleFirst(2L, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { io.reactivex.internal.functions.Functions.ON_ERROR_MISSING.accept(it) },
                onNext = { updateManeuver(maneuverCallback) }
            )

        mpaNavigation.addNavigationManagerEventListener(WeakReference(mpaNavigationEventListener))
        mpaNavigation.addNewInstructionEventListener(WeakReference(mpaNewInstructionsEventListener))
        mpaNavigation.addPositionListener(WeakReference(mpaPositionListener))
    }


    private fun reset() {
        mpaNavigation.run {
            // On the first call these fields are still null.
            removeNavigationManagerEventListener(mpaNavigationEventListener)
            removeNewInstructionEventListener(mpaNewInstructionsEventListener)
            removePositionListener(mpaPositionListener)
        }

        // Stops delivery to the previous maneuverCallback.
        continiouslyUpdateManeuvers?.dispose()
        continiouslyUpdateManeuvers = null
        mpaNavigationEventListener = null
        mpaNewInstructionsEventListener = null
        mpaPositionListener = null
    }

    private fun updateManeuver(maneuverCallback: (maneuver: NavigationContract.ManeuverState) -> Unit) {
        // Nothing is emitted until the first instruction event has stored a maneuver.
        val maneuver = lastManeuver

        if (null != maneuver) {
            // The distance may be negative, so its absolute value is used below
            val originalNextManeuverDistance = mpaNavigation.nextManeuverDistance

            // Distances from Int.MAX_VALUE up are not handled
            if (originalNextManeuverDistance < Int.MAX_VALUE) {
                val action = maneuver.action
                val nextRoadName = maneuver.nextRoadName
                val nextRoadNumber = maneuver.nextRoadNumber
                // For example, -150 becomes 150f.
                val nextManeuverDistance = abs(originalNextManeuverDistance).toFloat()
                val nextManeuverDistanceUnit = mpaNavigation.distanceUnit.toMeasurementUnit()

                // Indexes DefaultManeuverIcon by the SDK icon's value(), so both enums must share
                // the same order; a value outside the range throws.
                val icon = DefaultManeuverIcon.values()[maneuver.icon.value()]

                maneuverCallback(
                    NavigationContract.ManeuverUpdate(
                        action = action,
                        nextRoadName = nextRoadName,
                        nextRoadNumber = nextRoadNumber,
                        nextRoadDistanceMeters = nextManeuverDistance,
                        measurementUnit = nextManeuverDistanceUnit,
                        icon = icon,
                        coordinate = maneuver.coordinate.toCoordinate(),
                        isLastManeuver = maneuver.isEndManeuver(),
                        isApproachingFromHighway = PositioningManager.getInstance().position.isHighWay()
                    )
                )
            }
        }
    }

    /**
     * A paused session counts as not running.
     */
    override fun isRunning(): Boolean =
        NavigationManager.getInstance() != null &&
            NavigationManager.getInstance().runningState == NavigationManager.NavigationState.RUNNING

    companion object {
        /**
         * Volatile together with the second null check inside synchronized means only one instance
         * is ever built; the context passed on later calls is ignored.
         */
        @Volatile
        private var INSTANCE: MpaNavigator? = null

        @JvmStatic
        fun getInstance(context: Context): MpaNavigator =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: MpaNavigator(context).also { INSTANCE = it }
            }
    }
}
