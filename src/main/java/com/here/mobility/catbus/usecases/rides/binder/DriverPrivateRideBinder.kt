/*
 * Fills a private-ride card for the ride's driver. The base binder runs first; then the view and
 * ride are cast to their driver-private types, and the header is set: side bar, own avatar, driver
 * badge, status, menu and start time. The bottom bar then picks between the invite button, the
 * riders, or hiding the bar. A seat icon shows only while join requests are pending.
 */
package com.here.mobility.catbus.usecases.rides.binder

import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.extensions.RideCardStatus
import com.here.mobility.catbus.extensions.getRideCardStatus
import com.here.mobility.catbus.widget.MyRidesOverFlowMenu
import com.here.mobility.catbus.widget.ride.NewRideCardRow
import com.here.mobility.catbus.widget.ride.new_cards.NewRideCardView
import com.here.mobility.catbus.widget.ride.new_cards.RideCardDriverPrivate

class DriverPrivateRideBinder(
    private val inviteClickListener: (UserRide) -> Unit,
    clickListener: (UserRide) -> Unit,
    menuListener: MyRidesOverFlowMenu.MyRidesOverMenuListener
) : BaseRideBinder(clickListener, menuListener) {

    override fun bind(ride: NewRideCardRow.Ride, view: NewRideCardView) {
        super.bind(ride, view)
        // Both casts throw ClassCastException if this binder gets a card or ride of another kind,
        // so it must only be paired with driver-private cards.
        val rcdp = view as RideCardDriverPrivate

        val driver = ride.userRide as UserRide.Driver
        val rideStatus = driver.getRideCardStatus()

        rcdp.initColoredSideBar()
        rcdp.initDriverAvatar(
            driver.info.driver,
            Avatar.TypeAvatar.ME
        )
        rcdp.initDriverBadge(
            true
        )
        rcdp.initCardStatus(rideStatus)
        rcdp.initOverflowMenu(driver, true, menuListener)
        rcdp.initStartTime(driver, null)

        rcdp.setRiders(driver.riders)
        rcdp.hideFreeSeatNumber()
        // With no riders, a cancelled ride hides the bar, and a ride that is not LIVE shows the
        // invite button only when no one is invited yet. For example, zero invitees passes true,
        // while a LIVE ride passes false.
        if (driver.riders.isEmpty()) {
            if (driver.isCancelled) {
                rcdp.hideBottomBar()
            } else if (rideStatus != RideCardStatus.LIVE) {
                rcdp.showInviteButtonOrRiders(!driver.hasInvitees())
            } else {
                rcdp.showInviteButtonOrRiders(false)
            }
        } else
            rcdp.showInviteButtonOrRiders(false)
        rcdp.setSeatsIcon(privateRideSeatIcon)
        rcdp.setSeatIconTint(privateRideSeatColor)
        rcdp.setSeatIconVisibility(driver.pendingRiders.isNotEmpty())
        rcdp.setPendingRequestsNumber(driver.pendingRiders.size)
        rcdp.setInviteGuestButtonClickListener(driver, inviteClickListener)
    }
}
