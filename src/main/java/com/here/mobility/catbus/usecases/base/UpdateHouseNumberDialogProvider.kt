/*
 * Builds an alert dialog overlay that shows the current house number next to an input for a new
 * one. The three ways of closing it map to three different callback calls. OK sends onResult with
 * the typed text, Cancel sends onActionPerformed with the cancel action id, and back or
 * touch-outside sends onCancel. One inflated view is reused for every dialog this provider
 * creates.
 */
package com.here.mobility.catbus.usecases.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.showSoftKeyboard
import com.here.mobility.catbus.framework.OverlayId
import com.here.mobility.catbus.framework.OverlayProvider
import com.here.mobility.catbus.framework.OverlayViewCallback
import com.here.mobility.catbus.framework.ActionIds

class UpdateHouseNumberDialogProvider(private val context: Context) : OverlayProvider {
    /**
     * Inflated once with no parent, so the same view instance backs every dialog this provider
     * creates.
     */
    private val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_update_house_number, null, false)

    override fun createOverlay(overlay: OverlayId, savedOverlayState: Bundle?, callback: OverlayViewCallback): Dialog {
        // The overlay must be a HouseNumberData. Any other OverlayId throws ClassCastException
        // here.
        val data = overlay as HouseNumberData
        (view.parent as? ViewGroup)?.removeView(view)
        with(view) {
            findViewById<TextView>(R.id.updateHouseNumberCurrentValue).setText(data.currentValue)
        }

        val actualBuilder = AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(context.getString(R.string.action_ok),
                        DialogInterface.OnClickListener { dialog, which ->
                            callback.onResult(data.overlayId, HouseNumberResult(
                                    view.findViewById<EditText>(R.id.updateHouseNumberNewValue).text.toString()))
                        })
                .setNegativeButton(context.getString(R.string.action_cancel),
                        DialogInterface.OnClickListener { dialog, which ->
                            // 22222 is the cancel action id
                            callback.onActionPerformed(data.overlayId, ActionIds.CANCEL_ID)
                        })
                .setOnCancelListener(DialogInterface.OnCancelListener {
                    // Called only when the dialog is cancelled, such as by back press or touching
                    // outside. Clicking the positive or negative button dismisses the dialog
                    // without reaching this.
                    callback.onCancel(data.overlayId)
                })
                .create()

        return actualBuilder.restoreState(savedOverlayState).apply {
            // The keyboard is requested in the show listener because the EditText must be attached
            // to a showing window before focus and the soft keyboard can take effect.
            setOnShowListener { view.findViewById<EditText>(R.id.updateHouseNumberNewValue).showSoftKeyboard() }
        }
    }
}
