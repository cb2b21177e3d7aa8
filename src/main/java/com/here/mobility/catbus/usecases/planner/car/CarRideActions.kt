/*
 * Declares callbacks for saving a ride, starting a ride on a chosen route and showing alternative
 * routes. These sit alongside the contact-request actions inherited from RequestContactActions.
 */
package com.here.mobility.catbus.usecases.planner.car

import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.RideId
import com.here.mobility.catbus.core.data.RidePlan
import com.here.mobility.catbus.usecases.contacts.RequestContactActions
import com.here.mobility.navigation.NavigationContract
import com.here.mobility.navigation.RouteId

interface CarRideActions : RequestContactActions{

    fun onRideSaved(rideId: String)

    /**
     * simulateMode has a default but mapTransition after it does not, so Kotlin callers that skip
     * simulateMode must pass mapTransition by name.
     */
    fun onStartRide(
            routeId: RouteId,
            rideId: RideId?,
            simulateMode: Boolean = false,
            mapTransition: NavigationContract.MapTransition,
            direction: RideDirection? = null
    )

    fun onShowAlternativeRoutes(
            routeIds: List<RouteId>,
            selectedRoute: RouteId,
            ridePlan: RidePlan
    )
}
