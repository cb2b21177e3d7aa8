/*
 * Fits the library navigation view model to the app's reactive view model and permission
 * interface. The delegate owns routing and guidance, and this class forwards each manipulator call
 * to it and exposes its state unchanged. Its own view data is Unit, so screens follow the state
 * property rather than view data.
 */
package com.here.mobility.catbus.usecases.guidance

import com.here.mobility.catbus.core.model.base.RepositoryNeedsPermission
import com.here.mobility.catbus.framework.Permission
import com.here.mobility.catbus.framework.ReactViewModel
import com.here.mobility.navigation.NavigationConfigurationRepository
import com.here.mobility.navigation.NavigationContract
import com.here.mobility.navigation.NavigationViewModel
import com.here.mobility.navigation.RouteRepository
import com.here.mobility.navigation.SafeLiveData

class CatbusNavigationViewModel(
    routeRepository: RouteRepository,
    navigationConfigurationRepository: NavigationConfigurationRepository,
    positionRepository: NavigationContract.PositionRepository,
    navigationRepository: NavigationContract.NavigationRepository
) : ReactViewModel<Unit>(), RepositoryNeedsPermission, NavigationContract.Manipulator {

    /**
     * The argument order differs from this constructor: the position and navigation repositories
     * come before the configuration repository.
     */
    private val delegate =
        NavigationViewModel(routeRepository, positionRepository, navigationRepository, navigationConfigurationRepository)

    override fun createRoute(vararg requestedRoutes: NavigationContract.RequestedRoute) = delegate.createRoute(*requestedRoutes)

    /**
     * Declares location as the one permission this model needs.
     */
    override val requiredPermissions = listOf(Permission.LOCATION)

    override val initialViewData = Unit

    override val state: SafeLiveData<NavigationContract.State>
        get() = delegate.state

    override fun pauseNavigation() = delegate.pauseNavigation()

    override fun skipNextWaypoint() = delegate.skipNextWaypoint()

    override fun skipWaypoint(indexAfterRechedWaypoints: Int) = delegate.skipWaypoint(indexAfterRechedWaypoints)

    override fun startNavigation(routeId: Int) = delegate.startNavigation(routeId)

    override fun startTracking() = delegate.startTracking()

    override fun stopNavigation() = delegate.stopNavigation()
}
