/*
 * Handles an RSVP click by scanning the valid gathering rides to note whether the user has taxi or
 * non-taxi rides, then reading the current RSVP status, which falls back to unspecified when
 * absent, and showing an RSVP menu overlay. The chosen action either prompts about changing to not
 * going or undecided, passing the ride flags along, or sets the status to going.
 */
package com.here.mobility.catbus.usecases.gatherings.details

import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.InviteeStatus
import com.here.mobility.catbus.framework.onAnyAction
import com.here.mobility.catbus.usecases.base.MenuData

import kotlin.Unit

internal class RsvpClickedHandler(private val viewModel: GatheringDetailsViewModel) : (GatheringContent.Info) -> Unit {
    override fun invoke(info: GatheringContent.Info) {
        var gotTaxi = false
        var gotRide = false
        // A null ride list leaves both flags false; each non-taxi ride sets gotRide.
        viewModel.rideInteractor.getAllRides()?.filter { it.validGatheringRide() }?.forEach {
            if (it.isTaxi()) gotTaxi = true else gotRide = true
        }
        val gathering = viewModel.gatheringInteractor.get()
        val status = gathering.data?.rsvpStatus ?: InviteeStatus.RSVP_UNSPECIFIED
        val menuData = MenuData(940, info.title,
            menuActions = viewModel.createRSVPMenuAction(info, status))
        viewModel.overlayActions.showOverlay(menuData, onAnyAction {
            // Action codes of the RSVP menu entries
            when (it) {
                9478 -> viewModel.promptNotGoing(gotRide, gotTaxi,
                    InviteeStatus.NOT_GOING)
                4789 -> viewModel.promptNotGoing(gotRide, gotTaxi,
                    InviteeStatus.UNDECIDED)
                523 -> viewModel.updateRSVPStatus(InviteeStatus.GOING)
                else -> {}
            }
        })
    }
}
