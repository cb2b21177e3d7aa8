/*
 * Declares an RSVP call that sends an InviteeStatus for a gathering id, and a call that supplies
 * the OverlayData for a gathering that has passed.
 */
package com.here.mobility.catbus.core.model.gatherings

import com.here.mobility.catbus.core.data.InviteeStatus
import com.here.mobility.catbus.framework.OverlayData
import io.reactivex.Single

interface GatheringRsvpInteractor {
    fun gatheringHasPassedDialog(): OverlayData
    fun rsvpGathering(gatheringId: String, rsvp: InviteeStatus): Single<Unit>
}
