/*
 * Runs the car ride planner screen: a map plus controls for choosing an open ride with a seat
 * count or an invite-only ride with chosen invitees. createViewModel pulls the interactors and
 * publishers from Kodein and builds the CarRideViewModel. onViewCreated loads the map and sends
 * every tap to that view model. applyViewData then draws each CarRideData it receives as a loader,
 * an error or a route. lastUsedLocation and forceRouteRefresh carry map state from one update to
 * the next, and onDestroyView resets both so a recreated view starts from a blank map.
 */
package com.here.mobility.catbus.usecases.planner.car

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.BuildConfig
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setOnDelayClickListener
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.core.extensions.toLatLng
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.SystemLocation
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.map.MapIconProvider
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.base.IgnoreStatusBarBehavior
import com.here.mobility.catbus.usecases.base.LoaderBehaviour
import com.here.mobility.catbus.usecases.planner.RideEditInteractor
import com.here.mobility.catbus.usecases.planner.RideOptionsPublisher
import com.here.mobility.catbus.usecases.planner.RideRouteInteractor
import com.here.mobility.catbus.usecases.planner.ViaRouteInteractor
import com.here.mobility.catbus.usecases.planner.car.CarRideData.Error.Generic
import com.here.mobility.catbus.usecases.planner.car.CarRideData.Error.MissingPlace
import com.here.mobility.catbus.usecases.planner.car.CarRideData.Loading
import com.here.mobility.catbus.usecases.planner.car.CarRideData.Route

import kotlinx.android.synthetic.main.fragment_ride_planner_car.view.*

class CarRideFragment : BaseOverlayReactFragment<CarRideParams, CarRideData, CarRideViewModel>() {

    // Exposes a FragmentCreator typed with CarRideParams and this class, for other code to create
    // the fragment through.
    companion object {
        val CREATOR = FragmentCreator<CarRideParams, CarRideFragment>(CarRideFragment::class.java)
    }

    // The location the map was last centred on while Loading. It is compared with each new Loading
    // location so an unchanged location does not re-centre the map.
    private var lastUsedLocation: Location? = null

    // Assigned in onViewCreated. The Route branch of applyViewData reads it, so Route data applied
    // before that point would hit an uninitialised lateinit and throw.
    private lateinit var routeMapUtils: RouteMapUtils

    // While true, the next Route redraws its route even if routeInfo equals the previous one. It
    // starts true so the first Route on a fresh map is always drawn.
    private var forceRouteRefresh = true
    override val statusBarBehavior = IgnoreStatusBarBehavior()

    override val type = CarRideViewModel::class.java
    // Returns true only for Loading; what delaying means is decided by the base class.
    override fun shouldDelayInitialViewData(viewData: CarRideData) = viewData is Loading

    // RideOptionsPublisher is looked up three times, for the view model, CarRideInteractor and
    // RideRouteInteractor. Whether these share one instance depends on the Kodein binding.
    override fun createViewModel(overlayActions: OverlayActions): CarRideViewModel {
        val initParams = initParams
        val rideOptionsPublisher = injector.kodein().value.instance<RideOptionsPublisher>()
        val carRideOptionsPublisher = injector.kodein().value.instance<RideOptionsPublisher>()
        val rideOptionsRepository = injector.kodein().value.instance<RidesRepository>()
        val rideEditInteractor = injector.kodein().value.instance<RideEditInteractor>()
        val carRideInteractor = CarRideInteractor(carRideOptionsPublisher, rideOptionsRepository, rideEditInteractor)
        val routePublisher = injector.kodein().value.instance<RideOptionsPublisher>()
        val viaRouteInteractor = injector.kodein().value.instance<ViaRouteInteractor>()
        val rideRouteInteractor = RideRouteInteractor(routePublisher, viaRouteInteractor)
        val permissionInteractor = injector.kodein().value.instance<PermissionInteractor<out LocationRepository>>()
        val permissionRequestHandler = injector.kodein().value.instance<PermissionRequestHandler>()
        val actions = injector.kodein().value.instance<CarRideActions>()
        val schedulerProvider = injector.kodein().value.instance<SchedulerProvider>()

        // Arguments are positional, so their order must match the CarRideViewModel constructor.
        return CarRideViewModel(
            initParams,
            rideOptionsPublisher,
            carRideInteractor,
            rideRouteInteractor,
            permissionInteractor,
            permissionRequestHandler,
            actions,
            overlayActions,
            schedulerProvider)
    }

