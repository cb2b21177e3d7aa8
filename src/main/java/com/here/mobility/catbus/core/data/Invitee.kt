/*
 * Models an invited user as one of three variants, each carrying that user plus variant-specific
 * status.
 */
package com.here.mobility.catbus.core.data

sealed class Invitee {

    abstract val user: User

    /**
     * A gathering invitee without an explicit status starts as RSVP_UNSPECIFIED.
     */
    data class Gathering(
        override val user: User,
        val status: InviteeStatus = InviteeStatus.RSVP_UNSPECIFIED
    ) : Invitee()

    data class Ride(
        override val user: User,
        val status: BookingStatus
    ) : Invitee()

    data class Group(override val user: User) : Invitee()
}
