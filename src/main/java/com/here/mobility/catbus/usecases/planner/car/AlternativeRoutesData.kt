/*
 * Models alternative-routes state as either an error or shown routes, each with an optional user
 * location.
 */
package com.here.mobility.catbus.usecases.planner.car

import com.here.mobility.catbus.core.model.SystemLocation

sealed class AlternativeRoutesData {

    /**
     * Declared on the base class so callers can read it without checking the subtype.
     */
    abstract val userLocation: SystemLocation?

    data class Error(
        override val userLocation: SystemLocation?
    ) : AlternativeRoutesData()

    data class ShowRoutes(
        val routeInfo: RouteInfo,
        val canDrive: Boolean,
        override val userLocation: SystemLocation?,
        val loading: Boolean
    ) : AlternativeRoutesData()
}
