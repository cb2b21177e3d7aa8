/*
 * Adapts the SDK CoreRouter to the Router interface. Each instance owns one CoreRouter with a
 * dynamic penalty set to the optimal traffic mode. Each calculation runs from the RouteId's plan,
 * and its single finish callback goes to exactly one of the three callbacks.
 */
package com.here.mobility.navigation

import com.here.android.mpa.routing.CoreRouter
import com.here.android.mpa.routing.DynamicPenalty
import com.here.android.mpa.routing.RouteResult
import com.here.android.mpa.routing.RoutingError

class MpaCoreRouter : Router {
    private val router = createRouter()

    private fun createRouter(): CoreRouter {
        val router = CoreRouter()

        val dynamicPenalty = DynamicPenalty()
        dynamicPenalty.trafficPenaltyMode = com.here.android.mpa.routing.Route.TrafficPenaltyMode.OPTIMAL

        router.setDynamicPenalty(dynamicPenalty)
        return router
    }

    override fun calculateRoute(id: RouteId,
                                numResults: Int,
                                onSuccess: (List<Route>) -> Unit,
                                onNotEnoughData: (RoutingException) -> Unit,
                                onError: (RoutingException) -> Unit) {
        // numResults goes into the route plan built from the id.
        router.calculateRoute(id.toMpaRoutePlan(numResults),
                object : com.here.android.mpa.routing.Router.Listener<List<RouteResult>, RoutingError> {
            override fun onProgress(progress: Int) {}
            override fun onCalculateRouteFinished(routeResults: List<RouteResult>?,
                                                  error: RoutingError?) {

                logD(this, "calculated routes: Error - $error")
                // A non-empty result list counts as success even when error is non-null.
                if (routeResults != null && routeResults.isNotEmpty()) {
                    // Results are mapped in order, and each index feeds toRouteId, so two results
                    // give ids built with 0 and 1. creationTimestamp is the wall-clock time at the
                    // callback.
                    onSuccess(routeResults.mapIndexed { index, routeResult ->
                        MpaRoute(routeResult.route, 0L, routeId = routeResult.route.toRouteId(index),
                                creationTimestamp = System.currentTimeMillis(),
                                violations = routeResult.violatedOptions.toRouteViolations())
                    })
                } else if (error === RoutingError.INSUFFICIENT_MAP_DATA) {
                    // Only INSUFFICIENT_MAP_DATA goes here; a null or empty result with any other
                    // error, null included, goes to onError.
                    onNotEnoughData(RoutingException(error))
                } else {
                    onError(RoutingException(error))
                }
            }
        })
    }


    override fun cancel() {
        // Cancels whatever calculation this instance's shared CoreRouter is running.
        router.cancel()
    }

}
