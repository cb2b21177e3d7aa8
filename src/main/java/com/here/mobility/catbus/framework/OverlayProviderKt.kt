/*
 * Builds OverlayCallbacks for common cases: run code after any outcome, only when the OK action is
 * chosen, or for every action id.
 */
@file:JvmName("OverlayProviderKt")

package com.here.mobility.catbus.framework

fun afterDialog(doAfterDialog: () -> Unit) =
    OverlayCallbacks({ doAfterDialog() }, { doAfterDialog() }, { doAfterDialog() })

fun onOkAction(doOnOkPerformed: () -> Unit) = OverlayCallbacks(onActionPerformed = {
    if (it == ActionIds.OK_ID) doOnOkPerformed()
})

fun onAnyAction(doOnAnyPerformed: (actionId: Int) -> Unit) = OverlayCallbacks(onActionPerformed = doOnAnyPerformed)
