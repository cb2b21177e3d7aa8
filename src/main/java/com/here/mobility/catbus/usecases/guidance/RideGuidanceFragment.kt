/*
 * Shows turn-by-turn guidance either for a ride, when initParams.rideId is set, or for solo
 * navigation. Behaviour is split into aspects that are registered with a
 * LifecycleAwareAspectHandler. onCreate creates that handler. onViewCreated builds the bottom
 * sheet and the default maneuver aspect, and onActivityCreated adds the dashboard, map, navigation
 * and voice-control aspects. applyViewData then switches the visible dashboard and loader for each
 * view state, and adds the ride-specific aspects the first time shared navigation is reached.
 * provideOverridingModule exposes the fragment's view models to injected code through Kodein
 * providers, which are evaluated each time a binding is resolved.
 */
package com.here.mobility.catbus.usecases.guidance

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.provider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.map.DelegatedMapView
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.base.InteractionState
import com.here.mobility.catbus.usecases.base.StatusBarColorBehavior
import com.here.mobility.catbus.usecases.ride_guidance.LifecycleAwareAspectHandler
import com.here.mobility.catbus.utils.Injection
import com.here.mobility.catbus.utils.ViewModelFactory
import com.here.mobility.catbus.utils.provide
import com.here.mobility.catbus.widget.BottomSheetBehaviorInterceptor
import com.here.mobility.navigation.MpaMapView
import com.here.mobility.navigation.MpaNavigationConfigurationRepository
import com.here.mobility.navigation.NavigationConfigurationRepository
import com.here.mobility.navigation.NavigationContract
import com.here.mobility.navigation.WindowPowerManagement
import com.here.mobility.navigation.dashboard.DashboardContract
import com.here.mobility.navigation.dashboard.DashboardPanelUiView
import com.here.mobility.navigation.dashboard.DashboardViewModel
import com.here.mobility.navigation.maneuvers.ManeuverPanel
import com.here.mobility.navigation.map.MapContract
import com.here.mobility.navigation.map.MapViewModel

/**
 * Also observes the view model's action stream as an Observer of Intent, launching each intent it
 * emits and passing the results back to the view model.
 */
