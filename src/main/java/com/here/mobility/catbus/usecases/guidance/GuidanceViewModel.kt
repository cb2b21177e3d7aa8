/*
 * Runs the guidance screen: on creation it asks for permissions, then asks the navigation view
 * model to build a route from the waypoints in `initData`. It also watches navigation state and
 * GPS availability. A navigation-state observer starts navigation once the route overview arrives,
 * logs analytics and recomputes view data from the navigation state and the bottom-content state.
 * A position stream shows or dismisses a no-GPS dialog. Leaving goes through a confirmation dialog
 * unless the destination is reached. The observer is registered with `observeForever` in `init`
 * and must be removed in `onCleared`.
 */
package com.here.mobility.catbus.usecases.guidance

import android.app.Activity.RESULT_OK
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.core.utils.withBackgroundLooper
import com.here.mobility.catbus.extensions.handleObservable
import com.here.mobility.catbus.extensions.logNavigationCanceled
import com.here.mobility.catbus.extensions.logNavigationDestinationReached
import com.here.mobility.catbus.extensions.logNavigationStart
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.OverlayControl
import com.here.mobility.catbus.framework.PermissionChecker
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.framework.SingleLiveData
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.onAnyAction
import com.here.mobility.catbus.framework.onOkAction
import com.here.mobility.catbus.framework.resources.ResString
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.base.DialogData
import com.here.mobility.catbus.usecases.base.OverlayAction
import com.here.mobility.catbus.usecases.base.confirmationDialog
import com.here.mobility.catbus.utils.IntentActions
import com.here.mobility.navigation.Coordinate
import com.here.mobility.navigation.NavigationContract
import com.here.mobility.navigation.map.MapContract
import com.here.mobility.catbus.framework.ActionIds

