/*
 * Starts or resumes turn-by-turn guidance for a driver's ride. On construction it loads the ride
 * and then asks the server for the ride's live status. A ride not yet started, or one whose status
 * cannot be fetched, waits for a route overview and then starts route 0. A running ride has its
 * visited and skipped stops removed and a route to the remaining stops calculated. Navigation
 * state changes choose between a waiting screen and the shared-navigation state, which carries
 * dashboard and notification params built from the ride minus its deleted stops. The class is also
 * the target of dashboard and notification actions, forwarding calls, phone intents and the
 * ride-is-live signal.
 */
package com.here.mobility.catbus.usecases.guidance

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.LiveRideStatus
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.RideId
import com.here.mobility.catbus.core.data.RideLiveEvent
import com.here.mobility.catbus.core.data.StopStatus
import com.here.mobility.catbus.core.extensions.lastReachedStop
import com.here.mobility.catbus.core.extensions.toCoordinate
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.rides.CompositeRideInteractor
import com.here.mobility.catbus.core.model.rides.DriverRide
import com.here.mobility.catbus.core.model.rides.LiveRideResponse
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.ErrorBehaviour
import com.here.mobility.catbus.extensions.addDisposable
import com.here.mobility.catbus.extensions.handleObservable
import com.here.mobility.catbus.extensions.logNavigationCanceled
import com.here.mobility.catbus.extensions.undismissableConnectionErrorRetry
import com.here.mobility.catbus.framework.NoOverlay
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.PermissionChecker
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.framework.logD
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.resources.ResString
import com.here.mobility.catbus.usecases.base.DialogData
import com.here.mobility.catbus.usecases.base.confirmationDialog
import com.here.mobility.catbus.usecases.main.ViewModelCommonAction
import com.here.mobility.catbus.utils.IntentActions
import com.here.mobility.navigation.NavigationContract
import com.here.mobility.navigation.NavigationContract.Calculating
import com.here.mobility.navigation.NavigationContract.Navigating
import com.here.mobility.navigation.NavigationContract.RequestedRoute
import com.here.mobility.navigation.NavigationContract.RouteCalculationConfiguration
import com.here.mobility.navigation.NavigationContract.RouteOverview
import com.here.mobility.navigation.NavigationContract.State
import retrofit2.HttpException
import java.io.IOException

/**
 * Copies the ride with every stop whose id is in deletedStops left out; the remaining stops keep
 * their order.
 */
private fun DriverRide.without(deletedStops: List<String>) = copy(
    ride = ride.copy(
        stops = ride.stops.filterNot { deletedStops.contains(it.id) }
    )
)

/**
 * The same copy, in the call form the view model uses.
 */
@JvmName("withoutStops")
private fun without(ride: DriverRide, deletedStops: List<String>) = ride.without(deletedStops)

