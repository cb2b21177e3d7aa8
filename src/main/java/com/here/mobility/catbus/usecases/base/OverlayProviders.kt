/*
 * Factory functions that build ready-made overlay descriptions (DialogData,
 * SingleChoiceDialogData, MenuData) for common dialogs, plus a Dialog extension that reapplies
 * saved state. Most builders use the warning icon and an OK action whose label comes from
 * lazyString. The sticky variants set cancelable to false. confirmationDialog adds a cancel action
 * to a warning dialog by copying it.
 */
package com.here.mobility.catbus.usecases.base

import android.app.Dialog
import android.os.Bundle
import com.here.mobility.catbus.R
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.framework.ActionIds

/**
 * Returns the same dialog so providers can chain it in their return. A null bundle means a fresh
 * dialog, which is returned unchanged.
 */
fun Dialog.restoreState(savedOverlayState: Bundle?): Dialog {
    savedOverlayState?.let {
        onRestoreInstanceState(it)
    }
    return this
}

/**
 * Sets no cancel action and no cancelable value, so both keep DialogData's defaults.
 */
fun warningDialog(
    title: CharSequence,
    message: CharSequence,
    dialogId: Int = DialogIds.WARNING_DIALOG_ID): DialogData {
    return DialogData(
        overlayId = dialogId,
        title = title,
        message = message,
        image = R.drawable.ic_alert_warning,
        ok = OverlayAction(ActionIds.OK_ID, lazyString(R.string.action_ok))
    )
}

fun stickyWarningDialog(
    title: CharSequence,
    message: CharSequence,
    dialogId: Int = DialogIds.WARNING_DIALOG_ID): DialogData {
    return DialogData(
        overlayId = dialogId,
        title = title,
        message = message,
        image = R.drawable.ic_alert_warning,
        ok = OverlayAction(ActionIds.OK_ID, lazyString(R.string.action_ok)),
        cancelable = false
    )
}

/**
 * Has no header: an empty title and a null image, with only the OK action.
 */
fun stickyNoTitleDialog(
    message: CharSequence,
    dialogId: Int = DialogIds.WARNING_DIALOG_ID): DialogData {
    return DialogData(
        overlayId = dialogId,
        title = "",
        message = message,
        image = null,
        ok = OverlayAction(ActionIds.OK_ID, lazyString(R.string.action_ok)),
        cancelable = false
    )
}

fun successDialog(
    title: CharSequence,
    message: CharSequence,
    dialogId: Int = DialogIds.SUCCESS_DIALOG_ID): DialogData {
    return DialogData(
        overlayId = dialogId,
        title = title,
        message = message,
        image = R.drawable.ic_alert_positive,
        ok = OverlayAction(ActionIds.OK_ID, lazyString(R.string.action_ok))
    )
}

/**
 * copy keeps every warning field, including the dialogId passed in (WARNING_DIALOG_ID if none is
 * given), and adds only the cancel action.
 */
fun confirmationDialog(
    title: CharSequence,
    message: CharSequence,
    dialogId: Int = DialogIds.WARNING_DIALOG_ID): DialogData {
    return warningDialog(title, message, dialogId).copy(
        cancel = OverlayAction(ActionIds.CANCEL_ID, lazyString(R.string.action_cancel)),
    )
}

fun singleChoiceDialog(
    title: CharSequence,
    message: CharSequence,
    dialogId: Int = DialogIds.SINGLE_CHOISE_DIALOG_ID,
    array: Int,
    checked: Int
):SingleChoiceDialogData{
    // The arguments are positional, so their order must match the constructor: id, title, message,
    // image, array, checked. Only a cancel action is given; there is no OK action.
    return SingleChoiceDialogData(dialogId,title,message,R.drawable.ic_alert_positive,
            array,checked,cancel = OverlayAction(ActionIds.CANCEL_ID, lazyString(R.string.action_cancel)))
}

/**
 * Uses the default WARNING_DIALOG_ID, so it shares its overlay id with the other warning dialogs.
 */
fun gatheringPastEditWarningDialog(): DialogData {
    return warningDialog(
        lazyString(R.string.message_error_gathering_edit_past_title),
        lazyString(R.string.message_error_gathering_edit_past_text)
    )
}

fun genericWarningDialog(): DialogData {
    return warningDialog(
        lazyString(R.string.message_error_generic_title),
        lazyString(R.string.message_error_generic_text)
    )
}

/**
 * Looks like warningDialog, but its OK button uses the enable-GPS label and it has its own default
 * id.
 */
fun enableGpsDialog(
    title: CharSequence,
    message: CharSequence,
    dialogId: Int = DialogIds.ENABLE_GPS_DIALOG_ID
): DialogData {
    return DialogData(
        overlayId = dialogId,
        title = title,
        message = message,
        image = R.drawable.ic_alert_warning,
        ok = OverlayAction(ActionIds.OK_ID, lazyString(R.string.routingoptions_dialog_enablegps_button))
    )
}

/**
 * A bottom-sheet menu of the given actions with no title; each row reports its own action id.
 */
fun optionsDialog(dialogId: Int, actions: List<OverlayAction>): MenuData =
    MenuData(dialogId, "", null, actions)
