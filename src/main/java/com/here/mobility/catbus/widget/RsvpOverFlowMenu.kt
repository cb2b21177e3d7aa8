package com.here.mobility.catbus.widget

import android.view.MenuItem
import android.view.View

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.InviteeStatus

/**
 * Popup with GOING and NOT_GOING options for one gathering. A choice is only reported to
 * menuListener; currentStatus is never changed here.
 */
class RsvpOverFlowMenu(
    view: View,
    val gatheringId: String,
    val currentStatus: InviteeStatus,
    val visibility: GatheringVisibility,
    val menuListener: OnRsvpUpdateListener
) : OverFlowMenu(view, R.menu.rsvp_item_menu) {

    init {
        // The superclass constructor runs before this init block, so popupMenu already holds the
        // inflated rsvp_item_menu.
        setMenuItemsVisibility()
    }

    /**
     * Sets the proper visibility state for each menu option based on [currentStatus] and
     * [visibility] property.
     */
    private fun setMenuItemsVisibility() {
        val goingMenuItem = popupMenu.menu.findItem(R.id.going_item)
        val notGoingMenuItem = popupMenu.menu.findItem(R.id.not_going_item)
        // Used only for RSVP_UNSPECIFIED, where NOT_GOING is offered only for PRIVATE gatherings.
        val isRsvpRequired = visibility == GatheringVisibility.PRIVATE

        when (currentStatus) {
            // Show current status as already selected
            InviteeStatus.GOING -> {
                goingMenuItem.isVisible = false
                notGoingMenuItem.isVisible = true
            }
            InviteeStatus.NOT_GOING -> {
                goingMenuItem.isVisible = true
                notGoingMenuItem.isVisible = false
            }
            InviteeStatus.UNDECIDED -> {
                goingMenuItem.isVisible = true
                notGoingMenuItem.isVisible = true
            }
            // No RSVP yet: always offer GOING,
            // and offer NOT_GOING only for private gatherings.
            InviteeStatus.RSVP_UNSPECIFIED -> {
                goingMenuItem.isVisible = true
                notGoingMenuItem.isVisible = isRsvpRequired
            }
            else -> {
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.going_item -> {
                menuListener.onNewRsvpSelected(gatheringId, InviteeStatus.GOING)
                return true
            }
            R.id.not_going_item -> {
                menuListener.onNewRsvpSelected(gatheringId, InviteeStatus.NOT_GOING)
                return true
            }
        }
        // Any other item id is left unconsumed so default handling can continue.
        return false
    }

    /**
     * Interface for alerting menu users of changes made to their selected RSVP status menu options.
     */
    interface OnRsvpUpdateListener {
        fun onNewRsvpSelected(gatheringId: String, newStatus: InviteeStatus)
    }
}
