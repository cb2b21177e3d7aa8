package com.here.mobility.catbus.usecases.rides.details.forms

import com.here.mobility.catbus.usecases.rides.details.RideDetailsAdapter

/**
 * The details screen names the rows' listeners after the taps they handle.
 */
internal fun RideDetailsAdapter(
    onGatheringClicked: () -> Unit,
    onWaypointToggleTapped: () -> Unit,
    onDeclineBookingTap: (requestId: String) -> Unit,
    onAcceptBookingTap: (requestId: String) -> Unit,
    onInviteClick: () -> Unit,
    onShowInvitedClick: () -> Unit
) = RideDetailsAdapter(onGatheringClicked, onWaypointToggleTapped, onDeclineBookingTap, onAcceptBookingTap, onInviteClick,
    onShowInvitedClick)
