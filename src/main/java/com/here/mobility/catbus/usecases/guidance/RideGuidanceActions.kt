/*
 * Guidance-screen actions, plus opening a gathering's tracked invitees with invite permission.
 */
package com.here.mobility.catbus.usecases.guidance

import com.here.mobility.catbus.usecases.main.ViewModelCommonAction

interface RideGuidanceActions : ViewModelCommonAction {

    fun onShowTrackedInviteesClicked(gatheringId: String, gatheringAdminId: String, canInvite: Boolean)
}
