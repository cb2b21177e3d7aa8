/*
 * Builds a themed DatePickerDialog from a DatePickerData overlay and routes its outcomes to an
 * OverlayViewCallback. A picked date goes to onResult as a DatePickerResult, cancelling calls
 * onCancel, and the optional clear button reports ActionIds.CLEAR_ID through onActionPerformed.
 * The saved state is applied to the configured dialog before it is returned.
 */
package com.here.mobility.catbus.usecases.base

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.toMillis
import com.here.mobility.catbus.framework.OverlayId
import com.here.mobility.catbus.framework.OverlayProvider
import com.here.mobility.catbus.framework.OverlayViewCallback
import org.threeten.bp.LocalDate
import com.here.mobility.catbus.framework.ActionIds

class DatePickerProvider(private val context: Context) : OverlayProvider {

    override fun createOverlay(overlay: OverlayId,
                               savedOverlayState: Bundle?,
                               callback: OverlayViewCallback): Dialog {
        // Throws ClassCastException if the overlay passed in is not a DatePickerData.
        val overlayData = overlay as DatePickerData

        val dialog = DatePickerDialog(
            context,
            R.style.PickerTheme,
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                callback.onResult(overlay.overlayId, DatePickerResult(LocalDate.of(year, month + 1, day)))
            },
            overlayData.date.year,
            overlayData.date.monthValue - 1, // months are indexed starting at zero
            overlayData.date.dayOfMonth
        )
        dialog.setOnCancelListener {
            callback.onCancel(overlay.overlayId)
        }

        overlayData.minDate?.let {
            // Each bound is the start of that day, turned into milliseconds by toMillis.
            dialog.datePicker.minDate = it.atStartOfDay().toMillis()
        }
        overlayData.maxDate?.let {
            dialog.datePicker.maxDate = it.atStartOfDay().toMillis()
        }

        if (overlayData.withClearButton) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.action_clear),
                DialogInterface.OnClickListener { _, _ ->
                    // action id of the clear button
                    callback.onActionPerformed(overlayData.overlayId, ActionIds.CLEAR_ID)
                })
        }

        return dialog.restoreState(savedOverlayState)
    }
}
