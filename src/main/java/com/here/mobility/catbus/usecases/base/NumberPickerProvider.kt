/*
 * Builds a themed alert dialog around a number picker for a NumberPickerData overlay and reports
 * the outcome through the overlay callback. The Set button sends a NumberPickerResult holding the
 * picker's value. The Cancel button, the back key and a touch outside the dialog all send
 * onCancel. Any saved dialog state is restored after the dialog is created.
 */
package com.here.mobility.catbus.usecases.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import com.here.mobility.catbus.R
import com.here.mobility.catbus.framework.OverlayId
import com.here.mobility.catbus.framework.OverlayProvider
import com.here.mobility.catbus.framework.OverlayViewCallback

class NumberPickerProvider(private val context: Context) : OverlayProvider {

    override fun createOverlay(
        overlay: OverlayId,
        savedOverlayState: Bundle?,
        callback: OverlayViewCallback
    ): Dialog {
        // This is an unchecked cast, so any other OverlayId throws ClassCastException here; after
        // it, min, max and current can be read directly.
        overlay as NumberPickerData

        val themedContext = ContextThemeWrapper(context, R.style.NumberPickerTheme)
        val view = LayoutInflater.from(themedContext).inflate(R.layout.number_picker_dialog, null)
        val picker = view.findViewById<NumberPicker>(R.id.numberPicker)
        // The value is set after minValue and maxValue, so it is checked against the new range and
        // not the picker's defaults.
        picker.apply {
            minValue = overlay.min
            maxValue = overlay.max
            value = overlay.current
        }
        val dialog = AlertDialog.Builder(themedContext)
            .setView(view)
            .setOnCancelListener { callback.onCancel(overlay.overlayId) }
            .setPositiveButton(R.string.action_set) { _, _ ->
                callback.onResult(overlay.overlayId, NumberPickerResult(picker.value))
            }
            .setNegativeButton(R.string.action_cancel) { _, _ ->
                callback.onCancel(overlay.overlayId)
            }
            .create()
        // A touch outside the dialog goes through the cancel listener, so it reports onCancel just
        // like the Cancel button.
        dialog.setCanceledOnTouchOutside(true)
        return dialog.restoreState(savedOverlayState)
    }
}
