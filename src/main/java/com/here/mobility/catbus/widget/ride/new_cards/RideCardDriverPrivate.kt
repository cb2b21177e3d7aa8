/*
 * Drives a private-ride driver card. The card's own switcher toggles between an invite-guest view
 * and an invitees view. A separately inflated bottom bar shows rider avatars, a pending-request
 * badge and a seat icon. The bar is inflated on the first read of bottomBarView and cached in
 * _bottomBarView, and every bottom-bar setter reads that field directly, so bottomBarView must be
 * read before them or the lateinit access throws. The invite listener is only attached while the
 * switcher shows its no-invitees child, so showInviteButtonOrRiders(true) should run first.
 */
package com.here.mobility.catbus.widget.ride.new_cards

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.core.content.ContextCompat

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Booking
import com.here.mobility.catbus.core.data.Rider
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setInvisible
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.core.extensions.switchTo
import com.here.mobility.catbus.usecases.rides.binder.PrivateRideBottomBinder
import com.here.mobility.catbus.widget.avatar.setBookings
import com.here.mobility.catbus.widget.avatar.UserAvatarLayout

class RideCardDriverPrivate @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0) : NewRideCardView(context, attrs, defStyleAttr),
    PrivateRideBottomBinder {


    private lateinit var _bottomBarView: View
    /**
     * Checks the lateinit field so that bottomBarView inflates only once and every later read
     * returns the same view.
     */
    private fun bottomBarInit(): Boolean = this::_bottomBarView.isInitialized

    override val bottomBarView: View get() {
        if (!bottomBarInit())
            // Inflated without a parent, so the caller decides where the bar is attached, and the
            // XML root's layout params are not applied here.
            _bottomBarView = LayoutInflater.from(context).inflate(R.layout.widget_ride_card_bottom_private_ride, null)!!
        return _bottomBarView
    }

    override fun hideBottomBar() {
        // Invisible rather than gone, so the switcher keeps its space in the card layout.
        findViewById<ViewSwitcher>(R.id.privateDriverRideCardSwitcher).setInvisible()
    }

    override fun hideFreeSeatNumber() {
        _bottomBarView.findViewById<TextView>(R.id.rideCardSeatsNumber).setGone()
    }

    override fun setInviteGuestButtonClickListener(userRide: UserRide, clickListener: (UserRide) -> Unit) {
        findViewById<ViewSwitcher>(R.id.privateDriverRideCardSwitcher).let {
            // When any other child is showing, no listener is set and whatever listener
            // createButton already had stays in place.
            when (it.currentView.id) {
                R.id.privateDriverRideCardWithNoInvitees -> {
                    findViewById<Button>(R.id.createButton).setOnClickListener { clickListener(userRide) }
                }
            }
        }
    }

    /**
     * The badge text is always written, but a count of 0 hides the badge while 3 shows "3".
     */
    override fun setPendingRequestsNumber(num: Int) {
        _bottomBarView.findViewById<TextView>(R.id.pendingInvitesBadge).let {
            it.text = num.toString()
            it.setVisibleOrGone(num > 0)
        }
    }

    /**
     * The avatars are bound first; an empty list then switches to the no-passengers child, any
     * other list to the avatar child.
     */
    override fun setRiders(invitedUsers: List<Booking>) {
        _bottomBarView.findViewById<UserAvatarLayout>(R.id.rideCardRidersView).setBookings(invitedUsers)
        _bottomBarView.findViewById<ViewSwitcher>(R.id.rideCardRiderSwitcher).switchTo(
            if (invitedUsers.isEmpty()) R.id.rideCardNoPassengers else com.here.mobility.somo.R.id.rideCardRidersView)
    }

    /**
     * color is a color resource id, resolved through ContextCompat before it becomes the tint.
     */
    override fun setSeatIconTint(color: Int) {
        _bottomBarView.findViewById<ImageView>(R.id.rideCardSeatsIcon).imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }

    override fun setSeatIconVisibility(isVisible: Boolean) {
        _bottomBarView.findViewById<ImageView>(R.id.rideCardSeatsIcon).setVisibleOrGone(isVisible)
    }

    override fun setSeatsIcon(res: Int) {
        _bottomBarView.findViewById<ImageView>(R.id.rideCardSeatsIcon).setImageResource(res)
    }

    override fun showInviteButtonOrRiders(showInviteButton: Boolean) {
        // Made visible first, because hideBottomBar may have left the switcher invisible.
        findViewById<ViewSwitcher>(R.id.privateDriverRideCardSwitcher).setVisible()
        findViewById<ViewSwitcher>(R.id.privateDriverRideCardSwitcher).switchTo(if (showInviteButton) R.id.privateDriverRideCardWithNoInvitees
        else R.id.privateDriverRideCardWithInvitees)
    }

    data class Data(val approvedRiders: List<Rider>, val availableSeats: Int)
}
