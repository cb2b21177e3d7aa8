/*
 * Carries everything the details screen renders once a gathering has loaded. The fragment copies
 * ownership, share state, delete permission and header titles into its own fields so it can
 * refresh the options menu.
 */
package com.here.mobility.catbus.usecases.gatherings.details

import com.here.mobility.catbus.core.data.Invitee
import com.here.mobility.catbus.core.data.InviteeStatus

data class DisplayData(
    val header: GatheringHeaderData,
    val gatheringOwner: Boolean,
    val shareStatus: ShareStatus,
    val inviteesSummary: CharSequence,
    val invitees: List<Invitee>,
    val status: InviteeStatus,
    val canDelete: Boolean,
    val gatheringRidesData: GatheringRidesData
) : GatheringDetailsData() {

    /**
     * BUSY keeps the share item visible but gives its icon the not-enabled drawable state.
     */
    enum class ShareStatus {
        NOT_AVAILABLE, ENABLED, BUSY
    }

    enum class MoreInfoAnimationStates {
        OPEN, CLOSE
    }
}
