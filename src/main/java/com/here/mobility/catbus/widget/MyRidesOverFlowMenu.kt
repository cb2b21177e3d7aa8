/*
 * Builds the overflow popup for one user ride. At construction it shows only the actions that this
 * ride and user allow, and hides the entry view when no action remains. A tapped item is forwarded
 * to the listener.
 */
package com.here.mobility.catbus.widget

import android.view.MenuItem
import android.view.View

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.extensions.notNullOrEmpty
import com.here.mobility.catbus.core.extensions.setVisibleOrGone

class MyRidesOverFlowMenu(
        entryPointView: View,
        isOwner: Boolean,
        private val ride: UserRide,
        private val listener: MyRidesOverMenuListener
) : OverFlowMenu(entryPointView, R.menu.my_rides_menu) {

    private val gatheringId: String? = ride.gatheringInfo?.id
    private val rideId: String? = ride.info.id
    /**
     * Only passenger rides carry a booking, so bookingId is null for any other UserRide.
     */
    private val bookingId: String? = (ride as? UserRide.Passenger)?.myBooking?.id

    /**
     * Notifies the listener and returns true for the four known items; any other id returns false,
     * so the click is not consumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.my_rides_view_gathering -> {
                listener.onViewGatheringClick(ride)
                true
            }
            R.id.my_rides_edit -> {
                listener.onEditRideClick(ride)
                true
            }
            R.id.my_rides_delete -> {
                listener.onDeleteRideClick(ride)
                true
            }
            R.id.my_rides_remove_invitation -> {
                listener.onDeclineInvitation(ride)
                true
            }
            else -> false
        }
    }

    /**
     * This block is declared after the id properties, so they are already set when it reads them.
     * View gathering needs a gathering id and the listener's approval. Edit and delete need
     * ownership, a non-taxi ride and a ride id, and edit is also hidden for cancelled rides.
     * Remove invitation needs an invited, non-taxi ride with both a ride id and a booking id.
     */
    init {
        val isUserInvited = ride.isUserInvited()
        val isNotTaxi = !ride.isTaxi()
        val hasGatheringId = gatheringId.notNullOrEmpty()
        val hasRideId = rideId.notNullOrEmpty()
        val hasBookingId = bookingId.notNullOrEmpty()
        val isCancelled = ride.isCancelled()
        val menu = popupMenu
                .menu

        menu.findItem(R.id.my_rides_view_gathering).apply {
            isVisible = hasGatheringId && listener.shouldAllowViewGathering()
        }
        menu.findItem(R.id.my_rides_edit).apply {
            isVisible = isOwner && isNotTaxi && hasRideId && !isCancelled
        }
        menu.findItem(R.id.my_rides_delete).apply {
            isVisible = isOwner && isNotTaxi && hasRideId
        }
        menu.findItem(R.id.my_rides_remove_invitation).apply {
            isVisible = isUserInvited && isNotTaxi && hasRideId && hasBookingId
        }
        // When every item is hidden, the entry view is made gone so an empty menu cannot be
        // opened.
        entryPointView.setVisibleOrGone(menu.hasVisibleItems())
    }

    interface MyRidesOverMenuListener {
        fun shouldAllowViewGathering(): Boolean
        fun onViewGatheringClick(userRide: UserRide)
        fun onEditRideClick(userRide: UserRide)
        fun onDeleteRideClick(userRide: UserRide)
        fun onDeclineInvitation(userRide: UserRide)
    }

}
