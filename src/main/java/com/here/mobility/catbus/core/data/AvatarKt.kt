/*
 * Maps booking and invitee statuses onto the shared Avatar.StatusAvatar values. Both when
 * expressions have no else branch, so adding an enum constant stops compilation until it is
 * mapped. The JvmName makes Java callers see these functions on AvatarKt.
 */
@file:JvmName("AvatarKt")

package com.here.mobility.catbus.core.data

/**
 * COMPLETED counts as Accepted, and both declined kinds become Declined.
 */
fun BookingStatus.toStatusAvatar(): Avatar.StatusAvatar = when (this) {
    BookingStatus.ACCEPTED,
    BookingStatus.COMPLETED -> Avatar.StatusAvatar.Accepted

    BookingStatus.DECLINED,
    BookingStatus.DECLINED_DURING_RIDE -> Avatar.StatusAvatar.Declined

    BookingStatus.PENDING -> Avatar.StatusAvatar.Pending

    // DECLINED_BY_PASSENGER maps to Cancelled rather than Declined.
    BookingStatus.CANCELED,
    BookingStatus.CANCELED_DURING_RIDE,
    BookingStatus.DECLINED_BY_PASSENGER -> Avatar.StatusAvatar.Cancelled

    // INVITED maps to None, the same value an unspecified RSVP gets below.
    BookingStatus.INVITED -> Avatar.StatusAvatar.None

}

/**
 * For example, UNDECIDED becomes Pending, while RSVP_UNSPECIFIED becomes None.
 */
fun InviteeStatus.toStatusAvatar(): Avatar.StatusAvatar = when (this) {
    InviteeStatus.GOING -> Avatar.StatusAvatar.Accepted
    InviteeStatus.NOT_GOING -> Avatar.StatusAvatar.Declined
    InviteeStatus.RSVP_UNSPECIFIED -> Avatar.StatusAvatar.None
    InviteeStatus.UNDECIDED -> Avatar.StatusAvatar.Pending
}