class RideGuidanceFragment : BaseOverlayReactFragment<GuidanceParams,
    GuidanceData, GuidanceViewModel>(), Observer<Intent?> {

    /**
     * Assigned only in the InSharedNavigation branch of applyViewData. The
     * TAG_RIDE_OVERLAY_ACTIONS binding reads it, so resolving that binding before the first
     * shared-navigation state throws UninitializedPropertyAccessException.
     */
    private lateinit var notificationViewModel: RideNotificationViewModel

    override val type: Class<GuidanceViewModel>
        get() = GuidanceViewModel::class.java

    /**
     * Created in onCreate, so every setAspect call in the view and activity callbacks can rely on
     * it.
     */
    private lateinit var aspectHandler: LifecycleAwareAspectHandler

    /**
     * Assigned in setupBottomSheet, which runs from onViewCreated; applyViewData reads it, so it
     * must run after that point.
     */
    private lateinit var bottomSheet: BottomSheetBehaviorInterceptor<ViewGroup>
    override val statusBarBehavior = StatusBarColorBehavior(R.color.colorManeuverBackground, false)

    /**
     * Makes the shared-navigation aspects register once per view. onDestroyView resets it, so a
     * recreated view registers them again.
     */
    private var registerSharedNavigationAspects = true

    companion object {
        val CREATOR: FragmentCreator<GuidanceParams, RideGuidanceFragment> =
            FragmentCreator(RideGuidanceFragment::class.java)

        const val TAG_RIDE_OVERLAY_ACTIONS = "ride_overlay_actions"

        /**
         * The first dependency is requested explicitly as a NavigationRepository, and the other
         * two are resolved by the types MapViewModel's constructor expects.
         */
        val MAP =
            object : ViewModelFactory<MapViewModel, Unit> {
                override val type: Class<MapViewModel>
                    get() = MapViewModel::class.java

                override fun createViewModel(
                    params: Unit,
                    injection: Injection
                ): MapViewModel = MapViewModel(
                    injection.instance<NavigationContract.NavigationRepository>(),
                    injection.instance(),
                    injection.instance()
                )
            }

        val NAVIGATION =
            object : ViewModelFactory<CatbusNavigationViewModel, Unit> {
                override val type: Class<CatbusNavigationViewModel>
                    get() = CatbusNavigationViewModel::class.java

                override fun createViewModel(
                    params: Unit,
                    injection: Injection
                ): CatbusNavigationViewModel = CatbusNavigationViewModel(
                    injection.instance(),
                    injection.instance(),
                    injection.instance(),
                    injection.instance()
                )
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Uses the fragment as lifecycle owner; onDestroyView removes the observer explicitly.
        viewModel.actionLiveData.observe(this, this)

        // Only solo guidance gets the plain DashboardAspect on guidanceDashboard; ride guidance
        // gets RideDashboardAspect later, in applyViewData.
        if (!isRideGuidance()) {
            aspectHandler.setAspect(
                DashboardAspect(
                    view = requireView().findViewById(R.id.guidanceDashboard),
                    coreViewModel = provide(DashboardAspect.CORE),
                    dashboardViewModel = provide(DashboardAspect.DASHBOARD),
                    mapViewModel = provide(MAP)
                )
            )
        }

        aspectHandler.setAspect(
            BackgroundGuidanceAspect(
                injector.instance(),
                provide(NAVIGATION)
            )
        )

        // The DelegatedMapView's inner view is cast to MpaMapView, so a delegate holding any other
        // map type throws ClassCastException here.
        val mapView = requireView().findViewById<DelegatedMapView>(R.id.guidanceMapView).view as MpaMapView

        // activity!! throws if the fragment is detached. The window is handed to
        // WindowPowerManagement, and initParams.mapTransition is passed straight through.
        aspectHandler.setAspect(
            NavigationAspect(
                mapView,
                provide<CatbusNavigationViewModel>(NAVIGATION),
                WindowPowerManagement(activity!!.window),
                provide<MapViewModel>(MAP),
                injector.instance(),
                injector.instance(),
                injector.instance<NavigationContract.PositionRepository>(),
                initParams.mapTransition
            )
        )

        aspectHandler.setAspect(
            MapChromeAspect(
                requireView().findViewById<FloatingActionButton>(R.id.voice_control),
                provide(MapChromeAspect.VOICE_CONTROL)
            )
        )
    }

    /**
     * Ride guidance gets the larger RideGuidanceViewModel. Its rideId!! cannot fail there, because
     * that branch is only taken when isRideGuidance found rideId non-null.
     */
    override fun createViewModel(
        overlayActions: OverlayActions
    ): GuidanceViewModel = if (isRideGuidance()) {
        RideGuidanceViewModel(
            initData = initParams,
            rideId = initParams.rideId!!,
            navigation = provide(NAVIGATION),
            intentActions = injector.instance(),
            permissionChecker = injector.instance(),
            permissionHandler = injector.instance(),
            guidanceActions = injector.instance(),
            rideGuidanceActions = injector.instance(),
            compositeRideInteractor = injector.instance(),
            analyticsRepository = injector.instance(),
            positionRepository = injector.instance(),
            featureFlagRepository = injector.instance(),
            overlayActions = overlayActions,
            schedulers = injector.instance()
        )
    } else {
        GuidanceViewModel(
            initData = initParams,
            navigation = provide(NAVIGATION),
            permissionChecker = injector.instance(),
            permissionHandler = injector.instance(),
            analyticsRepository = injector.instance(),
            action = injector.instance(),
            positionRepository = injector.instance(),
            intentActions = injector.instance(),
            overlayActions = overlayActions,
            schedulers = injector.instance()
        )
    }

    /**
     * Only three states change the views. Any other GuidanceData only updates the bottom sheet at
     * the end.
     */
    override fun applyViewData(viewData: GuidanceData, oldViewData: GuidanceData?) {
        if (viewData is InSoloNavigation) {
            loaderBehaviour.applyLoadingState(InteractionState.IDLE)
            requireView()
                .findViewById<RideGuidanceDashboardView>(R.id.rideGuidanceDashboard)
                .setGone()
            requireView()
                .findViewById<RideNotificationPanel>(R.id.rideGuidanceNotificationPanel)
                .setGone()
            requireView()
                .findViewById<GuidanceDashboardView>(R.id.guidanceDashboard)
                .setVisible()
        } else if (viewData is InSharedNavigation) {
            loaderBehaviour.applyLoadingState(InteractionState.IDLE)
            requireView().findViewById<GuidanceDashboardView>(R.id.guidanceDashboard).setGone()
            requireView()
                .findViewById<RideGuidanceDashboardView>(R.id.rideGuidanceDashboard)
                .setVisible()

            // Example: the first InSharedNavigation state clears the flag and registers the
            // notification, ride-maneuver, ride-dashboard and notification-panel aspects, built
            // from that state's ride and rideDirection. Later shared states only toggle
            // visibility, so changes to those values do not rebuild the aspects.
            if (registerSharedNavigationAspects) {
                registerSharedNavigationAspects = false
                notificationViewModel = provide(
                    RideNotificationAspect.LIVE_ETA_NOTIFICATION,
                    RideNotificationAspectParams(viewData.rideDashboardAspectParams.ride)
                )

                // Targets the same maneuver_panel as the MANEUVERS aspect registered in
                // onViewCreated, but with the ride-specific factory and the ride direction.
                aspectHandler.setAspect(
                    ManeuverPanelAspect(
                        requireView().findViewById(
                            R.id.maneuver_panel
                        ),
                        provide(ManeuverPanelAspect.RIDE_MANEUVERS, viewData.rideDirection)
                    )
                )

                // The core view model gets the rideDashboardAspectParams captured from this first
                // shared-navigation state.
                aspectHandler.setAspect(
                    RideDashboardAspect(
                        view = requireView().findViewById(R.id.rideGuidanceDashboard),
                        pushNotificationServiceViewModel = injector.instance(),
                        coreViewModel = provide(
                            RideDashboardAspect.CORE,
                            viewData.rideDashboardAspectParams
                        )
                    )
                )

                // Reuses notificationViewModel assigned above, which is also what the
                // TAG_RIDE_OVERLAY_ACTIONS binding returns.
                aspectHandler.setAspect(
                    RideNotificationAspect(
                        notificationView = requireView().findViewById(R.id.rideGuidanceNotificationPanel),
                        coreViewModel = notificationViewModel
                    )
                )
            }
        } else if (viewData == WaitingForNavigation) {
            // The ride dashboard's visibility is left as it was; only the solo dashboard is hidden
            // while the blocking loader shows.
            requireView().findViewById<GuidanceDashboardView>(R.id.guidanceDashboard).setGone()
            loaderBehaviour.applyLoadingState(InteractionState.BLOCKING)
        }

        // Hideable is turned off on every update, and HIDDEN maps to STATE_COLLAPSED, so this
        // method never hides the sheet.
        bottomSheet.isHideable = false
        val targetState = when (viewData.contentState) {
            GuidanceBottomContentState.EXPANDED -> BottomSheetBehavior.STATE_EXPANDED
            GuidanceBottomContentState.COLLAPSED,
            GuidanceBottomContentState.HIDDEN -> BottomSheetBehavior.STATE_COLLAPSED
        }
        bottomSheet.state = targetState
    }

    /**
     * Null intents are ignored. Each non-null intent is launched with request code 3, and its
     * result comes back through onActivityResult.
     */
    override fun onChanged(t: Intent?) {
        t?.let {
            startActivityForResult(it, 3)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without a data intent are dropped. The view model receives every result that
        // carries data, whatever its request code.
        data?.let { viewModel.onActivityResult(it, requestCode, resultCode) }
    }

    /**
     * Each binding is a provider, so it reads viewModel or the factories at resolution time rather
     * than at module creation. The RideGuidanceDashboardActions and RideNotificationActions casts
     * succeed only when createViewModel built a RideGuidanceViewModel, that is, in ride guidance.
     */
    override fun provideOverridingModule() =
        Kodein.Module {
            bind<GuidanceDashboardActions>() with provider {
                viewModel
            }

            bind<RideGuidanceDashboardActions>() with provider {
                viewModel as RideGuidanceDashboardActions
            }

            bind<RideNotificationActions>() with provider {
                viewModel as RideNotificationActions
            }

            bind<OverlayActions>() with provider {
                overlayViewModel
            }

            bind<NavigationContract.Manipulator>() with provider {
                provide<CatbusNavigationViewModel>(NAVIGATION)
            }

            bind<MapContract.ViewModel>() with provider {
                provide<MapViewModel>(MAP)
            }

            bind<DashboardContract.ViewModel>() with provider {
                provide<DashboardViewModel>(DashboardAspect.DASHBOARD)
            }

            // Navigation simulation follows initParams.simulateMode instead of the repository's
            // own default.
            bind<NavigationConfigurationRepository>() with provider {
                object :
                    MpaNavigationConfigurationRepository(instance("applicationContext")) {
                    override fun shouldSimulateNavigation() =
                        initParams.simulateMode
                }
            }

            bind<OverlayActions>(TAG_RIDE_OVERLAY_ACTIONS) with provider {
                notificationViewModel
            }
        }

    private fun setupBottomSheet() {
        // Picks the ride dashboard or the solo dashboard by the same rideId test used in
        // createViewModel.
        val view = if (isRideGuidance()) {
            requireView()
                .findViewById<RideGuidanceDashboardView>(R.id.rideGuidanceDashboard)
        } else {
            requireView()
                .findViewById<GuidanceDashboardView>(R.id.guidanceDashboard)
        }
        // Construct bottom sheet
        bottomSheet = BottomSheetBehaviorInterceptor.from(view)
        bottomSheet.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            // Only the expanded and collapsed states are reported. Dragging, settling and any
            // other state return early without telling the view model. The local newState shadows
            // the parameter.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                val newState = when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> GuidanceBottomContentState.EXPANDED
                    BottomSheetBehavior.STATE_COLLAPSED -> GuidanceBottomContentState.COLLAPSED
                    else -> return
                }
                viewModel.onGuidanceContentStateChanged(newState)
            }
        })

        // Bind height of the collapsed state to height of header
        val header =
            (if (isRideGuidance()) {
                requireView()
                    .findViewById<RideGuidanceDashboardView>(R.id.rideGuidanceDashboard)
            } else {
                requireView()
                    .findViewById<GuidanceDashboardView>(R.id.guidanceDashboard)
            }).findViewById<DashboardPanelUiView>(R.id.dashboardPanel)
        // When the header is already laid out with no layout pending, its height is final and is
        // used now; otherwise the height is read after the next layout pass.
        if (ViewCompat.isLaidOut(header) && !header.isLayoutRequested) {
            bottomSheet.peekHeight = header.height
        } else {
            header.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself after the first layout, so later size changes of
                    // the header do not update the peek height.
                    header.removeOnLayoutChangeListener(this)
                    bottomSheet.peekHeight = header.height
                }
            })
        }
    }

    /**
     * Decides between ride and solo mode for the view model, the bottom sheet, the dashboard
     * aspect and the module's casts.
     */
    fun isRideGuidance() = initParams.rideId != null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_ride_guidance, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before applyViewData can touch bottomSheet, and before the click handlers
        // below.
        setupBottomSheet()

        // Both dashboards get the same handler, although each state shows only one of them.
        requireView().findViewById<View>(R.id.guidanceDashboard)
            .setOnClickListener { viewModel.onDashboardClicked() }
        requireView().findViewById<View>(R.id.rideGuidanceDashboard)
            .setOnClickListener { viewModel.onDashboardClicked() }

        // Registers the default maneuver aspect for every mode. Ride guidance also adds a
        // ride-specific maneuver aspect on the same panel once shared navigation starts.
        aspectHandler.setAspect(
            ManeuverPanelAspect(
                requireView().findViewById<ManeuverPanel>(
                    R.id.maneuver_panel
                ),
                provide(ManeuverPanelAspect.MANEUVERS)
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding the handler to the fragment lifecycle here, before any view callback, lets the
        // later setAspect calls rely on it.
        aspectHandler = LifecycleAwareAspectHandler(
            lifecycle
        )
    }

    override fun onDestroy() {
        // Aspects are torn down before the base class finishes its own destruction.
        aspectHandler.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, so requireView still returns the view. The map view is
        // destroyed, the action observer removed, the aspects' view parts torn down and the
        // registration flag reset for the next view.
        requireView().findViewById<DelegatedMapView>(R.id.guidanceMapView).destroyView()
        viewModel.actionLiveData.removeObserver(this)
        aspectHandler.onDestroyView()
        registerSharedNavigationAspects = true
        super.onDestroyView()
    }
}
