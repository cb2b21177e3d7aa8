/*
 * Identifies whose invites are read or sent: a gathering, a ride optionally tied to a gathering,
 * or a group.
 */
package com.here.mobility.catbus.core.model.invites

sealed class InvitesQuery {
    abstract val id: String

    data class Gathering(override val id: String) : InvitesQuery()
    data class Ride(override val id: String, val gatheringId: String? = null) : InvitesQuery()
    data class Group(override val id: String) : InvitesQuery()
}
