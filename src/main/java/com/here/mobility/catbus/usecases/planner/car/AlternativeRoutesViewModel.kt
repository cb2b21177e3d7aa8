/*
 * Shows a ride plan's alternative car routes, lets the user pick one, and creates the ride before
 * handing the chosen route to drive navigation. Route ids from params are resolved into via routes
 * once at construction, and a selected id is chosen while the initial view data is built. The init
 * block then either reports that no routes exist or starts streaming the user's location.
 * Selection changes, location updates and the ride-creation flag are kept in mutable fields, and
 * view data is rebuilt from them after each change.
 */
package com.here.mobility.catbus.usecases.planner.car

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.SystemLocation
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.model.base.request
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.ErrorBehaviour
import com.here.mobility.catbus.extensions.addDisposable
import com.here.mobility.catbus.extensions.attachToLifecycle
import com.here.mobility.catbus.extensions.createMapTransition
import com.here.mobility.catbus.extensions.handleSingle
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.model.rides.InviteOnCreateException
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.base.warningDialog
import com.here.mobility.catbus.usecases.planner.ViaRouteInteractor
import com.here.mobility.navigation.RouteId
import com.here.mobility.navigation.lazyString

import org.threeten.bp.Duration

class AlternativeRoutesViewModel(
    private val params: AlternativeRoutesParams,
    viaRouteInteractor: ViaRouteInteractor,
    private val ridesRepository: RidesRepository,
    locationInteractor: PermissionInteractor<out LocationRepository>,
    private val permissionHandler: PermissionRequestHandler,
    private val actions: AlternativeRoutesActions,
    private val overlayActions: OverlayActions,
    schedulerProvider: SchedulerProvider,
) : BaseReactViewModel<AlternativeRoutesData>(schedulerProvider) {
    /**
     * Drops the out projection so the interactor can be passed to request; generics are erased, so
     * nothing checks this cast at runtime.
     */
    private val locationInteractor = locationInteractor as PermissionInteractor<LocationRepository>
    /**
     * Ids that the interactor resolves to null are dropped, so indices passed to onChangeRoute
     * refer to this filtered list: with three ids and one unknown, only indices 0 and 1 are valid.
     */
    private val shownRoutes = params.routes.mapNotNull(viaRouteInteractor::get)
    /**
     * Assigned only in the non-empty branch of initialViewData, so it must not be read while
     * shownRoutes is empty.
     */
    private lateinit var selectedRouteId: RouteId

    /**
     * Mirrored into the loading flag of ShowRoutes while createRide is in flight.
     */
    private var isCreatingRide: Boolean = false
    private var lastLocation: SystemLocation? = null

    /**
     * Runs before the init block because it is declared first. For example, with routes A and B
     * and a requested route C, the selection falls back to A.
     */
    override val initialViewData = when {
        shownRoutes.isNotEmpty() -> {
            // Falls back to the first shown route when the requested one is not available
            val defaultRouteSet = shownRoutes.any { it.route.routeId == params.selectedRoute }
            selectedRouteId = when (defaultRouteSet) {
                true -> params.selectedRoute
                else -> shownRoutes[0].route.routeId
            }
            createViewData()
        }
        else -> AlternativeRoutesData.Error(null)
    }

    /**
     * The inner canDrive is always true, while the outer one is true only when the departure time
     * is Now. Duration is the selected route's arrival time in seconds.
     */
    private fun createViewData(): AlternativeRoutesData {
        val ridePlan = params.ridePlan

        // first cannot miss here, because selectedRouteId is always taken from shownRoutes.
        return shownRoutes.first { it.route.routeId == selectedRouteId }.let { selectedViaRoute ->
            AlternativeRoutesData.ShowRoutes(
                routeInfo = RouteInfo.Available(
                    originLocation = ridePlan.origin.location,
                    destinationLocation = ridePlan.destination.location,
                    routes = shownRoutes.toMapRoutes(selectedViaRoute),
                    canDrive = true,
                    duration = selectedViaRoute.route.timeToArrivalInSeconds().toLong().let(Duration::ofSeconds),
                    viaName = selectedViaRoute.viaSegment,
                ),
                canDrive = ridePlan.departureTime is RideDepartureTime.Now,
                userLocation = lastLocation,
                loading = isCreatingRide
            )
        }
    }

    init {
        when {
            // With no routes, the screen is told so and location is never requested.
            shownRoutes.isEmpty() -> actions.onNoAlternativeRoutesAvailable()
            else -> observeCurrentLocationChanges()
        }
    }

    private fun observeCurrentLocationChanges() {
        // Each emission is stored through a safe cast, so a non-SystemLocation becomes null. It is
        // then copied into whichever data variant is current without rebuilding the routes. A
        // stream error detaches from the lifecycle, and the errorSubscriber ignores errors.
        addDisposable(locationInteractor.request(
            requester = permissionHandler,
            observer = { requestLocation() },
            subscriber = { attachToLifecycle(
                it,
                onNext = {systemLocation ->
                    lastLocation = systemLocation as? SystemLocation

                    updateViewData(newViewData = { it: AlternativeRoutesData ->
                        when (it) {
                            is AlternativeRoutesData.Error -> it.copy(userLocation = lastLocation)
                            is AlternativeRoutesData.ShowRoutes -> it.copy(userLocation = lastLocation)
                        }
                    })
                },
                onError = ::detachFromLifecycle,
            ) },
            errorSubscriber = {}
        ))
    }

    /**
     * An out-of-range index is ignored, and picking the already selected route skips the rebuild.
     */
    fun onChangeRoute(index: Int) {
        shownRoutes.getOrNull(index)?.route?.routeId?.let {
            if (it != selectedRouteId){
                selectedRouteId = it
                updateViewData()
            }
        }
    }

    /**
     * Does nothing if the selection is not among shownRoutes. Loading is set before createRide and
     * cleared on both success and error.
     */
    fun onDriveClicked(simulateMode: Boolean) {
        val ridePlan = params.ridePlan
        shownRoutes.firstOrNull { it.route.routeId == selectedRouteId }?.route?.let { route ->
            handleSingle(
                overlayActions = overlayActions,
                actions = actions,
                onStart = {
                    isCreatingRide = true
                    updateViewData()
                },
                request = {
                    ridesRepository.createRide(ridePlan)
                },
                onSuccess = {
                    actions.onDriveClicked(
                        routeId = route.routeId,
                        simulateMode = simulateMode,
                        mapTransition = route.createMapTransition(),
                        direction = ridePlan.gathering?.direction,
                    )
                    isCreatingRide = false
                    updateViewData()
                },
                onError = { error ->
                    route.logE(throwable = error)
                    isCreatingRide = false
                    updateViewData()
                },
                customErrorBehaviour =  {
                    if (it is InviteOnCreateException)
                        ErrorBehaviour.DO_NOTHING to warningDialog(
                            title = R.string.message_error_invite_ride_fail_title.lazyString(),
                            message = R.string.message_error_invite_ride_fail_description.lazyString(),
                        )
                    else null
                },
                onErrorWithBehaviour = { error ->
                    if (error is InviteOnCreateException) {
                        // A ride created with a failed invite still starts driving after the
                        // warning dialog, because customErrorBehaviour returns DO_NOTHING with the
                        // dialog for this exception and null for all others.
                        actions.onDriveClicked(
                            routeId = route.routeId,
                            simulateMode = simulateMode,
                            mapTransition = route.createMapTransition(),
                            direction = ridePlan.gathering?.direction,
                        )
                    }
                }
            )
        }
    }

    /**
     * Rebuilds the whole view data from the current fields; because lastLocation is one of them, a
     * rebuild keeps the latest location.
     */
    fun updateViewData() {
        updateViewData(createViewData())
    }
}
