/*
 * Drives the driver's dashboard during a shared ride. A RideStateMachine is fed navigation states
 * and reports stop changes through the Callback methods. Each callback replaces the cached stop
 * statuses, sends the change to the server as a RideLiveEvent and redraws. Three LiveData
 * observers, registered forever in init and removed in onCleared, also route navigation, dashboard
 * and map changes into onDataChanged, which rebuilds the whole view state from the cached fields.
 * A tap on a stop row opens an arrive/skip dialog; its choices go through visitStop or skipStop,
 * which tell both the state machine and navigation to drop the waypoint. Top-level helpers build
 * the dialog options and query a status list by stop id.
 */
package com.here.mobility.catbus.usecases.guidance

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.RideStopStatus
import com.here.mobility.catbus.core.data.Status
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.OverlayAction
import com.here.mobility.navigation.NavigationContract
import com.here.mobility.navigation.Route
import com.here.mobility.navigation.dashboard.DashboardContract
import androidx.lifecycle.Observer
import com.here.mobility.catbus.core.data.RideLiveEvent
import com.here.mobility.catbus.core.data.RideStop
import com.here.mobility.catbus.core.data.isEtaDeltaAboveThreshold
import com.here.mobility.catbus.core.extensions.HHmm
import com.here.mobility.catbus.core.extensions.toCoordinate
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.rides.CompositeRideInteractor
import com.here.mobility.catbus.core.model.rides.WaypointType
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.addDisposable
import com.here.mobility.catbus.extensions.logNavigationDestinationReached
import com.here.mobility.catbus.extensions.logNavigationPassengerStop
import com.here.mobility.catbus.extensions.logNavigationStarted
import com.here.mobility.catbus.extensions.subscribeFront
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.onAnyAction
import com.here.mobility.catbus.framework.resources.lazyIcon
import com.here.mobility.catbus.model.RemoteParamsRepository
import com.here.mobility.catbus.notifications.PassengerLeftRide
import com.here.mobility.catbus.notifications.PushMessageData
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.widget.WayPointStatus
import com.here.mobility.navigation.map.MapContract
import com.here.mobility.navigation.maneuvers.DriveStatusRepository
import com.here.mobility.navigation.views.lightMode

/**
 * Placeholder values that onDataChanged uses when the dashboard has no live update yet.
 */
internal val IDLE_DASHBOARD_UPDATE = DashboardContract.LiveDashboardUpdate("--", null, "--", "--")

/**
 * A null direction is treated like TO, so the option reads as arriving at a pickup; any other
 * direction reads as arriving at a drop-off.
 */
private fun arriveAtPickupAction(direction: RideDirection?) = OverlayAction(
    RideDialogActionIds.ARRIVED_AT_ID,
    lazyString(
        if (direction == RideDirection.TO || direction == null)
            R.string.guidance_ride_dashboard_stop_dialog_option_arrive_pickup
        else
            R.string.guidance_ride_dashboard_stop_dialog_option_arrive_dropoff
    )
)

/**
 * Same direction rule as arriveAtPickupAction, applied to the skip option's text.
 */
private fun skipPickAction(direction: RideDirection?) = OverlayAction(
    RideDialogActionIds.SKIP_ID,
    lazyString(
        if (direction == RideDirection.TO || direction == null)
            R.string.guidance_ride_dashboard_stop_dialog_option_skip_pickup
        else
            R.string.guidance_ride_dashboard_stop_dialog_option_skip_dropoff
    )
)

private fun NavigationContract.Navigating?.currentRoute(): Route? =
    this?.availableRoutes?.toList()?.firstOrNull { (mapRoute, _) -> mapRoute.id == this.currentRouteId }?.second

/**
 * Each option is null when its flag is false, so the dialog offers only the choices the caller
 * allows; onRideStopClick passes isNext for the arrive option.
 */
