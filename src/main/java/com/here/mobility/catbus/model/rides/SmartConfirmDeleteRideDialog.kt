/*
 * Asks the user to confirm deleting a ride through an overlay confirmation dialog, running the
 * callback with the ride id only on OK.
 */
package com.here.mobility.catbus.model.rides

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.model.rides.ConfirmDeleteRideDialog
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.onAnyAction
import com.here.mobility.catbus.framework.resources.ResString
import com.here.mobility.catbus.usecases.base.confirmationDialog
import com.here.mobility.catbus.framework.ActionIds

class SmartConfirmDeleteRideDialog : ConfirmDeleteRideDialog {
    override fun showDialog(overlayActions: OverlayActions, rideId: String, doOnOkAction: (String) -> Unit) {
        overlayActions.showOverlay(
                confirmationDialog(
                        ResString(R.string.message_ride_delete_title),
                        ResString(R.string.message_ride_delete_text),
                        147
                ),
                onAnyAction {
                    // Any action other than OK_ID matches no branch, so the callback never runs
                    // for it.
                    when(it) {
                        ActionIds.OK_ID -> doOnOkAction(rideId)
                    }
                })
    }
}
