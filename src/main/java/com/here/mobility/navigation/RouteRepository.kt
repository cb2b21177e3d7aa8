/*
 * Calculates routes asynchronously for an id and looks up known routes synchronously.
 */
package com.here.mobility.navigation

import io.reactivex.Single

interface RouteRepository {
    fun calculate(routeId: RouteId, count: Int = 1): Single<List<Route>>
    fun get(id: RouteId): Route?
}