internal fun createRideStopDialog(direction: RideDirection?, withArriveAtOption: Boolean, withSkipOption: Boolean) =
    ChangeRideStopDialogData(
        primary = if (withArriveAtOption) arriveAtPickupAction(direction) else null,
        secondary = if (withSkipOption) skipPickAction(direction) else null
    )

/**
 * Returns the status whose stop has the given id; first throws NoSuchElementException when no stop
 * matches.
 */
internal fun List<RideStopStatus>.find(rideStopId: String?): RideStopStatus {
    return first { it.stop.id == rideStopId }
}

/**
 * True only for a PLANNED or CLOSE_BY stop that is first in the list or directly follows a REACHED
 * one. Example: with [REACHED a, PLANNED b, PLANNED c], b gives true, c gives false because b
 * before it is PLANNED, and a gives false because it is already reached.
 */
internal fun List<RideStopStatus>.isNextStop(rideStopId: String?): Boolean {
    val index = indexOfFirst {
        (it.status == Status.PLANNED || it.status == Status.CLOSE_BY) && it.stop.id == rideStopId
    }
    return index != -1 && (index == 0 || get(index - 1).status == Status.REACHED)
}

/**
 * True when the stop is still ahead, meaning PLANNED or CLOSE_BY; an unknown or null id gives
 * false.
 */
internal fun List<RideStopStatus>.isUpcomingStop(rideStopId: String?): Boolean {
    val index = indexOfFirst {
        (it.status == Status.PLANNED || it.status == Status.CLOSE_BY) && it.stop.id == rideStopId
    }
    return index != -1
}

/**
 * True when the stop with this id has status REACHED; any other status or an unknown id gives
 * false.
 */
internal fun List<RideStopStatus>.isReachedStop(rideStopId: String?): Boolean {
    val index = indexOfFirst {
        it.status == Status.REACHED && it.stop.id == rideStopId
    }
    return index != -1
}

/**
 * The driver's dashboard during a shared ride. A [RideStateMachine] turns the navigation states
 * into stop statuses; each change of a stop is sent to the ride's live events, and the dashboard
 * shows the actions the driver has at hand: confirm the reached or close-by stop, call its rider,
 * complete the ride.
 */
