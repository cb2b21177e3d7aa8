/*
 * Drives the ride guidance dashboard screen. Click listeners set up at construction forward user
 * actions to the view model. Each RideDashboradState given to applyViewData updates the panel
 * colour, button visibility and texts, the waypoint list, the ride stop rows and the dashboard
 * title. Once the fragment lifecycle is created, push notification data is handed to the view
 * model and its result is reported back as consumed. The companion factory CORE resolves the view
 * model's collaborators from Injection and builds it from the given params.
 */
package com.here.mobility.catbus.usecases.guidance

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.backgroundTint
import com.here.mobility.catbus.core.extensions.setEnabledState
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.rides.CompositeRideInteractor
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.model.RemoteParamsRepository
import com.here.mobility.catbus.notifications.PushNotificationServiceViewModel
import com.here.mobility.catbus.usecases.ride_guidance.FragmentLifecycleAwareAspect
import com.here.mobility.catbus.utils.Injection
import com.here.mobility.catbus.utils.ViewModelFactory
import com.here.mobility.catbus.widget.WayPointStatus
import com.here.mobility.catbus.widget.WayPointsView
import com.here.mobility.navigation.NavigationContract
import com.here.mobility.navigation.dashboard.DashboardContract
import com.here.mobility.navigation.dashboard.DashboardPanelUiView
import com.here.mobility.navigation.lazyString
import com.here.mobility.navigation.maneuvers.DriveStatusRepository
import com.here.mobility.navigation.map.LightMode
import com.here.mobility.navigation.map.MapContract

/**
 * Keeps the guidance view and the push notification view model, and hands the dashboard view model
 * to the FragmentLifecycleAwareAspect base.
 */
