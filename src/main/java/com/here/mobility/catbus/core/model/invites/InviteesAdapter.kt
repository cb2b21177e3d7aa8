/*
 * Moshi adapter that turns the wire invitee list into domain Invitees, choosing for each entry a
 * gathering or ride invitee by which status enum its status string names.
 */
package com.here.mobility.catbus.core.model.invites

import com.here.mobility.catbus.core.data.BookingStatus
import com.here.mobility.catbus.core.data.Invitee
import com.here.mobility.catbus.core.data.InviteeStatus
import com.here.mobility.catbus.core.data.Invitees
import com.squareup.moshi.FromJson

internal class InviteesAdapter {
    @FromJson
    fun toInvitee(inviteeJson: InviteesJson.Invitee): Invitee = try {
        Invitee.Gathering(
            inviteeJson.user, InviteeStatus.valueOf(inviteeJson.status)
        )
    } catch (iae: IllegalArgumentException) {
        // Status is not a gathering status, so it belongs to a ride booking
        Invitee.Ride(
            inviteeJson.user, BookingStatus.valueOf(inviteeJson.status)
        )
    }

    /**
     * Entries are converted in order and the pending count is passed through unchanged.
     */
    @FromJson
    fun toInvitees(inviteesJson: InviteesJson): Invitees = Invitees(
        inviteesJson.invitees.map { toInvitee(it) },
        inviteesJson.pendingInviteeCount
    )
}
