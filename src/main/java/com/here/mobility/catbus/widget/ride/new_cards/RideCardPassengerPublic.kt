/*
 * Shows a ride card whose bottom bar, inflated lazily from the public-ride layout, shows a
 * pending-requests badge, the riders on board and the seat count, and implements the bottom-bar
 * binder that feeds those values in. The setters read the backing field directly, so bottomBarView
 * must be read before any of them or the lateinit property throws on access.
 */
package com.here.mobility.catbus.widget.ride.new_cards

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Booking
import com.here.mobility.catbus.core.data.Rider
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.rides.binder.PassengerPublicRideBottomBinder
import com.here.mobility.catbus.widget.avatar.setBookings
import com.here.mobility.catbus.core.extensions.switchTo
import kotlinx.android.synthetic.main.widget_ride_card_bottom_public_ride.view.*

class RideCardPassengerPublic @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : NewRideCardView(context, attrs, defStyle),
    PassengerPublicRideBottomBinder {

    data class Data(val approvedRiders: List<Rider>, val availableSeats: Int)

    private lateinit var _bottomBarView: View

    override val bottomBarView: View
        get() {
            // The first read inflates; every later read reuses the same view, so state set by the
            // binder methods stays on it.
            if (!::_bottomBarView.isInitialized) {
                _bottomBarView = LayoutInflater.from(context).inflate(R.layout.widget_ride_card_bottom_public_ride, null)!!
            }
            return _bottomBarView
        }

    override fun setPendingRequestsNumberVisibility(show: Boolean) {
       _bottomBarView.pendingInvitesBadge.setVisibleOrGone(show)
    }

    override fun setRiders(invitedUsers: List<Booking>) {
        _bottomBarView.rideCardRidersView.setBookings(invitedUsers)

        // An empty list switches to the no-passengers placeholder; any booking switches to the
        // avatar row, whose id comes from a different R class.
        _bottomBarView.rideCardRiderSwitcher.switchTo(
            if (invitedUsers.isEmpty()) R.id.rideCardNoPassengers else com.here.mobility.somo.R.id.rideCardRidersView
        )
    }

    // seatColor is a color resource id and res a drawable id, both resolved here; when isVisible
    // is false both views are gone and their text, color and icon keep whatever they held before.
    override fun setSeatsInfo(availableSeats: Int, isVisible: Boolean, seatColor: Int, res: Int) {
        with(_bottomBarView) {
            rideCardSeatsNumber.setVisibleOrGone(isVisible)
            rideCardSeatsIcon.setVisibleOrGone(isVisible)
            if (isVisible) {
                // For example, 3 seats formats the available-seats string with 3, while 0 or a
                // negative count shows the ride-full string.
                rideCardSeatsNumber.text = if (availableSeats > 0) {
                    lazyString(R.string.ide_booking_available_seats, availableSeats)
                } else {
                    lazyString(R.string.ride_booking_full)
                }
                rideCardSeatsNumber.setTextColor(
                    ContextCompat.getColor(rideCardSeatsNumber.context, seatColor)
                )
                rideCardSeatsIcon.setImageResource(res)
                // Tints the icon with the same color resource as the text so the two always match.
                rideCardSeatsIcon.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this@RideCardPassengerPublic.context, seatColor))
            }
        }
    }
}
