package com.here.mobility.navigation

import com.here.mobility.navigation.NavigationContract.*
import com.here.mobility.navigation.map.MapContract
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class NavigationViewModel(calculator: RouteRepository,
                          private val positionRepository: NavigationContract.PositionRepository,
                          private val navigationRepository: NavigationContract.NavigationRepository,
                          private val navigationConfigurationRepository: NavigationConfigurationRepository):
        RxViewModel(), NavigationContract.Manipulator {
    override val state: SafeLiveData<NavigationContract.State> = MutableSafeLiveData<NavigationContract.State>(Idle())
    private val pendingRequests = mutableListOf<NavigationContract.RequestedRoute>()
    private val calculatedRoutes = mutableMapOf<NavigationContract.RequestedRoute, Route>()
    private var routeUpdates: Disposable? = null
    private var skipWaypointRequest: Disposable? = null
    private var waypointStatuses: List<WaypointStatus> = listOf()
    private var currentRoute: NavigationContract.RequestedRoute? = null
    private val calculator: RouteRepository = calculator

    override fun createRoute(vararg requestedRoute: RequestedRoute) {
        // Requests are accepted only from Idle, and not when every requested route is already
        // pending.
        if (state.value is Idle && !requestedRoute.all { it in pendingRequests }) {
            pendingRequests.addAll(requestedRoute)
            moveToRouteOverview()
            pendingRequests.forEach { calculateRoute(it) }
        }
    }

    override fun startTracking() = subscribeRouteUpdates(navigationRepository.startTracking())

    override fun startNavigation(routeId: Int) {
        // Asking again for the route already in progress does not restart it. It only resumes a
        // paused navigation.
        if (currentRoute?.id != routeId) {
            calculatedRoutes.entries.firstOrNull { it.key.id == routeId }?.let {
                currentRoute = it.key
                subscribeRouteUpdates(when(navigationConfigurationRepository.shouldSimulateNavigation()) {
                    true -> navigationRepository.simulateNavigation(it.value)
                    else -> navigationRepository.startNavigation(it.value)
                })
            }
        } else {
            logD(this, "navigation to " + routeId + " is already in progress")
            if (navigationRepository.state == NavigationState.PAUSED) {
                navigationRepository.resumeNavigation()
            }
        }
    }
    
    override fun stopNavigation() {
        // Route updates are disposed before stopping, so whatever the repository emits while
        // stopping cannot change state after Idle is set.
        clear()
        navigationRepository.stopNavigation()
        updateState(Idle())
    }

    override fun pauseNavigation() = navigationRepository.pauseNavigation()

    override fun skipNextWaypoint() = skipWaypoint(0)

    override fun skipWaypoint(indexAfterRechedWaypoints: Int) {
        if (skipWaypointRequest.isDisposed()) {
            currentRoute?.let { oldRequest ->
                val shouldSkipWaypointRequest = createRequestSkippedWaypoint(oldRequest,
                        indexAfterRechedWaypoints)
                val calculationConfiguration = shouldSkipWaypointRequest?.routeCalculationConfiguration

                if (shouldSkipWaypointRequest != null && calculationConfiguration != null)
                    skipWaypointRequest = routeWithCurrentLocation(calculationConfiguration)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(
                                    onError = { logD(this, "can not calculate route", it) },
                                    onSuccess = {
                                        logD(this, "Finished recalculating")
                                        calculatedRoutes.remove(oldRequest)
                                        calculatedRoutes[shouldSkipWaypointRequest] = it[0]
                                        currentRoute = shouldSkipWaypointRequest
                                        navigationRepository.changeNavigation(it[0], navigationConfigurationRepository.shouldSimulateNavigation())
                                    }
                            ).also { handle(it) }
            }
        }
    }

    private fun calculateRoute(routeRequest: RequestedRoute) {
        val configuration = routeRequest.routeCalculationConfiguration
        getLastKnownStartCoordinate(configuration)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap<List<Route>> { calculator.calculate(configuration.id.copy(waypoints =
                    mutableListOf<Coordinate>().apply {
                        // The emitted coordinate is only used when the current location is wanted.
                        // Otherwise it is waypoints[0], which addAll already supplies.
                        if (configuration.needToAddMyLocationAsFirstWaypoint)
                            add(it)
                        addAll(configuration.id.waypoints)
                    }
                ))}.subscribeBy(
                        onError = {
                            logD(this, "can not calculate route", it)
                            updateState(NavigationNotPossible(
                                    Manipulator.Error.ROUTE_CALCULATION_FAILED,
                                    it))
                        },
                        onSuccess = {
                            logD(this, "Finished Calculating")
                            pendingRequests.remove(routeRequest)
                            calculatedRoutes[routeRequest] = it[0]
                            moveToRouteOverview()
                        }
                )
    }

    private fun clear() {
        currentRoute = null
        pendingRequests.clear()
        calculatedRoutes.clear()
        waypointStatuses = listOf()
        routeUpdates?.dispose()
        skipWaypointRequest?.dispose()
        super.onCleared()
    }

    private fun createRequestSkippedWaypoint(requestedRoute: RequestedRoute,
                                             indexOfSkipWaypoint: Int): RequestedRoute? {
        val calculationConfiguration = requestedRoute.routeCalculationConfiguration
        val route = calculatedRoutes[requestedRoute] ?: return null
        // Drops the route's first waypoint, the start position, so the remaining list lines up one
        // behind the waypoint statuses.
        val originalWaypoints = route.waypoints.subList(1, route.waypoints.size)
        // Last reached waypoint (-1 if none) once statuses match the route, otherwise 0
        val currRouteWaypointIndex = if (waypointStatuses.size == route.waypoints.size
                && waypointStatuses.isNotEmpty() && waypointStatuses.size != 1
                && waypointStatuses[1] !is UpcomingWaypoint) {
            waypointStatuses.indexOfLast { it is ReachedWaypoint }
        } else {
            0
        }

        // Example: route [S, A, B, C], statuses [Reached, Reached, Upcoming, Upcoming], so the
        // last reached index is 1. originalWaypoints [A, B, C] filtered with index >= 1 and index
        // != 1 + 0 gives [C], so the next waypoint B is skipped. The current location is then
        // prepended.
        if (currRouteWaypointIndex <= originalWaypoints.size
                && currRouteWaypointIndex + indexOfSkipWaypoint <= originalWaypoints.size) {
            return requestedRoute.copy(routeCalculationConfiguration =
                    calculationConfiguration.copy(
                        id = calculationConfiguration.id.copy(waypoints =
                            originalWaypoints.filterIndexed { index, _ ->
                                 return@filterIndexed index >= currRouteWaypointIndex
                                                && index != currRouteWaypointIndex + indexOfSkipWaypoint
                            }
                    ),
                    needToAddMyLocationAsFirstWaypoint = true
                )
            )
        }

        return null
    }

    /**
     * Returns new keys when markers are generated, so the result's keys need not equal the keys in
     * calculatedRoutes. Markers are built only for requests with none drawn, and both the first
     * and last waypoints get the start icon.
     */
    private fun fillMissingIndicators(routesMap: Map<RequestedRoute, Route>): Map<RequestedRoute, Route> {
        return routesMap
                .map {
                    val requestedRoute =
                        if (it.key.drawnMarkers.isEmpty()) {
                            val waypointsLastIndex = it.value.waypoints.size - 1
                            it.key.copy(drawnMarkers =
                                it.value.waypoints.mapIndexed { index, _ ->
                                    MapContract.DrawnMarker(it.value.waypoints[index].toString(),
                                        if (index == 0 || index == waypointsLastIndex)
                                            R.drawable.waypoints_start else R.drawable.waypoints_intermediate,
                                        it.value.waypoints[index], true)
                                }
                            )
                        } else {
                            it.key
                        }
                    requestedRoute to it.value
                }.toMap()
    }

    private fun getLastKnownStartCoordinate(configuration: RouteCalculationConfiguration) =
        if (configuration.needToAddMyLocationAsFirstWaypoint) {
            positionRepository.nextBestCoordinate()
        } else {
            // Single.just takes its value eagerly, so an empty waypoint list throws here instead
            // of reaching onError.
            Single.just(configuration.id.waypoints[0])
        }

    private fun moveToNavigation(ended: Boolean, route: Route? = null) {
        currentRoute?.let {
            // A new route from the stream is stored under the current request, so later states and
            // waypoint skipping use it.
            if (route != null) calculatedRoutes[it] = route

            updateState(Navigating(it.id, ended, fillMissingIndicators(calculatedRoutes),
                    waypointStatuses.toList()))
        }
    }

    /**
     * Overview needs every request finished and at least one route. Any pending request shows
     * Calculating, and otherwise the state falls back to Idle.
     */
    private fun moveToRouteOverview() = updateState(when {
        pendingRequests.isEmpty() && calculatedRoutes.isNotEmpty() ->
            fillMissingIndicators(calculatedRoutes).let { RouteOverview(it) }
        pendingRequests.isNotEmpty() -> Calculating(pendingRequests.map { it.id },
                fillMissingIndicators(calculatedRoutes))
        else -> Idle()
    })

    private fun moveToTracking() = updateState(Tracking(fillMissingIndicators(calculatedRoutes)))

    private fun routeWithCurrentLocation(configuration: RouteCalculationConfiguration) =
            positionRepository.nextBestCoordinate().flatMap<List<Route>> {
                        calculator.calculate(configuration.id.copy(waypoints =
                            listOf(it) + configuration.id.waypoints
                        ))
            }

    private fun subscribeRouteUpdates(observable: Observable<NavigationData>) {
        // Only one update stream may drive state. A new subscription replaces and disposes the
        // previous one.
        routeUpdates?.dispose()
        routeUpdates = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    logE(this, "Error at route navigation updates", it)
                    updateState(NavigationNotPossible(Manipulator.Error.NAVIGATION_STATE_ERROR, it))
                },
                onNext = {
                    val navigatingData = it as? NavigatingData
                    if (navigatingData != null)
                        waypointStatuses = navigatingData.waypointStatuses
                    when (it.state) {
                        NavigationState.IDLE -> moveToRouteOverview()
                        // A RUNNING emission that is not NavigatingData carries no route and is
                        // ignored.
                        NavigationState.RUNNING ->
                            navigatingData?.also { moveToNavigation(false, it.route) }
                        NavigationState.RUNNING_TRACKING -> moveToTracking()
                        NavigationState.PAUSED -> moveToNavigation(false)
                        // ENDED is reflected only while already navigating, so tracking or
                        // overview is not turned into an ended navigation.
                        NavigationState.ENDED ->
                            if (state.value is Navigating) {
                                moveToNavigation(true)
                            }
                    }
                }
        )
    }

    private fun updateState(newState: NavigationContract.State) {
        // States that compare equal are not re-emitted, so observers see only changes.
        if (state.value != newState) {
            logD(this, "New navigation state $newState")
            (state as MutableSafeLiveData<NavigationContract.State>).value = newState
        }
    }
}
