/*
 * Shows a dialog for choosing whether a gathering is private or public, and reports the choice
 * through the overlay callback. One inflated view is kept per provider and reused by every
 * createOverlay call, so its radio state carries over until the incoming data resets it. OK sends
 * a PrivacyResult, the Cancel button sends the cancel action id, and any other dismissal sends
 * onCancel.
 */
package com.here.mobility.catbus.usecases.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.framework.OverlayId
import com.here.mobility.catbus.framework.OverlayProvider
import com.here.mobility.catbus.framework.OverlayViewCallback
import com.here.mobility.catbus.framework.ActionIds

class PrivacyProvider(private val context: Context) : OverlayProvider {

    /**
     * Created once and attached to each new dialog; createOverlay first removes it from any
     * earlier parent, because Android will not add a view that already has one.
     */
    private val view: View = LayoutInflater.from(context).inflate(R.layout.provider_privacy, null, false)

    init {
        // Tapping a label checks the radio button beside it.
        view.findViewById<TextView>(R.id.privateOverlayText).setOnClickListener {
            view.findViewById<RadioButton>(R.id.privateOverlay).isChecked = true
        }

        view.findViewById<TextView>(R.id.publicOverlayText).setOnClickListener {
            view.findViewById<RadioButton>(R.id.publicOverlay).isChecked = true
        }
    }

    override fun createOverlay(
        overlay: OverlayId,
        savedOverlayState: Bundle?,
        callback: OverlayViewCallback
    ): Dialog {
        fun privacySelected(): PrivacyResult {
            // Only the private button is read, so any state where it is unchecked, including
            // neither button checked, yields PUBLIC.
            return when (view.findViewById<RadioButton>(R.id.privateOverlay).isChecked) {
                true -> PrivacyResult(GatheringVisibility.PRIVATE)
                false -> PrivacyResult(GatheringVisibility.PUBLIC)
            }
        }

        // Throws ClassCastException if the overlay is not PrivacyData.
        val data = overlay as PrivacyData
        // Any visibility other than PRIVATE preselects the public button.
        when (data.visibility) {
            GatheringVisibility.PRIVATE -> view.findViewById<RadioButton>(R.id.privateOverlay)
            else -> view.findViewById<RadioButton>(R.id.publicOverlay)
        }.isChecked = true

        (view.parent as? ViewGroup)?.removeView(view)
        with(
            AlertDialog.Builder(context)
                .setView(view)
                .setTitle(context.getString(R.string.gathering_create_privacy_title))
                .setPositiveButton(context.getString(R.string.action_ok)) { _dialog, _ ->
                    callback.onResult(data.overlayId, privacySelected())
                }
                .setNegativeButton(context.getString(R.string.action_cancel)) { _dialog, _ ->
                    callback.onActionPerformed(data.overlayId, ActionIds.CANCEL_ID)
                }
                .setOnCancelListener { callback.onCancel(data.overlayId) }
                .create()
        ) {
            return restoreState(savedOverlayState)
        }
    }
}
