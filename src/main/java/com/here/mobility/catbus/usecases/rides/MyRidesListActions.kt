/*
 * Callbacks that the rides list screen invokes on its view model, on top of the shared actions
 * inherited from ViewModelCommonAction.
 */
package com.here.mobility.catbus.usecases.rides

import com.here.mobility.catbus.core.data.RideId
import com.here.mobility.catbus.usecases.main.ViewModelCommonAction
import com.here.mobility.sdk.demand.Ride

interface MyRidesListActions : ViewModelCommonAction {

    fun onCreatePlannedRideClicked(requestId: Int)
    fun onMyRideClicked(rideId: String, gatheringId: String)
    fun onCreateRideClicked()
    fun onSearchClicked()

    fun onRideEditClicked(gatheringId: String, rideId: String)
    fun onViewGatheringDetails(gatheringId: String)

    /**
     * gatheringId and shouldDisplayTrackedInvitees default to null, but rideId has no default and
     * must always be passed, even as null.
     */
    fun onTaxiRideClicked(gatheringId: String? = null, rideId: String?, taxiRide: Ride, shouldDisplayTrackedInvitees: Boolean? = null)
    fun onSoloRideClicked(placeId: String)

    fun onInviteUsersToPlannedRideClicked(id: RideId)
}
