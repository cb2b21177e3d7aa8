/*
 * Base class for binders that fill a NewRideCardView from a ride row. bind shows the gathering
 * title for an end of the ride that is at a gathering, and the readable POI address for any other
 * end. It sends every tap on the card to clickListener. Subclasses get helpers that map a seat
 * count to a color or icon resource.
 */
package com.here.mobility.catbus.usecases.rides.binder

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.usecases.rides.MyRideListAdapter
import com.here.mobility.catbus.widget.MyRidesOverFlowMenu
import com.here.mobility.catbus.widget.ride.NewRideCardRow
import com.here.mobility.catbus.widget.ride.new_cards.NewRideCardView

abstract class BaseRideBinder(
    val clickListener: (UserRide) -> Unit,
    val menuListener: MyRidesOverFlowMenu.MyRidesOverMenuListener
) : MyRideListAdapter.BinderFactory.Binder {

    override fun bind(ride: NewRideCardRow.Ride, view: NewRideCardView) {
        val userRide = ride.userRide
        when {
            // gatheringInfo is force-unwrapped wherever the ride starts or ends at a gathering, so
            // a null value there throws.
            userRide.isFromGathering -> view.originGathering = userRide.gatheringInfo!!.title
            else -> view.originAddress = userRide.info.origin.poi.bestReadableAddress
        }
        when {
            userRide.isToGathering -> view.destinationGathering = userRide.gatheringInfo!!.title
            else -> view.destinationAddress = userRide.info.destination.poi.bestReadableAddress
        }
        view.setOnClickListener { clickListener(userRide) }
    }

    val privateRideSeatColor
        @ColorRes
        get() = R.color.colorAvailableSeats

    val privateRideSeatIcon
        @DrawableRes
        get() = R.drawable.ic_seat_free

    /**
     * Zero seats gives the full color, 1 gives the last-seat color, and 2 or more give the
     * available color.
     */
    fun getPublicRideSeatColor(seats: Int) = when (seats) {
        0 -> R.color.colorLastSeatsFull
        1 -> R.color.colorLastSeatAvailable
        else -> R.color.colorAvailableSeats
    }

    fun getPublicDriverRideSeatColor(seats: Int) = when (seats) {
        0 -> R.color.colorLastSeatsFull
        else -> R.color.colorAvailableSeats
    }

    fun getSeatIcon(seats: Int) = when {
        seats > 0 -> R.drawable.ic_seat_free
        else -> R.drawable.ic_seat_full
    }
}
