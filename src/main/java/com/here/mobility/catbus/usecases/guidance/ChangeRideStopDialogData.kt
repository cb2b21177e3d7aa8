/*
 * Describes a change-stop dialog: a cancel action with a default id and label, plus primary and
 * secondary actions that may each be null.
 */
package com.here.mobility.catbus.usecases.guidance

import com.here.mobility.catbus.R
import com.here.mobility.catbus.framework.OverlayData
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.OverlayAction
import com.here.mobility.catbus.framework.ActionIds

data class ChangeRideStopDialogData(
    val cancel: OverlayAction = OverlayAction(
        ActionIds.CANCEL_ID,
        lazyString(R.string.action_cancel)
    ),
    val primary: OverlayAction?,
    val secondary: OverlayAction?
) : OverlayData(52346)
