/*
 * Declares the navigation callbacks of the gathering details flow on top of the common view-model
 * actions. They cover offering or opening a ride, opening a taxi ride, showing the gathering on
 * the map, editing an instance or series, editing a ride, and listing invitees. Two more react to
 * a deleted gathering and to the not-found state being shown.
 */
package com.here.mobility.catbus.usecases.gatherings.details

import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.usecases.main.ViewModelCommonAction
import com.here.mobility.sdk.demand.Ride

interface GatheringDetailsActions : ViewModelCommonAction {

    fun onShowOfferRide(gatheringId: String, direction: RideDirection)
    fun onRideSelected(gatheringId: String, rideId: String)
    fun onTaxiRideClicked(gatheringId: String?, rideId: String?, taxiRide: Ride, shouldDisplayTrackedInvitees: Boolean?)

    fun onShowGatheringOnMap(gatheringId: String)

    fun onGatheringNotFoundShown()
    fun onEditInstance(gatheringId: String, hasRides: Boolean)
    fun onEditSeries(gatheringId: String)
    fun onRideEditClicked(gatheringId: String, rideId: String)

    fun onGatheringDeleted()
    fun onShowGatheringInvitees(gatheringId: String, gatheringAdminId: String, canInvite: Boolean)
}