    // attachToRoot is false because the fragment framework attaches the returned view itself.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_ride_planner_car, container, false)

    override fun onDestroyView() {
        // The new map view after recreation shows neither a position nor a route, so both flags go
        // back to their initial values. This forces the first Loading and Route data to be drawn
        // again.
        lastUsedLocation = null
        forceRouteRefresh = true
        requireView().mapView.destroyView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        routeMapUtils = RouteMapUtils(view)
        // Hides every visibility control until the first view data sets the real option.
        updateVisibility(RideVisibilityOptions.NONE)
        // The trailing lambda calls setAuthInfo on the MobilitySdkRepository; when load runs it is
        // up to the map view.
        requireView().mapView.load(lifecycle, injector.kodein().value.instance<MapIconProvider>()) {
            injector.kodein().value.instance<MobilitySdkRepository>().setAuthInfo()
        }

        // A normal tap passes false; only the development-flavour long press below passes true.
        requireView().driveButton.setOnDelayClickListener {
            viewModel.onDriveClicked(false)
        }

        // One handler serves both the container row and its radio button, so tapping either
        // selects invite-only. onOpenSelected does the same for the open ride.
        val onInviteSelected = { _: View ->
            viewModel.onInviteClicked()
        }

        val onOpenSelected = { _: View ->
            viewModel.onOpenClicked()
        }

        requireView().rideInviteesContainer.setOnClickListener(onInviteSelected)
        requireView().rideInviteesRadioButton.setOnClickListener(onInviteSelected)
        requireView().rideOpenRadioButton.setOnClickListener(onOpenSelected)
        requireView().rideOpenContainer.setOnClickListener(onOpenSelected)

        // Three separate views all open the invitee picker.
        val onInviteesClickListener = View.OnClickListener { viewModel.onInviteesClicked() }
        requireView().rideInviteesNone.setOnClickListener(onInviteesClickListener)
        requireView().rideInviteesLayout.setOnClickListener(onInviteesClickListener)
        requireView().rideInviteesArrow.setOnClickListener(onInviteesClickListener)

        val onChangeSeatsListener = View.OnClickListener { viewModel.onChangeSeatsClicked() }
        requireView().rideOpenSeatsCount.setOnClickListener(onChangeSeatsListener)
        requireView().rideOpenSeatsLabel.setOnClickListener(onChangeSeatsListener)

        // The long-press path exists only in the development build flavour.
        if (BuildConfig.FLAVOR == "development") {
            requireView().driveButton.setOnLongClickListener {
                viewModel.onDriveClicked(true)
                // Returning true consumes the long press, so Android does not also fire the normal
                // click when the finger lifts.
                return@setOnLongClickListener true
            }
        }

        requireView().more_routes_button.setOnClickListener {
            viewModel.onMoreRoutesClicked()
        }
    }

