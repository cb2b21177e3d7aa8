/*
 * Fills a taxi ride card from a passenger's ride. After the shared base binding, it sets the
 * common card parts, then the taxi-specific driver avatar, name, licence plate and station icon.
 */
package com.here.mobility.catbus.usecases.rides.binder

import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.data.Image
import com.here.mobility.catbus.core.data.RideMode
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.extensions.toInitials
import com.here.mobility.catbus.extensions.getRideCardStatus
import com.here.mobility.catbus.widget.MyRidesOverFlowMenu
import com.here.mobility.catbus.widget.ride.NewRideCardRow
import com.here.mobility.catbus.widget.ride.new_cards.NewRideCardView
import com.here.mobility.catbus.widget.ride.new_cards.RideCardTaxi

class TaxiRideBinder(
    clickListener: (userRide: UserRide) -> Unit,
    menuListener: MyRidesOverFlowMenu.MyRidesOverMenuListener
) : BaseRideBinder(
    clickListener,
    menuListener
) {

    /**
     * The casts assume the factory paired this binder with a RideCardTaxi and with a passenger
     * ride in taxi mode. Any other pairing throws ClassCastException.
     */
    override fun bind(ride: NewRideCardRow.Ride, view: NewRideCardView) {
        super.bind(ride, view)

        (view as RideCardTaxi).apply {

            val userRide = ride.userRide as UserRide.Passenger

            initColoredSideBar(view, true)
            initDriverBadge(view, false, true)
            initCardStatus(view, userRide.getRideCardStatus())
            initOverflowMenu(view, userRide, true, menuListener)
            initStartTime(view, userRide, userRide.myBooking)

            this.driverAvatar = Avatar.UserAvatar(
                userRide.info.driver.name.toInitials().toString(),
                userRide.info.driver.image,
                Avatar.TypeAvatar.TAXI_DRIVER
            )

            with(userRide.info.mode as RideMode.Taxi) {
                // When the driver's name is empty, the taxi station name is shown instead. A
                // missing station name becomes an empty string.
                this@apply.driverName = userRide.info.driver.name.ifEmpty { this.taxiStationName.orEmpty() }
                this@apply.licencePlate = this.taxiLicensePlate.orEmpty()

                val station = this.taxiStationName.orEmpty()

                // A station with a logo URL gets a network image, and one without gets Image.None.
                // The station name is passed in both cases.
                this.taxiStationLogoUrl?.let { url ->
                    this@apply.setTaxiIcon(
                        Image.NetworkImage(url),
                        station
                    )
                } ?: this@apply.setTaxiIcon(
                    Image.None,
                    station
                )
            }
        }
    }
}
