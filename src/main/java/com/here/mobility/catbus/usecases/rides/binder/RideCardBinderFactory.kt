/*
 * Maps each ride row to one of five view-type codes, then turns that code into both a matching
 * card view and a binder that fills it. The adapter is expected to call getViewType first and pass
 * its result to getCardView and getBinder, so the three when blocks must stay in step on the same
 * constants. The constructor's listeners are passed on to the binders. Each binder receives only
 * the listeners its card uses, and every binder gets the overflow menu listener.
 */
package com.here.mobility.catbus.usecases.rides.binder

import android.content.Context

import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.usecases.rides.MyRideListAdapter
import com.here.mobility.catbus.widget.MyRidesOverFlowMenu
import com.here.mobility.catbus.widget.ride.NewRideCardRow
import com.here.mobility.catbus.widget.ride.new_cards.NewRideCardView
import com.here.mobility.catbus.widget.ride.new_cards.RideCardDriverPrivate
import com.here.mobility.catbus.widget.ride.new_cards.RideCardDriverPublic
import com.here.mobility.catbus.widget.ride.new_cards.RideCardPassengerPrivate
import com.here.mobility.catbus.widget.ride.new_cards.RideCardPassengerPublic
import com.here.mobility.catbus.widget.ride.new_cards.RideCardTaxi

class RideCardBinderFactory(
    val inviteClickListener: (UserRide) -> Unit,
    val joinClickListener: (UserRide) -> Unit,
    val clickListener: (UserRide) -> Unit,
    val taxiRideListener: (UserRide) -> Unit,
    val menuListener: MyRidesOverFlowMenu.MyRidesOverMenuListener
) : MyRideListAdapter.BinderFactory {

    companion object {
        const val DRIVER_PUBLIC_RIDE = 0
        const val DRIVER_PRIVATE_RIDE = 1
        const val PASSENGER_PRIVATE_RIDE = 2
        const val PASSENGER_PUBLIC_RIDE = 3
        const val TAXI_RIDE = 4
    }

    /**
     * Creates a new binder on every call. Any code outside 0..4 throws NotImplementedError.
     */
    override fun getBinder(viewType: Int): MyRideListAdapter.BinderFactory.Binder {
        return when (viewType) {
            DRIVER_PUBLIC_RIDE -> DriverPublicRideBinder(clickListener, menuListener)
            DRIVER_PRIVATE_RIDE -> DriverPrivateRideBinder(inviteClickListener, clickListener, menuListener)
            PASSENGER_PRIVATE_RIDE -> PassengerPrivateRideBinder(joinClickListener, clickListener, menuListener)
            PASSENGER_PUBLIC_RIDE -> PassengerPublicRideBinder(clickListener, menuListener)
            TAXI_RIDE -> TaxiRideBinder(taxiRideListener, menuListener)
            else -> throw NotImplementedError()
        }
    }

    /**
     * Cards pair with binders by code. For example, TAXI_RIDE gives RideCardTaxi, which is the
     * type TaxiRideBinder casts its view to.
     */
    override fun getCardView(context: Context, viewType: Int): NewRideCardView {
        return when (viewType) {
            DRIVER_PUBLIC_RIDE -> RideCardDriverPublic(context)
            DRIVER_PRIVATE_RIDE -> RideCardDriverPrivate(context)
            PASSENGER_PRIVATE_RIDE -> RideCardPassengerPrivate(context)
            PASSENGER_PUBLIC_RIDE -> RideCardPassengerPublic(context)
            TAXI_RIDE -> RideCardTaxi(context)
            else -> throw NotImplementedError()
        }
    }

    /**
     * Private is checked before public, so a ride that reports both maps to a private type. Only
     * passengers can map to TAXI_RIDE. A driver or passenger that matches no flag, or any other
     * UserRide kind, throws.
     */
    override fun getViewType(ride: NewRideCardRow.Ride): Int {
        return when (val userRide = ride.userRide) {
            is UserRide.Driver -> when {
                userRide.isPrivate -> DRIVER_PRIVATE_RIDE
                userRide.isPublic -> DRIVER_PUBLIC_RIDE
                else -> throw NotImplementedError()
            }
            is UserRide.Passenger -> when {
                userRide.isPrivate -> PASSENGER_PRIVATE_RIDE
                userRide.isPublic -> PASSENGER_PUBLIC_RIDE
                userRide.isTaxi -> TAXI_RIDE
                else -> throw NotImplementedError()
            }
            else -> throw NotImplementedError()
        }
    }
}
