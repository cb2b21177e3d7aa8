/*
 * Builds the taxi ride dialogs and shows them by filling a DialogData with a title, message, image
 * and buttons, then passing it to OverlayActions.showOverlay along with a callback. Every function
 * lives in the companion object, so callers use them without creating a TaxiDialogs instance. All
 * the dialogs share one content layout, are cancellable and carry an OK button, and only the
 * cancel-confirmation dialog adds a Cancel button. Cancelled rides are shown one at a time: the
 * public list overload shows the first ride through a private single-ride overload, then recurses
 * on the rest of the list when that dialog's action fires.
 */
package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.R
import com.here.mobility.catbus.extensions.displayName
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.OverlayCallbacks
import com.here.mobility.catbus.framework.onAnyAction
import com.here.mobility.catbus.framework.onOkAction
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.sdk.demand.Ride
import com.here.mobility.catbus.framework.ActionIds

class TaxiDialogs {
    companion object {
        /**
         * These overlay ids go into DialogData.overlayId and are not unique per dialog: the
         * pickup-change and ride-completed dialogs both use 4, and every cancellation or rejection
         * dialog uses 5.
         */
        private const val RIDE_COMPLETED_OVERLAY_ID = 4
        private const val RIDE_CANCELLED_OVERLAY_ID = 5
        private const val RIDE_CANCEL_OVERLAY_ID = 6


        /**
         * Shows the dialog for one driver-cancelled ride. onShownCallback goes to
         * DialogData.onShown, and endCallback runs from onActionPerformed, whose lambda does not
         * check which action fired. The list overload below drives this one and uses endCallback
         * to step to the next ride.
         */
        private fun showDialogProviderCancelledRide(
            overlayActions: OverlayActions,
            endCallback: () -> Unit,
            onShownCallback: () -> Unit,
            driverName: CharSequence
    ) {
        overlayActions.showOverlay(
            overlayData = DialogData(
                overlayId = RIDE_CANCELLED_OVERLAY_ID,
                titleStringRes = lazyString(R.string.demand_taxi_cancelled_by_driver_title),
                messageStringRes = lazyString(R.string.demand_taxi_cancelled_by_driver_message, driverName),
                imageResId = R.drawable.taxi_declined,
                positiveButton = OverlayAction(
                    actionId = ActionIds.OK_ID,
                    actionTitle = R.string.action_ok.lazyString()),
                cancellable = true,
                contentLayoutResId = R.layout.dialog_taxi_ride_cancellation,
                onShown = onShownCallback
            ),
            callback = OverlayCallbacks(onActionPerformed = { endCallback() })
        )
    }

        /**
         * Tells the user that the pickup point changed to address, which is formatted into the
         * message. The callback is wrapped with onAnyAction, where the completion and rejection
         * dialogs use onOkAction.
         */
        fun showDialogPickupPointChanged(overlayActions: OverlayActions, address: CharSequence, callback: () -> Unit) {
        overlayActions.showOverlay(
                overlayData = DialogData(
                    overlayId = RIDE_COMPLETED_OVERLAY_ID,
                    titleStringRes = lazyString(R.string.demand_taxi_pickup_title),
                    messageStringRes = lazyString(R.string.demand_taxi_pickup_change_message, address),
                    imageResId = R.drawable.book_taxi,
                    positiveButton = OverlayAction(
                        actionId = ActionIds.OK_ID,
                        actionTitle = lazyString(R.string.action_ok)),
                    cancellable = true,
                    contentLayoutResId = R.layout.dialog_taxi_ride_cancellation,
                    bodyColor = R.color.colorForeground
                ),
                callback = onAnyAction { callback()})
    }

        /**
         * Confirms that the cancellation the user asked for went through, and runs callback from
         * onActionPerformed without looking at the action.
         */
        fun showDialogProviderApprovedCancellation(overlayActions: OverlayActions, callback: () -> Unit) {
        overlayActions.showOverlay(
            overlayData = DialogData(
                overlayId = RIDE_CANCELLED_OVERLAY_ID,
                titleStringRes = R.string.demand_taxi_cancelled_by_user_title.lazyString(),
                messageStringRes = R.string.demand_taxi_cancelled_by_user_message.lazyString(),
                imageResId = R.drawable.taxi_declined,
                positiveButton = OverlayAction(
                    actionId = ActionIds.OK_ID,
                    actionTitle = R.string.action_ok.lazyString()),
                cancellable = true,
                contentLayoutResId = R.layout.dialog_taxi_ride_cancellation
            ),
            callback = OverlayCallbacks(onActionPerformed = { callback() })
        )
    }

        // Shows one dialog per cancelled ride, moving on to the rest of the list once it is dismissed.
        fun showDialogProviderCancelledRide(
            overlayActions: OverlayActions,
            onItemShown: (rideId: String) -> Unit,
            list: List<Ride>,
            endCallback: () -> Unit
    ) {
        // An empty list gives null here, and that ends the chain.
        val firstCancelledRide = list.firstOrNull()

        // The is-check also smart-casts the nullable first element, so its rideId and supplier can
        // be read.
        if (firstCancelledRide is Ride) {
            // The rest of the list is a fresh mutable copy with index 0 removed, so the caller's
            // list stays untouched. For [A, B]: A is shown, and onItemShown(A.rideId) fires when
            // the dialog reports it is shown. A's action recurses with [B], and B is shown the
            // same way. B's action then recurses with an empty list, which reaches endCallback.
            showDialogProviderCancelledRide(
                    overlayActions,
                    { showDialogProviderCancelledRide(overlayActions, onItemShown, list.toMutableList().apply { removeAt(0) }, endCallback) },
                    { onItemShown(firstCancelledRide.rideId) },
                    firstCancelledRide.supplier.displayName())
        }
        else {
            // This is reached when the list starts empty, or after the last ride's dialog has been
            // acted on.
            endCallback()
        }
    }

        /**
         * Tells the user that the provider refused their cancellation. supplierName fills the
         * title, not the message.
         */
        fun showDialogProviderRejectedCancellation(overlayActions: OverlayActions, callback: () -> Unit, supplierName: CharSequence) {
        overlayActions.showOverlay(
            overlayData = DialogData(
                overlayId = RIDE_CANCELLED_OVERLAY_ID,
                titleStringRes = R.string.demand_taxi_cancellation_rejected_title.lazyString(supplierName),
                messageStringRes = R.string.demand_taxi_cancellation_rejected_message.lazyString(),
                imageResId = R.drawable.book_taxi,
                positiveButton = OverlayAction(
                    actionId = ActionIds.OK_ID,
                    actionTitle = R.string.action_ok.lazyString()),
                cancellable = true,
                contentLayoutResId = R.layout.dialog_taxi_ride_cancellation
            ),
            callback = OverlayCallbacks(onActionPerformed = { callback() })
        )
    }

        /**
         * Announces arrival at the destination and registers callback through onOkAction.
         */
        fun showDialogRideCompleted(overlayActions: OverlayActions, callback: () -> Unit) {
        overlayActions.showOverlay(
                overlayData = DialogData(
                    overlayId = RIDE_COMPLETED_OVERLAY_ID,
                    titleStringRes = lazyString(R.string.ride_arrived_title),
                    messageStringRes = lazyString(R.string.ride_arrived_message),
                    imageResId = R.drawable.hero_character_amazing,
                    positiveButton = OverlayAction(
                        actionId = ActionIds.OK_ID,
                        actionTitle = lazyString(R.string.action_ok)),
                    cancellable = true,
                    contentLayoutResId = R.layout.dialog_taxi_ride_cancellation,
                    bodyColor = R.color.colorForeground

                ),
                callback = onOkAction { callback() })
    }
        /**
         * Tells the user that the supplier rejected the ride request. supplierName may be null,
         * and the Elvis operator supplies a non-null title argument in its place.
         */
        fun showDialogRideRejected(overlayActions: OverlayActions, supplierName: CharSequence?, callback: () -> Unit) {
        overlayActions.showOverlay(
                overlayData = DialogData(
                    overlayId = RIDE_CANCELLED_OVERLAY_ID,
                    titleStringRes = lazyString(R.string.demand_taxi_rejected_title, supplierName ?: ""),
                    messageStringRes = lazyString(R.string.demand_taxi_rejected_message),
                    imageResId = R.drawable.taxi_declined,
                    positiveButton = OverlayAction(
                        actionId = ActionIds.OK_ID,
                        actionTitle = lazyString(R.string.action_ok)),
                    cancellable = true,
                    contentLayoutResId = R.layout.dialog_taxi_ride_cancellation,
                    bodyColor = R.color.colorForeground
                ),
                callback = onOkAction { callback() })
    }


        /**
         * Asks the user to confirm cancelling the ride, with the question in the title. OK and
         * Cancel carry different action ids, and callback is registered through onOkAction.
         */
        fun showDialogUserWantsToCancelRide(overlayActions: OverlayActions, callback: () -> Unit) {
        overlayActions.showOverlay(
            overlayData = DialogData(
                overlayId = RIDE_CANCEL_OVERLAY_ID,
                titleStringRes = R.string.demand_cancel_ride_confirmation.lazyString(),
                messageStringRes = "",
                imageResId = R.drawable.taxi_sad,
                positiveButton = OverlayAction(
                    actionId = ActionIds.OK_ID,
                    actionTitle = R.string.action_ok.lazyString()
                ),
                negativeButton = OverlayAction(
                    actionId = ActionIds.CANCEL_ID,
                    actionTitle = R.string.action_cancel.lazyString()
                ),
                cancellable = true,
                contentLayoutResId = R.layout.dialog_taxi_ride_cancellation,
                bodyColor = R.color.textColorDisabled,
                titleColor = R.color.colorForeground
            ),
            callback = onOkAction { callback() }
        )
    }
    }
}
