/*
 * Builds an AlertDialog from ChangeRideStopDialogData with up to two optional action buttons plus
 * a cancel button. One content view is inflated per provider and reused by every createOverlay
 * call, and an absent action hides its button. Button taps and the negative button report action
 * ids through the callback, and cancelling with back reports onCancel.
 */
package com.here.mobility.catbus.usecases.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.app.AlertDialog

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.framework.OverlayId
import com.here.mobility.catbus.framework.OverlayProvider
import com.here.mobility.catbus.framework.OverlayViewCallback
import com.here.mobility.catbus.usecases.guidance.ChangeRideStopDialogData

class ChangeRideStopDialogProvider(private val context: Context) : OverlayProvider {
    /**
     * Inflated once at construction with no parent; each dialog built later reuses this same
     * instance.
     */
    private val view: View = LayoutInflater.from(context).inflate(
        R.layout.dialog_ride_stop_actions,
        null,
        false
    )

    override fun createOverlay(
        overlay: OverlayId,
        savedOverlayState: Bundle?,
        callback: OverlayViewCallback
    ): Dialog =
        (overlay as ChangeRideStopDialogData).run {
            if (primary != null) {
                view.findViewById<Button>(R.id.primaryAction).apply {
                    this.text = primary.actionTitle
                }
                view.findViewById<Button>(R.id.primaryAction).setOnClickListener {
                    // Inside this lambda, this is the dialog data receiver of run, not the button.
                    callback.onActionPerformed(this.overlayId, primary.actionId)
                }
            } else {
                view.findViewById<Button>(R.id.primaryAction).setGone()
            }

            if (secondary != null) {
                view.findViewById<Button>(R.id.secondaryAction).apply {
                    this.text = secondary.actionTitle
                }
                view.findViewById<Button>(R.id.secondaryAction).setOnClickListener {
                    callback.onActionPerformed(this.overlayId, secondary.actionId)
                }
            } else {
                view.findViewById<Button>(R.id.secondaryAction).setGone()
            }

            (view.parent as? ViewGroup)?.removeView(view)
            // The reused view is detached from any earlier dialog first, because a View can have
            // only one parent. AlertDialog dismisses itself after the negative button is pressed,
            // and that button reports cancel's actionId.
            AlertDialog.Builder(context)
                .setView(view)
                .setNegativeButton(cancel.actionTitle) { _, _ ->
                    callback.onActionPerformed(this.overlayId, cancel.actionId)
                }
                .setOnCancelListener { callback.onCancel(overlayId) }
                .create()
                .restoreState(savedOverlayState)
        }
}
