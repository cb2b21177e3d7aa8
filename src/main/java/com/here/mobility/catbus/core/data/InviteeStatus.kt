/*
 * RSVP states for an invitee; Gathering invitees default to RSVP_UNSPECIFIED.
 */
package com.here.mobility.catbus.core.data

enum class InviteeStatus {
    RSVP_UNSPECIFIED, GOING, NOT_GOING, UNDECIDED
}
