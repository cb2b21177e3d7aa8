/*
 * Declares the gathering page actions a view model handles beyond the common ones: creating from a
 * template, opening a gathering or a ride, listing rides, and editing an instance or a series.
 */
package com.here.mobility.catbus.usecases.gatherings.page

import com.here.mobility.catbus.usecases.gatherings.GatheringTemplate
import com.here.mobility.catbus.usecases.main.ViewModelCommonAction

interface GatheringPageActions : ViewModelCommonAction {
    fun onCreateNewGatheringClicked(gatheringTemplate: GatheringTemplate)
    fun onGatheringSelected(gatheringId: String)
    fun onRideSelected(gatheringId: String, rideId: String)
    fun onShowGatheringRides(gatheringId: String)
    fun onEditListInstance(gatheringId: String, hasRides: Boolean)
    fun onEditListSeries(gatheringId: String)
}
