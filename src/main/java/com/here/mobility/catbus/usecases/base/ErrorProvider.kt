/*
 * Turns ErrorOverlayData into a bottom sheet dialog. It maps the data onto MenuData, adding a
 * single retry action under the OK action id when withRepeatButton is set, and passes the result
 * to BottomSheetProvider to build the dialog.
 */
package com.here.mobility.catbus.usecases.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.here.mobility.catbus.R
import com.here.mobility.catbus.framework.OverlayId
import com.here.mobility.catbus.framework.OverlayProvider
import com.here.mobility.catbus.framework.OverlayViewCallback
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.framework.ActionIds

class ErrorProvider(private val context: Context) : OverlayProvider {

    override fun createOverlay(
        overlay: OverlayId,
        savedOverlayState: Bundle?,
        callback: OverlayViewCallback
    ): Dialog {
        // The cast smart-casts overlay for the lines below; any other overlay type throws
        // ClassCastException, so this provider suits error overlays only.
        overlay as ErrorOverlayData

        val menuData = MenuData(
            overlay.overlayId,
            overlay.title,
            overlay.message,
            if (overlay.withRepeatButton) listOf(
                OverlayAction(
                    ActionIds.OK_ID,
                    lazyString(R.string.action_retry),
                    R.drawable.ic_refresh
                )
            ) else emptyList(),
            overlay.isCancellable
        )

        // A new BottomSheetProvider is created on every call, and savedOverlayState is not passed
        // on to it.
        return BottomSheetProvider(context).createOverlay(
            menuData,
            callback = callback
        )
    }
}