class RideDashboardAspect(
    private val view: RideGuidanceDashboardView,
    private val pushNotificationServiceViewModel: PushNotificationServiceViewModel,
    coreViewModel: RideDashboardViewModel
) : FragmentLifecycleAwareAspect<RideDashboradState, RideDashboardViewModel>(coreViewModel) {
    /**
     * Applies the light mode first for every state, then the state-specific views. The dashboard
     * update at the end runs for both idle and navigating states. Light modes other than DAY and
     * NIGHT leave the panel background as it was.
     */
    override fun applyViewData(viewData: RideDashboradState) {
        view.findViewById<DashboardPanelUiView>(R.id.dashboardPanel).onLightModeChanged(viewData.lightMode)
        when (viewData.lightMode) {
            LightMode.DAY -> view.findViewById<ConstraintLayout>(R.id.rideGuidancePanel).setBackgroundColor(ContextCompat.getColor(view.context, R.color.background))
            LightMode.NIGHT -> view.findViewById<ConstraintLayout>(R.id.rideGuidancePanel).setBackgroundColor(ContextCompat.getColor(view.context, R.color.backgroundInverse))
            else -> {
            }
        }
        when (viewData) {
            IdleDashboard -> {
                // Idle hides only the whole guidance panel, so its child views keep whatever
                // visibility the last navigating state gave them.
                view.findViewById<ConstraintLayout>(R.id.rideGuidancePanel).setGone()
            }
            is NavigatingDashboard -> {

                with(viewData) {

                    // completeRide and exitGuidance take opposite flags, so exactly one of the two
                    // is shown.
                    view.findViewById<Button>(R.id.completeRide) setVisibleOrGone showCompleteRide

                    view.findViewById<TextView>(R.id.exitGuidance) setVisibleOrGone !showCompleteRide

                    view.findViewById<Button>(R.id.confirmReachedPickup) setVisibleOrGone showConfirmReachedWaypoint

                    view.findViewById<Button>(R.id.confirmCloseByPickup) setVisibleOrGone showConfirmCloseByWaypoint

                    view.findViewById<TextView>(R.id.closeByPickupInfo) setVisibleOrGone showConfirmCloseByWaypoint

                    // The panel is shown while any waypoint or ride action is pending
                    val guidancePanelVisible = showConfirmReachedWaypoint || showConfirmCloseByWaypoint || showCompleteRide
                    // The call button shows only alongside a waypoint confirmation. For example,
                    // showConfirmReachedWaypoint=true with showCompleteRide=false makes the panel
                    // and the call button visible. With showCompleteRide=true the panel stays
                    // visible but the call button is hidden.
                    view.findViewById<FloatingActionButton>(R.id.callPickupAction) setVisibleOrGone (guidancePanelVisible && !showCompleteRide)

                    view.findViewById<ConstraintLayout>(R.id.rideGuidancePanel) setVisibleOrGone guidancePanelVisible

                    // The enabled state is set independently of visibility, so the button can be
                    // enabled while hidden.
                    view.findViewById<FloatingActionButton>(R.id.callPickupAction) setEnabledState enabelPhoneCall

                    // Both confirmation buttons get the same actionWaypointText, whichever of them
                    // is visible.
                    view.findViewById<Button>(R.id.confirmReachedPickup).text = actionWaypointText

                    view.findViewById<Button>(R.id.confirmCloseByPickup).text = actionWaypointText

                    view.findViewById<TextView>(R.id.closeByPickupInfo).text = closeByWaypointText

                    view.findViewById<WayPointsView>(R.id.waypointList).setWayPoints(waypointStates)

                    view.findViewById<DashboardPanelUiView>(R.id.dashboardPanel).show()

                    rideStopsAdapter.bind(rideStopRows)

                    // The title follows the last waypoint. For [PASSED, CURRENT_END_POINT] the
                    // destination ETA title is set, and a last PASSED gives the general ETA title.
                    // Any other last status gives the next stop title. An empty list leaves the
                    // title unchanged.
                    when (waypointStates.lastOrNull()) {

                        null -> {
                        }
                        WayPointStatus.PASSED -> {
                            dashboardState.setTitle(lazyString(R.string.navigation_eta_title))
                        }
                        WayPointStatus.CURRENT_END_POINT -> {
                            dashboardState.setTitle(lazyString(R.string.action_guidance_drive_destinationeta))
                        }
                        else -> {
                            dashboardState.setTitle(lazyString(R.string.action_guidance_drive_nextstop))
                        }
                    }
                }
            }
        }

        // This runs after the title is chosen above, so the panel update carries that title.
        view.findViewById<DashboardPanelUiView>(R.id.dashboardPanel).showDashboardUpdate(viewData.dashboardState)
    }

    /**
     * Row clicks are forwarded to the view model with the clicked item.
     */
    private val rideStopsAdapter = RideStopsAdapter {
        viewModel.onRideStopClick(it)
    }

    /**
     * Property initializers and init blocks run in declaration order, so rideStopsAdapter must
     * stay above this block. Otherwise the adapter assigned at the end would not yet be
     * initialized.
     */
    init {

        view.findViewById<TextView>(R.id.exitGuidance).setOnClickListener {
            viewModel.onExitGuidanceClicked()
        }

        view.findViewById<ImageView>(R.id.settingsButton).setOnClickListener {
            viewModel.onSettingsClicked()
        }

        // This is the initial visibility, kept until the first navigating state sets it from
        // showCompleteRide.
        view.findViewById<TextView>(R.id.exitGuidance).setVisible()

        view.findViewById<Button>(R.id.completeRide).setOnClickListener {
            viewModel.onCompleteRideClicked()
        }

        view.findViewById<Button>(R.id.confirmReachedPickup).setOnClickListener {
            viewModel.onConfirmReachedWaypointClicked()
        }

        view.findViewById<Button>(R.id.confirmCloseByPickup).setOnClickListener {
            viewModel.onConfirmCloseByWaypointClicked()
        }

        view.findViewById<FloatingActionButton>(R.id.callPickupAction).setOnClickListener {
            viewModel.onCallPickupClicked()
        }

        // Tints the call button with the action background colour. SRC_ATOP draws the tint only
        // over the drawable's non-transparent pixels.
        view.findViewById<FloatingActionButton>(R.id.callPickupAction).backgroundTint(
            ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.colorAndroidActionBackground)),
            PorterDuff.Mode.SRC_ATOP
        )

        // The ride stop list is laid out vertically, with rows filled by rideStopsAdapter.bind in
        // applyViewData.
        view.findViewById<RecyclerView>(R.id.recyclerRideStops).layoutManager = LinearLayoutManager(view.context)
        view.findViewById<RecyclerView>(R.id.recyclerRideStops).adapter = rideStopsAdapter
    }

    /**
     * super.created runs first so the base lifecycle setup happens before the push observer is
     * added on the same lifecycleOwner.
     */
    override fun created(lifecycleOwner: LifecycleOwner) {
        super.created(lifecycleOwner)

        // Each push payload goes to the view model, and whatever it returns is passed to
        // onNotificationConsumed.
        pushNotificationServiceViewModel.observeViewData(lifecycleOwner, Observer { pushData ->
            val result = viewModel.onPushMessageDataArrived(pushData)
            pushNotificationServiceViewModel.onNotificationConsumed(result)
        })
    }

    companion object {
        /**
         * Builds RideDashboardViewModel from RideDashboardAspectParams and Injection, and exposes
         * the produced class through type.
         */
        val CORE = object : ViewModelFactory<RideDashboardViewModel, RideDashboardAspectParams> {
            override val type = RideDashboardViewModel::class.java

            @Suppress("LongMethod")
            override fun createViewModel(params: RideDashboardAspectParams, injection: Injection): RideDashboardViewModel {
                // Resolves each collaborator from Injection. OverlayActions is resolved twice,
                // once unqualified and once under the "ride_overlay_actions" name. These become
                // overlayActions and rideOverlayActions respectively.
                val overlayActions: OverlayActions = injection.instance<OverlayActions>()
                val rideGuidanceActions = injection.instance<RideGuidanceDashboardActions>()
                val compositeRideInteractor = injection.instance<CompositeRideInteractor>()
                val analyticsRepository = injection.instance<AnalyticsRepository>()
                val navigationManipulator = injection.instance<NavigationContract.Manipulator>()
                val driveStatusRepository = injection.instance<DriveStatusRepository>()
                val dashboardViewModel = injection.instance<DashboardContract.ViewModel>()
                val mapViewModel = injection.instance<MapContract.ViewModel>()
                val featureFlagsRepository = injection.instance<FeatureFlagRepository>()
                val navigationRepository = injection.instance<NavigationContract.NavigationRepository>()
                val remoteParamsRepository = injection.instance<RemoteParamsRepository>()
                val positionRepository = injection.instance<NavigationContract.PositionRepository>()
                val rideOverlayActions = injection.instance<OverlayActions>("ride_overlay_actions")
                val schedulerProvider = injection.instance<SchedulerProvider>()

                // Every resolved dependency and params are passed by name, so reordering the
                // constructor parameters does not change the wiring.
                return RideDashboardViewModel(
                    params = params,
                    overlayActions = overlayActions,
                    rideGuidanceDashboardActions = rideGuidanceActions,
                    compositeRideInteractor = compositeRideInteractor,
                    navigationManipulator = navigationManipulator,
                    driveStatusRepository = driveStatusRepository,
                    dashboardViewModel = dashboardViewModel,
                    mapViewModel = mapViewModel,
                    analyticsRepository = analyticsRepository,
                    featureFlagRepository = featureFlagsRepository,
                    navigationRepository = navigationRepository,
                    remoteParamsRepository = remoteParamsRepository,
                    positionRepository = positionRepository,
                    rideOverlayActions = rideOverlayActions,
                    schedulerProvider = schedulerProvider
                )
            }
        }
    }
}
