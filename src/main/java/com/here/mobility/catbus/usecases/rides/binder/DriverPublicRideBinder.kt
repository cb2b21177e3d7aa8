/*
 * Fills a public-ride card for the ride's driver, after the base binder runs, with the same header
 * parts as the private driver card. The bottom bar gets the riders and a free-seat display read
 * from the ride's public visibility. One color derived from the seat count drives both the
 * free-seat number and the icon tint, and the count also selects the seat icon. The pending
 * request count is shown as is.
 */
package com.here.mobility.catbus.usecases.rides.binder

import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.data.RideInfo
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.extensions.getRideCardStatus
import com.here.mobility.catbus.widget.MyRidesOverFlowMenu
import com.here.mobility.catbus.widget.ride.NewRideCardRow
import com.here.mobility.catbus.widget.ride.new_cards.NewRideCardView
import com.here.mobility.catbus.widget.ride.new_cards.RideCardDriverPublic

class DriverPublicRideBinder(
    clickListener: (UserRide) -> Unit,
    menuListener: MyRidesOverFlowMenu.MyRidesOverMenuListener
) : BaseRideBinder(clickListener, menuListener) {

    override fun bind(ride: NewRideCardRow.Ride, view: NewRideCardView) {
        super.bind(ride, view)
        val rcdp = view as RideCardDriverPublic

        val driver = ride.userRide as UserRide.Driver

        rcdp.initColoredSideBar()
        rcdp.initDriverAvatar(
            driver.info.driver, Avatar.TypeAvatar.ME)
        rcdp.initDriverBadge(true)
        rcdp.initCardStatus(driver.getRideCardStatus())
        rcdp.initOverflowMenu(driver, true, menuListener)
        rcdp.initStartTime(driver, null)

        rcdp.setRiders(driver.riders)
        // Throws ClassCastException when the ride's visibility is not Public, so this binder suits
        // public rides only.
        val availableSeats = (driver.info.visibility as RideInfo.Visibility.Public).availableSeats
        val seatColor = getPublicDriverRideSeatColor(availableSeats)
        rcdp.setFreeSeats(availableSeats, seatColor)
        rcdp.setSeatIconTint(seatColor)
        rcdp.setSeatsIcon(getSeatIcon(availableSeats))
        rcdp.setPendingRequestsNumber(driver.pendingRiders.size)
    }
}