    override fun applyViewData(viewData: CarRideData, oldViewData: CarRideData?) {
        // Visibility is applied first for every state. The user-location update at the end also
        // runs for every state, errors included.
        updateVisibility(viewData.visibilityOptions)
        when (viewData) {
            is Loading -> {
                errorBehaviour.hideError()
                loaderBehaviour.showLoader(LoaderBehaviour.Mode.BLOCKING)
                val currentLocation = viewData.userLocation?.toLocation()
                // Two null locations count as equal and skip the call. A null current location
                // with a non-null last one reaches setLocationOnMap, which ignores null.
                if (lastUsedLocation != currentLocation) {
                    setLocationOnMap(currentLocation)
                }
            }
            is Generic -> {
                loaderBehaviour.hideLoader()
                errorBehaviour.showError()
            }
            is MissingPlace -> {
                loaderBehaviour.hideLoader()
                errorBehaviour.showError(R.drawable.ic_no_search_results, lazyString(R.string.search_title), lazyString(R.string.search_text))
            }
            is Route -> {
                // The more-routes button is shown or hidden only here, so loading and error states
                // leave it as it was.
                requireView().more_routes_button.setVisibleOrGone(viewData.showMoreRoutes)
                loaderBehaviour.hideLoader()
                errorBehaviour.hideError()

                // The two radio buttons are set as opposites, so exactly one is checked.
                requireView().rideOpenRadioButton.isChecked = viewData.isPublicSelected
                requireView().rideInviteesRadioButton.isChecked = !viewData.isPublicSelected
                requireView().rideOpenSeatsCount.text = viewData.availableSeats.toString()

                val invitees = viewData.invitees
                // With 3 invitees the title comes from users_invited formatted with 3; with none
                // it uses the empty-state title.
                requireView().rideInviteesTitle.text = if (invitees.isEmpty()) {
                    getString(R.string.ride_planner_invite_title_empty)
                } else {
                    getString(R.string.users_invited, invitees.size)
                }

                // The empty-invitees placeholder needs both conditions: no invitees, and
                // visibility other than NONE or PUBLIC_ONLY.
                requireView().rideInviteesNone.setVisibleOrGone(invitees.isEmpty()
                        && viewData.visibilityOptions != RideVisibilityOptions.NONE
                        && viewData.visibilityOptions != RideVisibilityOptions.PUBLIC_ONLY)

                requireView().rideInviteesLayout.setUserAvatars(invitees)

                val routeInfo = viewData.routeInfo
                // When the previous data was not a Route, the safe cast yields null, so a non-null
                // routeInfo counts as changed. Equal routeInfo on consecutive Routes skips the
                // costly redraw.
                if (forceRouteRefresh || routeInfo != (oldViewData as? Route)?.routeInfo) {
                    // Cleared before drawing so later identical Routes are skipped.
                    forceRouteRefresh = false
                    routeMapUtils.applyRouteInfo(routeInfo)
                    // The map callback can run after the view is gone, hence the guard inside it.
                    requireView().mapView.withMap { map ->
                        // Skip the update when the fragment is detached or the map view is gone.
                        if (context != null && view?.mapView != null) {
                            routeMapUtils.updateMapItems(routeInfo, map)
                        }
                    }
                }
            }
        }

        updateMyLocation(viewData.userLocation)
    }

    // Maps each visibility option to which controls are shown. ALL and PRIVATE_ONLY leave
    // rideInviteesNone untouched, because the Route branch of applyViewData decides that
    // placeholder from the invitee count.
    private fun updateVisibility(visibility: RideVisibilityOptions) {
        when (visibility) {
            RideVisibilityOptions.ALL -> {
                requireView().rideOpenGroup.setVisible()
                requireView().rideInviteesRadioButton.setVisible()
                requireView().rideInviteesGroup.setVisible()
                requireView().rideInviteesLayout.setVisible()
                requireView().inviteesDivider.setVisible()
            }
            RideVisibilityOptions.PUBLIC_ONLY -> {
                requireView().rideOpenGroup.setVisible()
                requireView().rideInviteesRadioButton.setGone()
                requireView().rideInviteesGroup.setGone()
                requireView().rideInviteesLayout.setGone()
                requireView().rideInviteesNone.setGone()
                requireView().inviteesDivider.setGone()
            }
            RideVisibilityOptions.PRIVATE_ONLY -> {
                requireView().rideOpenGroup.setGone()
                requireView().rideInviteesRadioButton.setGone()
                requireView().rideInviteesGroup.setVisible()
                requireView().rideInviteesLayout.setVisible()
                requireView().inviteesDivider.setGone()
            }
            RideVisibilityOptions.NONE -> {
                requireView().rideOpenGroup.setGone()
                requireView().rideInviteesRadioButton.setGone()
                requireView().rideInviteesGroup.setGone()
                requireView().rideInviteesLayout.setGone()
                requireView().rideInviteesNone.setGone()
                requireView().inviteesDivider.setGone()
            }
        }
    }

    // A null location does nothing. lastUsedLocation is recorded inside the map callback, so it
    // only changes once the map has actually been moved.
    private fun setLocationOnMap(location: Location?) {
        if (location != null) {
            requireView().mapView.withMap {
                lastUsedLocation = location
                it.position = location.toLatLng()
            }
        }
    }

    // A null or unconvertible location leaves showMyLocation as it was; nothing here ever hides
    // the marker.
    private fun updateMyLocation(systemLocation: SystemLocation?) {
        requireView().mapView.withMap {
            val myLocation = systemLocation?.toLatLng()
            if (myLocation != null) {
                it.showMyLocation = true
                it.updateMyLocation(myLocation)
            }
        }
    }
}
