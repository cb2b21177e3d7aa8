/*
 * Gates ride edits on the ride's live status: the UserRide and CompositeRide extensions each read
 * their status and pass it to one private check. Only a ride whose status is NOT_STARTED runs
 * onVerified. Any other status shows an error dialog instead, and the callback is not invoked.
 */
package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.LiveRideStatus
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.model.rides.CompositeRide
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.navigation.lazyString
import com.here.mobility.catbus.framework.ActionIds

/**
 * Fixed overlay id for the edit-refused dialog, shared by both entry points.
 */
private const val RIDE_EDIT_OVERLAY_ID = 1000

fun UserRide.verifyEditAction(
    overlayActions: OverlayActions,
    onVerified: () -> Unit
) {
    verifyEditAction(info.liveStatus, overlayActions, onVerified)
}

fun CompositeRide.verifyEditAction(
    overlayActions: OverlayActions,
    onVerified: () -> Unit
) {
    verifyEditAction(ride.live.status, overlayActions, onVerified)
}

private fun verifyEditAction(
    status: LiveRideStatus,
    overlayActions: OverlayActions,
    onVerified: () -> Unit
) {
    when (status) {
        LiveRideStatus.NOT_STARTED -> {
            onVerified()
        }
        else -> {
            // The dialog offers only an OK action, so the user can acknowledge the refusal but
            // cannot go on with the edit.
            overlayActions.showOverlay(
                DialogData(
                    RIDE_EDIT_OVERLAY_ID,
                    lazyString(R.string.message_error_generic_title),
                    lazyString(R.string.validation_edit_ride_error),
                    ok = OverlayAction(ActionIds.OK_ID, lazyString(R.string.action_ok))
                )
            )
        }
    }
}
