/*
 * Wraps route calculation: results are mapped on the back scheduler into ViaRoutes, and each is
 * stored by route id for get.
 */
package com.here.mobility.catbus.usecases.planner

import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.navigation.Route
import com.here.mobility.navigation.RouteId
import com.here.mobility.navigation.RouteRepository
import io.reactivex.Single

/**
 * Calculates routes with their via segments and keeps the last ones by id, so a later screen can
 * show the same alternatives.
 */
class ViaRouteInteractor(
        private val routeRepository: RouteRepository,
        private val schedulerProvider: SchedulerProvider
) {
    /**
     * Grows with each calculation. Writes lock the map because they run on the back scheduler.
     */
    private val viaRoutes = mutableMapOf<RouteId, ViaRoute>()

    fun calculate(routeId: RouteId, count: Int): Single<List<ViaRoute>> =
            routeRepository.calculate(routeId, count)
                    .observeOn(schedulerProvider.back())
                    .map { routes -> toViaRoutes(routes) }

    /**
     * A route not cached here is read from the repository and given its own via segment, worked
     * out without alternatives.
     */
    fun get(routeId: RouteId): ViaRoute? =
            viaRoutes[routeId] ?: routeRepository.get(routeId)?.let { ViaRoute(it, it.viaSegment()) }

    private fun toViaRoutes(routes: List<Route>): List<ViaRoute> {
        // The first route compares the via segments of all routes; an empty list gives an empty
        // map and an empty result.
        val segments = routes.firstOrNull()?.viaSegment(routes) ?: emptyMap()
        return routes.map { route -> ViaRoute(route, segments[route] ?: route.viaSegment()) }
                .onEach { synchronized(viaRoutes) { viaRoutes[it.route.routeId] = it } }
    }
}
