/*
 * An overflow menu for one group: it sets which entries show on creation, each menu action passes
 * the group id to its matching listener method, and a lambda handed to the base menu forwards the
 * id to onContextualMenuClick.
 */
package com.here.mobility.catbus.widget

import android.view.MenuItem
import android.view.View
import com.here.mobility.catbus.R

/**
 * Overflow menu with the actions for a group
 */
class EditGroupsOverFlowMenu(
    view: View,
    private val groupId: String,
    private val groupAdmin: Boolean,
    private val listener: EditGroupListener
) : OverFlowMenu(view, R.menu.group_edit_menu, {
    /**
     * The id comes from the constructor, so the lambda always reports this group.
     */
    listener.onContextualMenuClick(groupId)
}) {

    init {
        setMenuItemsVisibility()
    }

    private fun setMenuItemsVisibility() {
        // Only group admins may add members
        val addMembersMenuItem = popupMenu.menu.findItem(R.id.add_members)
        addMembersMenuItem.isVisible = groupAdmin
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.create_gathering -> { listener.onCreateGatheringClick(groupId); return true }
            R.id.add_members -> { listener.onAddMembersClick(groupId); return true }
            R.id.leave_group -> { listener.onLeaveClick(groupId); return true }
            else -> false
        }
        // Ids other than the three handled ones return false, leaving the click unhandled.
        return false
    }

    interface EditGroupListener {
        fun onAddMembersClick(groupId: String)
        fun onCreateGatheringClick(groupId: String)
        fun onLeaveClick(groupId: String)
        fun onContextualMenuClick(groupId: String)
    }
}
