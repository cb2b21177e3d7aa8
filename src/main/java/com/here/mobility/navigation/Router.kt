/*
 * Declares route calculation for a RouteId, reporting routes, insufficient data or errors through
 * separate callbacks, plus cancel().
 */
package com.here.mobility.navigation

/**
 * Basic interface for calculating routes.
 */
interface Router {

    fun calculateRoute(
        id: RouteId,
        numResults: Int = 1,
        onSuccess: (List<Route>) -> Unit,
        onNotEnoughData: (RoutingException) -> Unit,
        onError: (RoutingException) -> Unit
    )

    fun cancel()
}
