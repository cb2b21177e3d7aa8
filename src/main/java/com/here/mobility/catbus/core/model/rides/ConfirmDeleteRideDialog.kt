/*
 * Declares a delete-ride confirmation dialog shown through OverlayActions; doOnOkAction receives
 * the ride id.
 */
package com.here.mobility.catbus.core.model.rides

import com.here.mobility.catbus.framework.OverlayActions

interface ConfirmDeleteRideDialog {
    fun showDialog(overlayActions: OverlayActions,
                   rideId: String,
                   doOnOkAction: (rideId: String) -> Unit)
}
