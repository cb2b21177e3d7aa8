/*
 * Callback interface for reporting an accepted taxi ride with its optional ride and gathering ids.
 */
package com.here.mobility.catbus.usecases.planner.taxi

import com.here.mobility.catbus.usecases.main.ViewModelCommonAction
import com.here.mobility.sdk.demand.Ride

interface TaxiRideActions : ViewModelCommonAction {
    fun onTaxiRideAccepted(ride: Ride, rideId: String?, gatheringId: String?)
}
