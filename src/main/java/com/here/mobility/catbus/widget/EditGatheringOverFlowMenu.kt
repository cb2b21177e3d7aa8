/*
 * An overflow menu for one gathering: on creation it titles the edit entry by whether the
 * gathering recurs and hides the series entry, and menu clicks pass the gathering id to the
 * listener for the instance or series choice.
 */
package com.here.mobility.catbus.widget

import android.view.MenuItem
import android.view.View
import com.here.mobility.catbus.R

// OverFlow menu for editing a gathering instance or its series
class EditGatheringOverFlowMenu(
    private val view: View,
    private val isRecurrent: Boolean,
    private val gatheringId: String,
    private val listener: OnEditGatheringUpdateListener
) : OverFlowMenu(view, R.menu.edit_gathering_list_menu) {

    init {
        setMenuItemsVisibility()
    }

    private fun setMenuItemsVisibility() {
        val editInstanceMenuItem = popupMenu.menu.findItem(R.id.gathering_list_edit_instance)
        val editRecurrenceMenuItem = popupMenu.menu.findItem(R.id.gathering_list_edit_recurrence)
        // Recurring gatherings get the edit-instance title, others the plain edit title.
        editInstanceMenuItem.title = view.context.getString(if (isRecurrent) R.string.gathering_edit_instance else R.string.action_edit)
        editRecurrenceMenuItem.isVisible = false
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.gathering_list_edit_instance -> { listener.onInstanceSelected(gatheringId); return true }
            R.id.gathering_list_edit_recurrence -> { listener.onSeriesSelected(gatheringId); return true }
            else -> false
        }
        // Unknown item ids fall through here and report the click as not handled.
        return false
    }

    interface OnEditGatheringUpdateListener {
        fun onInstanceSelected(gatheringId: String)
        fun onSeriesSelected(gatheringId: String)
    }
}