open class GuidanceViewModel(
    private val initData: GuidanceParams,
    protected val navigation: CatbusNavigationViewModel,
    permissionChecker: PermissionChecker,
    private val permissionHandler: PermissionRequestHandler,
    private val analyticsRepository: AnalyticsRepository,
    private val action: GuidanceActions,
    private val positionRepository: NavigationContract.PositionRepository,
    private val intentActions: IntentActions,
    private val overlayActions: OverlayActions,
    schedulers: SchedulerProvider
) : BaseReactViewModel<GuidanceData>(schedulers), GuidanceDashboardActions {

    /**
     * Toggled by dashboard clicks or set by the user; every view-data update wraps it in
     * `InSoloNavigation`.
     */
    protected var guidanceContentState: GuidanceBottomContentState = GuidanceBottomContentState.COLLAPSED

    /**
     * Gates route creation: the success block in `calculateRoute` builds the route, and the denial
     * block exits guidance.
     */
    private val delegateInteractor = PermissionInteractor(navigation, permissionChecker, schedulers.front())
    override val initialViewData: GuidanceData =
        WaitingForNavigation

    /**
     * Kept in a field so that `onCleared` can pass the same instance to `removeObserver`;
     * `observeForever` has no lifecycle owner to detach it.
     */
    private var observer: Observer<NavigationContract.State> = Observer { handleNavigationState(it!!) }

    private val _actionLiveData = SingleLiveData<Intent>()

    /**
     * Non-null while the no-GPS dialog is on screen; it is reset to null whenever the dialog is
     * dismissed so that a later outage can show a fresh one.
     */
    private var noGpsDialog: OverlayControl? = null

    val actionLiveData: LiveData<Intent>
        get() = _actionLiveData

    init {
        // The route request goes out first; the observer below then reacts to `RouteOverview` by
        // starting navigation, so route creation and navigation start form one chain.
        calculateRoute()
        navigation.state.observeForever(observer)

        // Shows or dismisses the no-GPS dialog according to the position availability.
        handleObservable(
            overlayActions,
            action,
            observable = { positionRepository.positionUpdateStream() },
            onError = { logE(throwable = it) },
            schedulers = schedulers.withBackgroundLooper()
        ) { update ->
            when (update.availabilityStatus) {
                NavigationContract.AvailabilityStatus.AVAILABLE -> {
                    // When GPS is back, the dialog is cancelled and its handle cleared.
                    noGpsDialog?.cancel()
                    noGpsDialog = null
                }
                // The null check keeps repeated `OUT_OF_SERVICE` updates from stacking dialogs;
                // other statuses fall to the empty `else` branch and leave the dialog as it is.
                NavigationContract.AvailabilityStatus.OUT_OF_SERVICE -> if (noGpsDialog == null) noGpsDialog = overlayActions.showOverlay(
                    DialogData(
                        id = DIALOG_ID_NO_GPS,
                        title = R.string.message_error_nogpssignal_title.lazyString(),
                        text = R.string.message_error_nogpssignal_text.lazyString(),
                        positiveAction = OverlayAction(
                            ActionIds.OK_ID,
                            R.string.action_settings.lazyString()
                        ),
                        negativeAction = OverlayAction(
                            ActionIds.CANCEL_ID,
                            R.string.action_cancel.lazyString()
                        )
                    ),
                    onAnyAction { id ->
                        when (id) {
                            // `SingleLiveData` delivers the settings intent once to whoever
                            // observes `actionLiveData`.
                            ActionIds.OK_ID ->
                                _actionLiveData.value = intentActions.openLocationSettings()
                            // Cancel exits without popping to landing, whatever
                            // `initData.popToLanding` says.
                            ActionIds.CANCEL_ID -> action.onExitGuidance(popToLanding = false)
                        }
                    }
                )
                else -> {
                }
            }
        }
    }

    private fun calculateRoute() {
        delegateInteractor.request(
            permissionHandler,
            {
                exitGuidance()
            }
        ) {
            // No current location is prepended, so the first waypoint is the start, drawn with the
            // beginning icon by `getDrawnMarkers`; `ROUTE_ID` is the same id later passed to
            // `startNavigation`.
            navigation.createRoute(
                NavigationContract.RequestedRoute(
                    NavigationContract.RouteCalculationConfiguration(
                        initData.routeId,
                        needToAddMyLocationAsFirstWaypoint = false
                    ),
                    getDrawnMarkers(initData.routeId.waypoints),
                    ROUTE_ID
                )
            )
        }
    }

    private fun showExitConfirmation() {
        overlayActions.showOverlay(
            exitConfirmationDialog,
            onOkAction {
                exitGuidance()
            }
        )
    }

    /**
     * Cancellation is logged only while navigating with the destination not yet reached.
     * Navigation is then stopped before leaving, in every case.
     */
    protected open fun exitGuidance() {
        val currentNavigationState = navigation.state.value

        if (currentNavigationState is NavigationContract.Navigating && !currentNavigationState.reachedDestination) {
            onNavigationCanceled()
        }

        navigation.stopNavigation()
        action.onExitGuidance(initData.popToLanding)
    }

    protected open fun onNavigationCanceled() {
        analyticsRepository.logNavigationCanceled()
    }

    /**
     * For example, with three waypoints and `isResumed` false, the first gets the beginning icon
     * with a `CENTER` anchor and the other two get the plain marker with a `PIN` anchor. With
     * `isResumed` true, all three get the plain marker and `PIN`. `markerId` is the coordinate's
     * `hashCode` as text, so equal coordinates share an id.
     */
    protected fun getDrawnMarkers(
        waypoints: List<Coordinate>,
        isResumed: Boolean = false
    ): List<MapContract.DrawnMarker> =
        waypoints.mapIndexed { i, c ->
            MapContract.DrawnMarker(
                markerId = c.hashCode().toString(),
                icon = when {
                    i == 0 && !isResumed -> R.drawable.ic_guidance_beginning
                    else -> R.drawable.ic_guidance_marker
                },
                coordinate = c,
                matchToRoute = true,
                anchor = when {
                    i == 0 && !isResumed -> MapContract.DrawnMarker.Anchor.CENTER
                    else -> MapContract.DrawnMarker.Anchor.PIN
                }
            )
        }

    /**
     * A new dialog is built on each access. The positive action keeps `OK_ID` so that `onOkAction`
     * still fires, but its label becomes "exit".
     */
    protected open val exitConfirmationDialog: DialogData
        get() = confirmationDialog(
            title = ResString(R.string.message_guidance_exit_title),
            text = ResString(R.string.message_guidance_exit_text),
            id = GuidanceDialogIds.EXIT_GUIDANCE
        ).copy(
            positiveAction = OverlayAction(
                key = ActionIds.OK_ID,
                text = R.string.action_exit.lazyString()
            )
        )

    /**
     * `RouteOverview` means the route is ready: the start is logged and navigation begins for
     * `ROUTE_ID`. `Navigating` with the destination reached logs arrival. The view data is
     * refreshed for every state.
     */
    protected open fun handleNavigationState(navigationState: NavigationContract.State) {
        when (navigationState) {
            is NavigationContract.RouteOverview -> {
                analyticsRepository.logNavigationStart()
                navigation.startNavigation(ROUTE_ID)
            }
            is NavigationContract.Navigating -> if (navigationState.reachedDestination) {
                analyticsRepository.logNavigationDestinationReached()
            }
        }
        updateViewData()
    }

    fun onActivityResult(intent: Intent, requestCode: Int, result: Int) {
        when (requestCode) {
            // Only an OK result for `GPS_SETTINGS_REQUEST` dismisses the no-GPS dialog and asks
            // for the route again; any other result or request code is ignored.
            GPS_SETTINGS_REQUEST ->
                if (result == RESULT_OK) {
                    noGpsDialog?.cancel()
                    noGpsDialog = null
                    calculateRoute()
                }
        }
    }

    /**
     * Back is always consumed and goes through the same exit path as the dashboard.
     */
    override fun onBackPress(): Boolean {
        onExitGuidance()
        return true
    }

    override fun onCleared() {
        super.onCleared()
        navigation.state.removeObserver(observer)
    }

    /**
     * Call when the settings action is clicked.
     */
    override fun onSettingsClicked() = action.onSettingsClicked()

    /**
     * Once the destination is reached, guidance exits at once. In every other case, whether
     * navigating without arrival or in any non-`Navigating` state, a confirmation is shown first.
     */
    override fun onExitGuidance() {
        when (val currentNavigationState = navigation.state.value) {
            is NavigationContract.Navigating ->
                if (currentNavigationState.reachedDestination) {
                    exitGuidance()
                } else {
                    showExitConfirmation()
                }
            else -> showExitConfirmation()
        }
    }

    /**
     * Call when the dashboard is clicked.
     */
    fun onDashboardClicked() {
        // `HIDDEN` stays `HIDDEN`, so a dashboard click never reveals hidden content; only
        // `EXPANDED` and `COLLAPSED` swap.
        guidanceContentState = when (guidanceContentState) {
            GuidanceBottomContentState.EXPANDED -> GuidanceBottomContentState.COLLAPSED
            GuidanceBottomContentState.COLLAPSED -> GuidanceBottomContentState.EXPANDED
            GuidanceBottomContentState.HIDDEN -> GuidanceBottomContentState.HIDDEN
        }

        updateViewData()
    }

    /**
     * Call when the guidance bottom content state is changed due to user action.
     */
    fun onGuidanceContentStateChanged(state: GuidanceBottomContentState) {
        guidanceContentState = state
        // Re-runs state handling with the current navigation state so the view data picks up the
        // new content state.
        handleNavigationState(navigation.state.value)
    }

    protected open fun updateViewData() {
        // Only `Calculating` shows the waiting state; `Navigating` and every other state show
        // `InSoloNavigation` with the current content state.
        when (navigation.state.value) {
            is NavigationContract.Navigating -> updateViewData(InSoloNavigation(guidanceContentState))
            is NavigationContract.Calculating -> updateViewData(WaitingForNavigation)
            else -> updateViewData(InSoloNavigation(guidanceContentState))
        }
    }

    /**
     * Id 11 marks the exit confirmation, apart from `DIALOG_ID_NO_GPS` (1).
     */
    object GuidanceDialogIds {
        const val EXIT_GUIDANCE = 11
    }

    companion object {
        /**
         * Shared by `createRoute` and `startNavigation`, so the started navigation uses the route
         * that was calculated.
         */
        const val ROUTE_ID = 0
        const val DIALOG_ID_NO_GPS = 1
        const val GPS_SETTINGS_REQUEST = 3
    }
}
