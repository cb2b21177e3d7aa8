/*
 * Raw wire shape of an invitee list before InviteesAdapter maps it; missing keys fall back to an
 * empty list and a zero pending count.
 */
package com.here.mobility.catbus.core.model.invites

import com.here.mobility.catbus.core.data.User
import com.squareup.moshi.Json

internal data class InviteesJson(
    @Json(name = "invitees") val invitees: List<Invitee> = emptyList(),
    @Json(name = "pending_invitee_count") val pendingInviteeCount: Int = 0
) {
    /**
     * Status stays a plain string so the adapter can decide which enum it belongs to.
     */
    data class Invitee(
        @Json(name = "user") val user: User,
        @Json(name = "status") val status: String
    )
}
