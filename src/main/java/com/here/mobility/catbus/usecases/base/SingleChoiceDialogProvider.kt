/*
 * Builds an AlertDialog from SingleChoiceDialogData and sends user input back through the
 * OverlayViewCallback, tagged with the overlay's id. Picking a list item reports a
 * SingleChoiceResult with that item's index. The optional buttons report their action ids, and
 * cancelling the dialog reports onCancel.
 */
package com.here.mobility.catbus.usecases.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.here.mobility.catbus.framework.OverlayId
import com.here.mobility.catbus.framework.OverlayProvider
import com.here.mobility.catbus.framework.OverlayViewCallback

class SingleChoiceDialogProvider(private val context: Context) : OverlayProvider {

    override fun createOverlay(overlay: OverlayId, savedOverlayState: Bundle?, callback: OverlayViewCallback): Dialog {
        // Smart-casts the overlay, so any other OverlayId type throws ClassCastException here.
        overlay as SingleChoiceDialogData
        val builder = AlertDialog.Builder(context)
                .setTitle(overlay.title)
                .setIcon(overlay.image)
                .setSingleChoiceItems(overlay.array, overlay.checked, DialogInterface.OnClickListener { dialog, which ->
                    callback.onResult(overlay.overlayId, SingleChoiceResult(which))
                    // Dismisses after reporting, so one tap both returns the choice and closes the
                    // dialog.
                    dialog.dismiss()
                })
        // Each button is added only when its action is non-null.
        overlay.ok?.let {
            builder.setPositiveButton(it.actionTitle, DialogInterface.OnClickListener { _, _ ->
                callback.onActionPerformed(overlay.overlayId, it.actionId)
            })
        }
        overlay.cancel?.let {
            builder.setNegativeButton(it.actionTitle, DialogInterface.OnClickListener { _, _ ->
                callback.onActionPerformed(overlay.overlayId, it.actionId)
            })
        }

        builder.setOnCancelListener { callback.onCancel(overlay.overlayId) }
        return builder.create().restoreState(savedOverlayState)
    }
}
