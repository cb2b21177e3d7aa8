/*
 * Live badge content: a title, invitee counters, and a more button that is off by default.
 */
package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.core.data.TrackedInvitees

data class LiveBadgeData(
    val title: CharSequence,
    val counters: TrackedInvitees.Counters,
    val showMoreButton: Boolean = false
)
