/*
 * Shows a ride card whose bottom bar, inflated lazily from the invited bottom-bar layout, holds a
 * join button and a row of rider avatars, and implements the bottom-bar binder so callers can fill
 * it. The binder setters use the backing field directly, so bottomBarView must be read once before
 * any of them runs, or the lateinit access throws.
 */
package com.here.mobility.catbus.widget.ride.new_cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Booking
import com.here.mobility.catbus.core.data.Rider
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.usecases.rides.binder.PassengerPrivateRideBottomBinder
import com.here.mobility.catbus.widget.avatar.setBookings
import kotlinx.android.synthetic.main.widget_ride_card_bottom_bar_invited.view.*

class RideCardPassengerPrivate @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : NewRideCardView(context, attrs, defStyle),
    PassengerPrivateRideBottomBinder {

    data class Data(val approvedRiders: List<Rider>, val availableSeats: Int)

    private lateinit var _bottomBarView: View
    private val bottomBarInit: Boolean
        get() = ::_bottomBarView.isInitialized

    override val bottomBarView: View
        get() {
            // Inflates only on first access; every later read returns the same view instance.
            if (!bottomBarInit) {
                // A null parent means no container layout params are applied and nothing is
                // attached here; placing the view is left to whoever reads bottomBarView.
                _bottomBarView =
                    LayoutInflater.from(context).inflate(R.layout.widget_ride_card_bottom_bar_invited, null)!!
            }
            return _bottomBarView
        }

    override fun setJoinButtonClickListener(userRide: UserRide, clickListener: (UserRide) -> Unit) {
        // The lambda captures userRide, so every click reports the ride given at binding time;
        // binding again replaces the listener.
        joinButton.setOnClickListener { clickListener(userRide) }
    }

    override fun setJoinButtonVisibility(isVisible: Boolean) {
        _bottomBarView.joinButton.setVisibleOrGone(isVisible)
    }

    override fun setRiders(invitedUsers: List<Booking>) {
        _bottomBarView.rideCardPassView.setBookings(invitedUsers)
        // An empty booking list hides the avatar row entirely instead of leaving blank space.
        _bottomBarView.rideCardPassView.setVisibleOrGone(invitedUsers.isNotEmpty())
    }

}
