package com.here.mobility.navigation

import io.reactivex.Single as r

interface RouteRepository {
    /**
     * count defaults to 1, asking for a single route.
     */
    fun calculate(routeId: RouteId, count: Int = 1): r<List<Route>>
    fun get(id: RouteId): Route?
}
