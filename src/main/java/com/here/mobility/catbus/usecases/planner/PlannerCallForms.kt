/*
 * Planner-side adapters for dialogs, actions, date and time pickers, overlay callbacks and
 * subscriptions, each passing its arguments by name to the shared helper. In the pickers'
 * callbacks, a picked value goes to onDefaultAction. Any button press, which is the clear button,
 * calls onNegativeAction without the action itself.
 */
package com.here.mobility.catbus.usecases.planner

import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.asReadable
import com.here.mobility.catbus.extensions.subscribeFront
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.OverlayCallback
import com.here.mobility.catbus.framework.OverlayCallbacks
import com.here.mobility.catbus.framework.OverlayId
import com.here.mobility.catbus.framework.OverlayResult
import com.here.mobility.catbus.usecases.base.DatePickerData
import com.here.mobility.catbus.usecases.base.DialogData
import com.here.mobility.catbus.usecases.base.OverlayAction
import com.here.mobility.catbus.usecases.base.TimePickerData
import io.reactivex.Completable
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/*
 * The forms in which the ride planner calls the shared helpers, each handing on to the helper
 * under its declared names.
 */

/** An error dialog with one button. */
internal fun DialogData(id: Int, title: CharSequence, message: CharSequence, positiveAction: OverlayAction) =
    DialogData(overlayId = id, title = title, message = message, ok = positiveAction)

internal fun OverlayAction(id: Int, label: CharSequence) = OverlayAction(actionId = id, actionTitle = label)

/** The pickers offer their clear button only where the ride's time may be left open. */
internal fun TimePickerData(id: Int, initialTime: LocalTime, isEditable: Boolean) =
    TimePickerData(overlayId = id, time = initialTime, withClearButton = isEditable)

/**
 * canChange decides whether the clear button appears; minDate is the earliest date handed to the
 * picker.
 */
internal fun DatePickerData(id: Int, initialDate: LocalDate, canChange: Boolean, minDate: LocalDate) =
    DatePickerData(overlayId = id, date = initialDate, withClearButton = canChange, minDate = minDate)

/** The picked value is the default action; the pickers' only button is clear, the negative one. */
internal fun OverlayCallbacks(onDefaultAction: (OverlayResult) -> Unit, onNegativeAction: () -> Unit) =
    OverlayCallbacks(onActionPerformed = { onNegativeAction() }, onResult = onDefaultAction)

/**
 * Hands the overlay data and its callbacks on unchanged.
 */
internal fun OverlayActions.showOverlay(data: OverlayId, callbacks: OverlayCallback) = showOverlay(data, callbacks)

/**
 * Only the schedulers are passed; every other argument keeps the shared helper's default.
 */
internal fun Completable.subscribeFront(scheduler: SchedulerProvider) = subscribeFront(schedulerProvider = scheduler)

/** The time as DateUtils gives it, which never shows seconds. */
@Suppress("UNUSED_PARAMETER")
internal fun LocalDateTime.asReadable(withSeconds: Boolean): CharSequence = asReadable()