class RideGuidanceViewModel(
    private val initData: GuidanceParams,
    rideId: RideId,
    navigation: CatbusNavigationViewModel,
    private val intentActions: IntentActions,
    permissionChecker: PermissionChecker,
    permissionHandler: PermissionRequestHandler,
    guidanceActions: GuidanceActions,
    private val rideGuidanceActions: RideGuidanceActions,
    private val compositeRideInteractor: CompositeRideInteractor,
    private val analyticsRepository: AnalyticsRepository,
    positionRepository: NavigationContract.PositionRepository,
    private val featureFlagRepository: FeatureFlagRepository,
    overlayActions: OverlayActions,
    schedulers: SchedulerProvider
) : GuidanceViewModel(initData, navigation, permissionChecker, permissionHandler, analyticsRepository, guidanceActions, positionRepository, intentActions, overlayActions, schedulers), RideGuidanceDashboardActions, RideNotificationActions {

    private var lastNavigationState: Navigating? = null
    // Id of the last stop the server reports as reached; it is handed to the dashboard through
    // dashboardAspectParams.
    private var lastReachedStopId: String? = null
    // Set only when the composite ride loads as a DriverRide. The getters below read it, so they
    // must not run before then; tryStartingGuidance checks it.
    internal lateinit var ride: DriverRide
    // Set by onRideIsLive; until then notificationAspectParams stays null.
    private var rideIsLive: Boolean = false

    init {

        logD("isEtaLiveTrackerEnabled: ${featureFlagRepository.isEtaLiveTrackerEnabled()}")
        // Shown while the ride and its live status are being loaded.
        updateViewData(WaitingForNavigation)
        // Only a DriverRide result is used; any other ride type is ignored. IOException and HttpException
        // failures show an undismissable retry overlay and keep guidance open; every other error
        // leaves guidance.
        handleObservable(overlayActions = overlayActions, guidanceActions = guidanceActions as ViewModelCommonAction,
            getObservable = { compositeRideInteractor.getCompositeRide(rideId.rideId, false) },
            doOnSuccess = {
                when (it) {
                    is DriverRide -> {
                        ride = it
                        // Once the ride is known, its live status decides between a fresh start
                        // and a resume; a failed status call still proceeds, with null.
                        fetchRideStatus(ride, { handleRideStatus(it) })
                    }
                    else -> Unit
                }
            },
            doOnError = { logE(throwable = it) },
            overlaySelector = {
                when (it) {
                    is IOException, is HttpException -> ErrorBehaviour.RETRY_CALL to undismissableConnectionErrorRetry()
                    else -> ErrorBehaviour.DO_NOTHING to NoOverlay
                }
            },
            endActionSelector = { when (it) {
                    is HttpException, is IOException -> null // connection errors are retried, guidance stays open
                    else                 -> exitGuidance()
                }
            },
            schedulers = schedulers)
    }

    // Errors are logged and turned into a null status, so the caller gets exactly one callback and
    // falls back to a fresh start.
    internal fun fetchRideStatus(it: DriverRide, doAfterRideStatus: (LiveRideResponse?) -> Unit) {
        subscribeFront(compositeRideInteractor.getLiveRideStatus(it),
                { doAfterRideStatus(it) }, {
            logE("RideGuidanceViewModel.fetchRideStatus", it)
                    doAfterRideStatus(null)})
            .also { addDisposable(it) }
    }

    private fun createInSharedNavigationState(): InSharedNavigation {
        // Built from the current fields on each call, so changes to deletedStops or rideIsLive
        // show up at the next updateViewData.
        return InSharedNavigation(guidanceContentState, dashboardAspectParams, notificationAspectParams, ride.ride.direction)
    }

    // Recomputed on every read; the dashboard gets the ride without the stops the server reported
    // as skipped.
    private val dashboardAspectParams: RideDashboardAspectParams
        get() = RideDashboardAspectParams(without(ride, deletedStops), lastReachedStopId)

    override val exitConfirmationDialog: DialogData get() = confirmationDialog(
                ResString(R.string.message_guidance_cancel_ride_title),
                exitConfirmationDialogMessage,
                11
            )

    private val exitConfirmationDialogMessage
        get() = {
            when (initData.direction) {
                // A null direction uses the same cancel text as TO.
                RideDirection.TO, null -> ResString(R.string.message_guidance_cancel_ride_text)
                else -> ResString(R.string.message_guidance_cancel_ride_dropped_off_text)
            }
        }()

    private val notificationAspectParams
        get() = if (rideIsLive) {
            RideNotificationAspectParams(without(ride, deletedStops))
        } else {
            null
        }

    // Kotlin gives this its empty start value only after the init block above has run, because
    // properties are initialized in declaration order. A resume replaces it with the server's
    // skipped stop ids.
    private var deletedStops: List<String> = emptyList()
    internal fun handleRideStatus(status: LiveRideResponse?) {
        // A null status from a failed fetch, or a NOT_STARTED ride, is started from scratch; any
        // other status resumes from the server's stop list.
        if (status != null && status.status.status != LiveRideStatus.NOT_STARTED) {
            startGuidance(status)
        } else {
            tryStartingGuidance()
        }
    }

    private fun resumeGuidance(lastReachedStopId: String?, nextStopsIds: List<String>, deletedStopsIds: List<String>) {
        // The remaining stops are kept in the ride's own stop order, whatever order the ids came
        // in; ids the ride does not know are dropped.
        val nextStops = ride.ride.stops.filter { nextStopsIds.contains(it.id) }
        // With nothing left to drive, this falls back to the normal start.
        if (nextStops.isEmpty()) {
            tryStartingGuidance()
        } else if (nextStops.size == 1 && nextStops.single().id == lastReachedStopId) {
            // Only the last reached stop remains, so navigation just tracks the position instead
            // of calculating a route.
            this.lastReachedStopId = lastReachedStopId
            this.deletedStops = deletedStopsIds
            navigation.startTracking()
        } else {
            this.lastReachedStopId = lastReachedStopId
            this.deletedStops = deletedStopsIds
            // Keeps the initial route id's other settings and replaces its waypoints. Example:
            // remaining stops c and d give a route with their two coordinates.
            val activeRoute = initData.routeId.copy(waypoints = nextStops.map { it.poi.location.toCoordinate() })
            // The running navigation is stopped before the new route is requested; a RouteOverview
            // that arrives afterwards lets handleNavigationState start it.
            navigation.stopNavigation()
            navigation.createRoute(
                    requestedRoutes = arrayOf(RequestedRoute(RouteCalculationConfiguration(activeRoute, true), getDrawnMarkers(activeRoute.waypoints, true), 0))
            )
        }

    }

    private fun startGuidance(status: LiveRideResponse) {
        val lastReachedStopId = status.stops.lastReachedStop()?.id
        // Example: stops a VISITED, b SKIPPED and c PLANNED give deleted [b] and next [c].
        val deletedStops = status.stops.filter { it.status == StopStatus.SKIPPED }.map { it.id }
        val nextStopsIds = status.stops.filter { it.status != StopStatus.VISITED }.filter { !deletedStops.contains(it.id) }.map { it.id }

        // True when at least one stop is visited or skipped; if every stop is still ahead, the
        // ride is started fresh.
        val reachedOrSkippedStopsAreNotAllStops = !nextStopsIds.containsAll(status.stops.map { it.id })
        if (reachedOrSkippedStopsAreNotAllStops) {
            resumeGuidance(lastReachedStopId, nextStopsIds, deletedStops)
        } else {
            tryStartingGuidance()
        }
    }

    private fun tryStartingGuidance() {
        // Both a loaded ride and a route overview are required. Otherwise nothing happens, and the
        // next RouteOverview passed to handleNavigationState tries again. Starts route index 0.
        if (::ride.isInitialized && navigation.state.value is RouteOverview) {
            navigation.startNavigation(0)
            updateViewData()
        }
    }

    override fun clearNotification(notificationId: Int) {
        rideGuidanceActions.clearNotification(notificationId)
    }

    override fun handleNavigationState(navigationState: State) {
        when (navigationState) {
            is RouteOverview -> tryStartingGuidance()
            is Navigating -> {
                lastNavigationState = navigationState
            }
        }
        // Every navigation state redraws, whether or not guidance started.
        updateViewData()
    }

    override fun onNavigationCanceled() {
        // Cancelling logs the event and sends an abort for the gathering; failures are only
        // logged.
        analyticsRepository.logNavigationCanceled(ride.ride)
        subscribeFront(
            compositeRideInteractor.updateLiveRideStatus(
                ride,
                RideLiveEvent.abortRide(ride.ride.gatheringId)
            ),
            { },
            { logE(throwable = it) })
    }

    override fun onPhoneCall(phoneNumber: String) = intentActions.openPhoneCall(phoneNumber)

    override fun onRideIsLive() {
        // Called through the dashboard actions when the ride starts; from here on notification
        // params are built.
        rideIsLive = true
        updateViewData()
    }

    override fun showTrackedInvitees(gatheringId: String, gatheringAdminId: String, canInvite: Boolean) {
        rideGuidanceActions.onShowTrackedInviteesClicked(gatheringId, gatheringAdminId, canInvite)
    }

    override fun updateViewData() = updateViewData(getState())

    private fun getState(): GuidanceData {
        // RouteOverview and Calculating show the waiting screen; Navigating and any other state,
        // null included, show the shared-navigation state.
        return when (navigation.state.value) {
            is Navigating       -> createInSharedNavigationState()
            is RouteOverview,
            is Calculating      -> WaitingForNavigation
            else                -> createInSharedNavigationState()
        }
    }
}