class RideDashboardViewModel(
    private val params: RideDashboardAspectParams,
    private val overlayActions: OverlayActions,
    private val rideGuidanceDashboardActions: RideGuidanceDashboardActions,
    private val compositeRideInteractor: CompositeRideInteractor,
    private val navigationManipulator: NavigationContract.Manipulator,
    driveStatusRepository: DriveStatusRepository,
    private val dashboardViewModel: DashboardContract.ViewModel,
    private val mapViewModel: MapContract.ViewModel,
    private val analyticsRepository: AnalyticsRepository,
    private val featureFlagRepository: FeatureFlagRepository,
    navigationRepository: NavigationContract.NavigationRepository,
    private val remoteParamsRepository: RemoteParamsRepository,
    private val positionRepository: NavigationContract.PositionRepository,
    private val rideOverlayActions: OverlayActions,
    schedulerProvider: SchedulerProvider
) : BaseReactViewModel<RideDashboradState>(schedulerProvider), RideStateMachine.Callback {

    private val ride = params.ride
    private val direction = ride.ride.direction

    /**
     * Built with this view model as its callback, so its reports arrive in the
     * RideStateMachine.Callback methods below; it also receives the resumed ride's last reached
     * stop id.
     */
    private val stateMachine = RideStateMachine(
        driveStatusRepository = driveStatusRepository,
        nativeNavigationRepository = navigationRepository,
        driverRide = ride,
        callback = this,
        lastReachedStopId = params.lastReachedStopId,
        schedulerProvider = schedulerProvider
    )

    /**
     * Declared after stateMachine because Kotlin initializes properties in order. Starts from the
     * machine's last known statuses and is replaced by every callback.
     */
    private var statuses: List<RideStopStatus> = stateMachine.lastRideStopStatuses()
    /**
     * Baseline for ETA throttling: the statuses sent with the start event or the last ETA event,
     * null until the ride starts.
     */
    private var lastSentEtas: List<RideStopStatus>? = null
    /**
     * Until set, onDataChanged shows IdleDashboard and onRideStopClick ignores taps.
     */
    private var rideStarted = false
    /**
     * Set by onRideEnded; it makes the dashboard offer completing the ride and blocks further stop
     * dialogs.
     */
    private var rideEnded = false
    /** A stop navigation reached that the driver has not confirmed yet. */
    private var reachedStop: RideStop? = null
    /** The next stop, once it is close by. */
    private var closeByStop: RideStop? = null

    override val initialViewData: RideDashboradState = IdleDashboard

    /**
     * Only Navigating states are passed to the state machine, but every state triggers a redraw.
     */
    private val navigationObserver = Observer<NavigationContract.State> { state ->
        if (state is NavigationContract.Navigating) stateMachine.navigationStateChanged(state)
        onDataChanged()
    }
    private val dashboardObserver = Observer<DashboardContract.DashboardState> { onDataChanged() }
    private val mapObserver = Observer<MapContract.MapState> { onDataChanged() }

    /**
     * observeForever ties these observers to no lifecycle, so onCleared must remove them. LiveData
     * may call them at once with a current value, which is why the observers and every field
     * onDataChanged reads are declared above this block.
     */
    init {
        navigationManipulator.state.observeForever(navigationObserver)
        dashboardViewModel.state.observeForever(dashboardObserver)
        mapViewModel.state.observeForever(mapObserver)
    }

    /**
     * The observers are removed before the state machine is cleared, so no navigation state
     * reaches a cleared machine.
     */
    override fun onCleared() {
        navigationManipulator.state.removeObserver(navigationObserver)
        dashboardViewModel.state.removeObserver(dashboardObserver)
        mapViewModel.state.removeObserver(mapObserver)
        stateMachine.clear()
        super.onCleared()
    }

    // region RideStateMachine.Callback

    override fun onRideStarted(statuses: List<RideStopStatus>) {
        this.statuses = statuses
        rideStarted = true
        // The start is logged to analytics here only while the ETA live tracker flag is off.
        if (!featureFlagRepository.isEtaLiveTrackerEnabled()) analyticsRepository.logNavigationStarted(ride.ride)
        sendEvent(RideLiveEvent.startRide(statuses))
        // The start event already carries ETAs, so these statuses become the baseline that
        // onEtaUpdated compares against.
        lastSentEtas = statuses
        rideGuidanceDashboardActions.onRideIsLive()
        onDataChanged()
    }

    override fun onStopReached(stop: RideStop, reachedByNavigation: Boolean, statuses: List<RideStopStatus>) {
        this.statuses = statuses
        // A stop that navigation reached is kept as reachedStop until the driver confirms it, and
        // it replaces a matching close-by stop. A stop reached any other way is reported to the
        // server as skipped.
        if (reachedByNavigation) {
            reachedStop = stop
            if (closeByStop?.id == stop.id) closeByStop = null
            analyticsRepository.logNavigationPassengerStop(ride.ride, stop.id)
            sendEvent(RideLiveEvent.arrivedAtStop(statuses, stop.id))
        } else {
            sendEvent(RideLiveEvent.skipStop(statuses, stop.id))
        }
        onDataChanged()
    }

    override fun onCloseToStopover(stop: RideStop, isLastStop: Boolean, statuses: List<RideStopStatus>) {
        this.statuses = statuses
        // Acknowledges the close-by report to the state machine before acting on it.
        stateMachine.closeToStopoverConsumed()
        // The destination needs no confirmation: arriving there completes the ride.
        if (!isLastStop) closeByStop = stop
        onDataChanged()
    }

    override fun onStopConfirmed(stop: RideStop, statuses: List<RideStopStatus>) {
        this.statuses = statuses
        // Each pending stop is cleared only if it is the confirmed one, so a different pending
        // stop stays on screen.
        if (reachedStop?.id == stop.id) reachedStop = null
        if (closeByStop?.id == stop.id) closeByStop = null
        sendEvent(RideLiveEvent.departedFromStop(statuses, stop.id))
        onDataChanged()
    }

    override fun onEtaUpdated(statuses: List<RideStopStatus>) {
        this.statuses = statuses
        // An ETA event is sent only when isEtaDeltaAboveThreshold judges the change from
        // lastSentEtas large enough for the feature flag's minimum delta in minutes; the view is
        // redrawn either way.
        if (statuses.isEtaDeltaAboveThreshold(lastSentEtas, featureFlagRepository.getEtaUpdateMinDeltaMinutes())) {
            lastSentEtas = statuses
            sendEvent(RideLiveEvent.updateEta(statuses))
        }
        onDataChanged()
    }

    override fun onRideEnded(statuses: List<RideStopStatus>) {
        this.statuses = statuses
        // Ending drops both pending stops, so only the complete-ride action remains. No live event
        // is sent here; the finish event goes out from onCompleteRideClicked.
        rideEnded = true
        reachedStop = null
        closeByStop = null
        analyticsRepository.logNavigationDestinationReached(ride.ride)
        onDataChanged()
    }

    override fun onStopRemoved(stop: RideStop, statuses: List<RideStopStatus>) {
        this.statuses = statuses
        // Only a matching close-by stop is cleared; the removal is reported to the server as a
        // skip.
        if (closeByStop?.id == stop.id) closeByStop = null
        sendEvent(RideLiveEvent.skipStop(statuses, stop.id))
        onDataChanged()
    }

    // endregion

    fun onExitGuidanceClicked() = rideGuidanceDashboardActions.onExitGuidance()

    fun onSettingsClicked() = rideGuidanceDashboardActions.onSettingsClicked()

    /**
     * Sends the ride's end; guidance is left once the server has it.
     */
    fun onCompleteRideClicked() {
        // Guidance is left and the state machine cleared only after the server accepts the finish
        // event; an error is only logged, and the driver stays on the dashboard.
        addDisposable(
            compositeRideInteractor.updateLiveRideStatus(ride, RideLiveEvent.finishRide(ride.ride.gatheringId))
                .subscribeFront(
                    onComplete = {
                        stateMachine.clear()
                        rideGuidanceDashboardActions.onExitGuidance()
                    },
                    onError = { logE(throwable = it) }
                )
        )
    }

    fun onConfirmReachedWaypointClicked() {
        // Does nothing when no stop awaits confirmation.
        reachedStop?.let { stateMachine.confirmStop(it.id) }
    }

    /**
     * The driver is at the close-by stop before navigation got there: the stop is visited and
     * navigation goes on to the next one.
     */
    fun onConfirmCloseByWaypointClicked() {
        // Does nothing when no stop is close by; otherwise it does the same as choosing arrive in
        // the stop dialog: live event, state machine and navigation waypoint.
        closeByStop?.let { visitStop(it.id) }
    }

    fun onCallPickupClicked() {
        // No call is placed when no rider at the current stop has a non-blank phone.
        currentRiderPhone()?.let { rideGuidanceDashboardActions.onPhoneCall(it) }
    }

    /**
     * A stop still ahead can be marked as arrived at (only the next one) or skipped.
     */
    fun onRideStopClick(rideStopId: String) {
        val isNext = statuses.isNextStop(rideStopId)
        val isUpcoming = statuses.isUpcomingStop(rideStopId)
        // Taps are ignored before the start, after the end, and on stops that are no longer
        // PLANNED or CLOSE_BY or are already REACHED.
        if (!rideStarted || rideEnded || !isUpcoming || statuses.isReachedStop(rideStopId)) return
        // Past the guard isUpcoming is always true, so skip is always offered, while arrive is
        // offered only for the next stop. Example: with [REACHED a, PLANNED b, PLANNED c], tapping
        // c offers only skip.
        overlayActions.showOverlay(
            createRideStopDialog(direction, isNext, isUpcoming),
            onAnyAction { actionId ->
                when (actionId) {
                    RideDialogActionIds.ARRIVED_AT_ID -> visitStop(rideStopId)
                    RideDialogActionIds.SKIP_ID -> skipStop(rideStopId)
                }
            }
        )
    }

    /**
     * A passenger who left this ride is shown on the notification panel; the message is returned
     * as consumed, or an empty id when none of the messages is about this ride.
     */
    fun onPushMessageDataArrived(data: Map<String, PushMessageData>): String {
        // Only the first PassengerLeftRide for this ride is handled. Other message types and other
        // rides give the empty id, and nothing is shown.
        val left = data.values.filterIsInstance<PassengerLeftRide>().firstOrNull { it.rideId == ride.ride.id }
            ?: return ""
        rideGuidanceDashboardActions.clearNotification(left.notificationId)
        rideOverlayActions.showOverlay(
            RideNotificationState.Dialog(lazyString(R.string.guidance_passenger_left, left.userName))
        )
        // A stop no one else gets on or off at is taken out of the route.
        if (left.stopId.isNotEmpty() && ride.ridersAtStop(left.stopId).none { it.user.userId != left.userId } &&
            statuses.isUpcomingStop(left.stopId)
        ) {
            // Reached only when the stop id is non-empty, every rider listed at the stop is the
            // leaving user or none is listed, and the stop is still PLANNED or CLOSE_BY.
            skipStop(left.stopId)
        }
        // The returned message id tells the caller that this push was consumed.
        return left.messageId
    }

    private fun visitStop(rideStopId: String) {
        // The index is taken before the state machine is told, while the stop still counts among
        // the planned or close-by statuses. The arrival event also uses those statuses. Example:
        // with [REACHED a, PLANNED b, CLOSE_BY c], c gives index 1, which is passed to
        // skipWaypoint.
        val index = upcomingIndex(rideStopId)
        sendEvent(RideLiveEvent.arrivedAtStop(statuses, rideStopId))
        stateMachine.visitStop(rideStopId)
        // A stop that is not among the remaining ones gives -1 and leaves the route untouched.
        if (index >= 0) navigationManipulator.skipWaypoint(index)
    }

    private fun skipStop(rideStopId: String) {
        val index = upcomingIndex(rideStopId)
        // Unlike visitStop, no live event is sent from here; the navigation waypoint is dropped
        // with the same index rule.
        stateMachine.deleteStop(rideStopId)
        if (index >= 0) navigationManipulator.skipWaypoint(index)
    }

    /** Position of the stop among the stops navigation has still to reach. */
    private fun upcomingIndex(rideStopId: String) =
        statuses.filter { it.status == Status.PLANNED || it.status == Status.CLOSE_BY }
            .indexOfFirst { it.stop.id == rideStopId }

    /**
     * A reached stop takes precedence over a close-by one, both for the call button and for the
     * close-by text.
     */
    private fun currentStop() = reachedStop ?: closeByStop

    /**
     * Returns the first non-blank phone among the riders at the current stop; it is null when no
     * stop is pending or no rider there has a phone.
     */
    private fun currentRiderPhone(): String? =
        currentStop()?.let { stop -> ride.ridersAtStop(stop.id).map { it.user.phone }.firstOrNull { it.isNotBlank() } }

    /**
     * Fire-and-forget: a failure is only logged and the event is not sent again.
     */
    private fun sendEvent(event: RideLiveEvent) {
        addDisposable(
            compositeRideInteractor.updateLiveRideStatus(ride, event)
                .subscribeFront(onError = { logE(throwable = it) })
        )
    }

    /**
     * Within the remote tolerance of the ride's last stop, the ride can be completed even before
     * navigation reports the arrival.
     */
    private fun isCloseToDestination(): Boolean {
        // Returns false when the ride has no stops or no position is known yet, so the early
        // complete action stays hidden.
        val destination = ride.ride.stops.lastOrNull()?.poi?.location?.toCoordinate() ?: return false
        val position = positionRepository.lastKnownCoordinate() ?: return false
        // Example: with a 50 m tolerance, a driver 40 m from the last stop is offered completing
        // the ride, while one 60 m away is not.
        return destination.distanceToInMeters(position) <= remoteParamsRepository.rideCompletedToleranceMeters()
    }

    private fun onDataChanged() {
        // A dashboard state that is not a live update falls back to the idle placeholder.
        val dashboardState = dashboardViewModel.state.value as? DashboardContract.LiveDashboardUpdate
            ?: IDLE_DASHBOARD_UPDATE
        val lightMode = mapViewModel.state.value.lightMode
        // Before the ride starts only the idle dashboard is shown, whatever navigation reports.
        if (!rideStarted) {
            updateViewData(IdleDashboard)
            return
        }
        // The complete action hides both confirm actions, and a reached stop hides the close-by
        // confirm, so at most one of the three buttons is shown.
        val showCompleteRide = rideEnded || isCloseToDestination()
        val current = currentStop()
        updateViewData(
            NavigatingDashboard(
                rideDirection = direction,
                showCompleteRide = showCompleteRide,
                showConfirmReachedWaypoint = !showCompleteRide && reachedStop != null,
                showConfirmCloseByWaypoint = !showCompleteRide && reachedStop == null && closeByStop != null,
                enabelPhoneCall = currentRiderPhone() != null,
                closeByWaypointText = current?.let { lazyString(R.string.guidance_closeby_text, it.poi.name) },
                waypointStates = waypointStates(),
                rideStopRows = rideStopRows(),
                dashboardState = dashboardState,
                lightMode = lightMode
            )
        )
    }

    private fun waypointStates(): List<WayPointStatus> {
        // Current is the first stop neither REACHED nor SKIPPED, or the list size when all are
        // done; removed lists the SKIPPED indexes. Example: [REACHED, SKIPPED, PLANNED, PLANNED]
        // gives current 2, size 4 and removed [1].
        val done = setOf(Status.REACHED, Status.SKIPPED)
        val current = statuses.indexOfFirst { it.status !in done }.let { if (it == -1) statuses.size else it }
        val removed = statuses.mapIndexedNotNull { index, status -> index.takeIf { status.status == Status.SKIPPED } }
        return WayPointStatus.getWayPointsStatus(current, statuses.size, removed)
    }

    private fun rideStopRows(): List<RideStopRow> {
        // Each row's icon comes from the waypoint state at the same index.
        val states = waypointStates()
        return statuses.mapIndexed { index, status ->
            val type = when {
                statuses.size == 1 -> WaypointType.SINGLE
                index == 0 -> WaypointType.ORIGIN
                index == statuses.size - 1 -> WaypointType.DESTINATION
                else -> WaypointType.INTERMEDIATE
            }
            val title = when (type) {
                WaypointType.ORIGIN -> R.string.guidance_stop_start
                WaypointType.DESTINATION, WaypointType.SINGLE -> R.string.guidance_stop_destination
                // Intermediate stops are titled as pickups on TO rides and as drop-offs otherwise,
                // a null direction included.
                WaypointType.INTERMEDIATE ->
                    if (direction == RideDirection.TO) R.string.guidance_stop_pickup else R.string.guidance_stop_dropoff
            }
            // A missing ETA shows as an empty string, and a row counts as passed once its stop is
            // REACHED or SKIPPED.
            RideStopRow(
                icon = lazyIcon(WayPointStatus.getStatusIcon(states[index])),
                title = lazyString(title),
                name = status.stop.poi.name,
                address = status.stop.poi.formattedAddress,
                riders = ride.ridersAtStop(status.stop.id),
                eta = status.eta?.toLocalTime()?.HHmm() ?: "",
                rowId = status.stop.id,
                rideStopId = status.stop.id,
                waypointType = type,
                passed = status.status == Status.REACHED || status.status == Status.SKIPPED
            )
        }
    }
}
