/*
 * Declares the callbacks a view model takes from the alternative-routes screen, alongside the
 * shared actions inherited from ViewModelCommonAction.
 */
package com.here.mobility.catbus.usecases.planner.car

import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.usecases.main.ViewModelCommonAction
import com.here.mobility.navigation.NavigationContract
import com.here.mobility.navigation.RouteId

interface AlternativeRoutesActions: ViewModelCommonAction {

    /**
     * direction defaults to null, so callers may leave it out.
     */
    fun onDriveClicked(
        routeId: RouteId,
        simulateMode: Boolean,
        mapTransition: NavigationContract.MapTransition,
        direction: RideDirection? = null
    )

    fun onNoAlternativeRoutesAvailable()
}
