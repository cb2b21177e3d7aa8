/*
 * Wraps the invitee list and tallies from it how many have arrived and how many are going.
 */
package com.here.mobility.catbus.core.data

data class TrackedInvitees(
    val trackedInvitees: List<TrackedInvitee>
) {
    /**
     * Recounted on every read; for example, the statuses COMPLETED, IN_PROGRESS and ABORTED give
     * arrived 1 and going 1.
     */
    val counters: Counters
        get() = Counters(
            arrived = trackedInvitees.count { it.inviteeStatus == TrackedInviteeStatus.COMPLETED },
            going = trackedInvitees.count { it.inviteeStatus == TrackedInviteeStatus.IN_PROGRESS }
        )

    data class Counters(
        val arrived: Int,
        val going: Int
    )
}
