/*
 * Builds a Material bottom-sheet dialog that lists a menu from a MenuData overlay. A header with a
 * title and an optional message comes first, then one row per menu action in list order. Tapping a
 * row dismisses the dialog and reports the action's id through the callback, while cancelling
 * reports onCancel. The built dialog goes through restoreState with the saved bundle before it is
 * returned.
 */
package com.here.mobility.catbus.usecases.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setImageResourceWithTag
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.framework.OverlayId
import com.here.mobility.catbus.framework.OverlayProvider
import com.here.mobility.catbus.framework.OverlayViewCallback

class BottomSheetProvider(private val context: Context) : OverlayProvider {

    override fun createOverlay(
        overlay: OverlayId,
        savedOverlayState: Bundle?,
        callback: OverlayViewCallback
    ): Dialog =
        (overlay as MenuData).run {
            val inflater = LayoutInflater.from(context)
            val container = inflater.inflate(
                R.layout.bottom_sheet_container,
                null,
                false
            ) as LinearLayout

            // With a root and no attach flag, inflate attaches the header to container and returns
            // container, so the lookups below search the whole container.
            inflater.inflate(R.layout.bottom_sheet_header, container).apply {
                findViewById<TextView>(R.id.bottomSheetHeaderTitle).text = title
                message?.let { message ->
                    findViewById<TextView>(R.id.bottomSheetHeaderMessage).apply {
                        text = message
                        setVisible()
                    }
                }
            }

            // The dialog is created before the rows so that their click listeners can dismiss it.
            val dialog = BottomSheetDialog(context).apply {
                setCancelable(isCancellable)
            }

            for (action in menuActions) {
                val id = action.actionId
                // The row is inflated unattached so that inflate returns the row itself; it is
                // added to container explicitly at the end of apply.
                inflater.inflate(R.layout.bottom_sheet_item, container, false).apply {
                    findViewById<TextView>(R.id.bottomSheetItemTitle).text = action.actionTitle
                    // Icon ids at or below zero mean no icon, so the image view is hidden.
                    if (action.actionIcon > 0) {
                        findViewById<ImageView>(R.id.bottomSheetItemIcon).apply {
                            setVisible()
                            setImageResourceWithTag(action.actionIcon)
                        }
                    } else {
                        findViewById<ImageView>(R.id.bottomSheetItemIcon).setGone()
                    }
                    setOnClickListener {
                        dialog.dismiss()
                        callback.onActionPerformed(overlayId, id)
                    }
                    container.addView(this)
                }
            }
            dialog.apply {
                setContentView(container)
                setOnCancelListener { callback.onCancel(overlayId) }
            }.restoreState(savedOverlayState)
        }
}
