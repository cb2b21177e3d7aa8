/*
 * Builds a time picker dialog for a TimePickerData overlay and reports what the user does through
 * the overlay callback. A confirmed time comes back as a TimePickerResult, a cancel goes to
 * onCancel, and the optional clear button sends the CLEAR_ID action. The initial hour and minute
 * come from the overlay data, and the device setting chooses 12- or 24-hour display.
 */
package com.here.mobility.catbus.usecases.base

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.format.DateFormat

import com.here.mobility.catbus.R
import com.here.mobility.catbus.framework.OverlayId
import com.here.mobility.catbus.framework.OverlayProvider
import com.here.mobility.catbus.framework.OverlayViewCallback

import org.threeten.bp.LocalTime
import com.here.mobility.catbus.framework.ActionIds

class TimePickerProvider(private val context: Context) : OverlayProvider {

    override fun createOverlay(
        overlay: OverlayId,
        savedOverlayState: Bundle?,
        callback: OverlayViewCallback
    ): Dialog {
        // The cast throws ClassCastException for any other overlay type, so this provider may only
        // be given TimePickerData overlays.
        val data = overlay as TimePickerData
        val dialog = TimePickerDialog(
            context, R.style.PickerTheme, TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                callback.onResult(
                    data.overlayId,
                    TimePickerResult(
                        LocalTime.of(hour, minute)
                    )
                )
            },

            data.time.hour,
            data.time.minute,
            DateFormat.is24HourFormat(context)
        )
        dialog.setOnCancelListener { callback.onCancel(overlay.overlayId) }
        // The clear action takes the dialog's negative button slot and is added only when the data
        // asks for it.
        if (data.withClearButton) {
            dialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                context.getString(R.string.action_clear)
            ) { _, _ ->
                callback.onActionPerformed(data.overlayId, ActionIds.CLEAR_ID)
            }
        }

        // Clears the dialog's title.
        dialog.setTitle(null)

        // The saved overlay state, which may be null, is passed to restoreState, and its result is
        // the dialog that gets returned.
        return dialog.restoreState(savedOverlayState)
    }


}
