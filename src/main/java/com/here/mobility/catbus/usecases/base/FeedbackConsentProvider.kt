/*
 * Builds an approve/decline alert dialog around one inflated layout and reports each button press
 * or cancellation to an overlay callback, tagged with the overlay's id. The layout is inflated
 * once per provider and reused, so each createOverlay call detaches it from any earlier dialog
 * before attaching it to the new one.
 */
package com.here.mobility.catbus.usecases.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.here.mobility.catbus.R
import com.here.mobility.catbus.framework.OverlayId
import com.here.mobility.catbus.framework.OverlayProvider
import com.here.mobility.catbus.framework.OverlayViewCallback
import com.here.mobility.catbus.framework.ActionIds

class FeedbackConsentProvider(
        private val context: Context
) : OverlayProvider {
    /**
     * Inflated with no parent, so the first dialog's setView can attach it directly.
     */
    private val view = LayoutInflater.from(context)
            .inflate(R.layout.provider_feedback_consent, null, false)

    /**
     * Android lets a view have only one parent, so reusing the view while an earlier dialog still
     * holds it would make setView fail.
     */
    override fun createOverlay(overlay: OverlayId, savedOverlayState: Bundle?, callback: OverlayViewCallback): Dialog {
        (view.parent as? ViewGroup)?.removeView(view)
        // Action ids reported for approve (11111) and decline (22222)
        val builder = AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(context.getString(R.string.action_approve)) { _: DialogInterface, _: Int ->
                    callback.onActionPerformed(overlay.overlayId, ActionIds.OK_ID)
                }
                .setNegativeButton(context.getString(R.string.action_decline)) { _: DialogInterface, _: Int ->
                    callback.onActionPerformed(overlay.overlayId, ActionIds.CANCEL_ID)
                }
                .setOnCancelListener {
                    // Back press or outside touch is reported as a cancel, separately from the
                    // decline action.
                    callback.onCancel(overlay.overlayId)
                }
        // The saved bundle, null on first creation, passes through restoreState.
        return builder.create().restoreState(savedOverlayState)
    }
}
