/*
 * Drives a public-ride driver card's bottom bar, showing the free-seat text, rider avatars, a
 * pending-request badge and a seat icon. The bar is inflated on the first read of bottomBarView
 * and cached. Each setter reads the cached field directly, so bottomBarView must be read first or
 * the lateinit access throws.
 */
package com.here.mobility.catbus.widget.ride.new_cards

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.core.content.ContextCompat

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Booking
import com.here.mobility.catbus.core.data.Rider
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.core.extensions.switchTo
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.rides.binder.PublicRideBottomBinder
import com.here.mobility.catbus.widget.avatar.setBookings
import com.here.mobility.catbus.widget.avatar.UserAvatarLayout

class RideCardDriverPublic @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0) : NewRideCardView(context, attrs, defStyleAttr),
    PublicRideBottomBinder {


    private lateinit var _bottomBarView: View
    private fun bottomBarInit(): Boolean = this::_bottomBarView.isInitialized

    override val bottomBarView: View get() {
        if (!bottomBarInit())
            // Inflated without a parent view, so attaching it is left to the caller.
            _bottomBarView = LayoutInflater.from(context).inflate(R.layout.widget_ride_card_bottom_public_ride, null)!!
        return _bottomBarView
    }

    override fun setFreeSeats(num: Int, seatColor: Int) {
        _bottomBarView.findViewById<TextView>(R.id.rideCardSeatsNumber).let {
            // Any count above zero formats the available-seats string with that number, so 2 puts
            // 2 into it; zero or below shows the ride-full string instead.
            it.text = if (num > 0) lazyString(R.string.ide_booking_available_seats, num)
            else lazyString(R.string.ride_booking_full)
            // seatColor is a color resource id, resolved with the text view's own context.
            it.setTextColor(ContextCompat.getColor(it.context, seatColor))
        }
    }


    override fun setPendingRequestsNumber(num: Int) {
        _bottomBarView.findViewById<TextView>(R.id.pendingInvitesBadge).let {
            it.text = num.toString()
            // Hidden when num is 0 or less, though the text is still set.
            it.setVisibleOrGone(num > 0)
        }
    }

    override fun setRiders(invitedUsers: List<Booking>) {
        _bottomBarView.findViewById<UserAvatarLayout>(R.id.rideCardRidersView).setBookings(invitedUsers)
        // After the avatars are bound, an empty list switches to the no-passengers child and any
        // other list to the avatar child.
        _bottomBarView.findViewById<ViewSwitcher>(R.id.rideCardRiderSwitcher).switchTo(if (invitedUsers.isEmpty()) R.id.rideCardNoPassengers else com.here.mobility.somo.R.id.rideCardRidersView)
    }

    override fun setSeatIconTint(color: Int) {
        _bottomBarView.findViewById<ImageView>(R.id.rideCardSeatsIcon).imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }

    override fun setSeatsIcon(res: Int) {
        _bottomBarView.findViewById<ImageView>(R.id.rideCardSeatsIcon).setImageResource(res)
    }

    data class Data(val approvedRiders: List<Rider>, val availableSeats: Int)
}
