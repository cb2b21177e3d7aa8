/*
 * Extension functions that each set one part of a NewRideCardView from ride data: side-bar and
 * badge colors for taxi or car, the driver's avatar and name, the status color and text, the
 * overflow menu, and the start time with its prefix and date.
 */
@file:JvmName("BaseRideBinderKt")

package com.here.mobility.catbus.usecases.rides.binder

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.data.Booking
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.extensions.asReadable
import com.here.mobility.catbus.extensions.RideCardStatus
import com.here.mobility.catbus.extensions.toUserAvatar
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.widget.MyRidesOverFlowMenu
import com.here.mobility.catbus.widget.ride.new_cards.NewRideCardView
import java.util.Locale
import org.threeten.bp.format.TextStyle

fun NewRideCardView.initColoredSideBar(isTaxi: Boolean = false) {
    setSideBarColors(
        mainColorId = if (isTaxi) R.color.colorCardBackgroundYellow else R.color.colorCardBackgroundGreen,
        secondaryColorId = if (isTaxi) R.color.colorCardBackgroundYellowDarker else R.color.colorCardBackgroundGreenDarker
    )
}

fun NewRideCardView.initDriverAvatar(driver: User, avatarType: Avatar.TypeAvatar) {
    driverAvatar = driver.toUserAvatar().copy(avatarType = avatarType)
    // On the user's own rides, the driver_me string is shown in place of the driver's name.
    driverName = when (avatarType) {
        Avatar.TypeAvatar.ME -> lazyString(R.string.driver_me).toString()
        else -> driver.name
    }
}

fun NewRideCardView.initCardStatus(rideCardStatus: RideCardStatus) {
    // Override background color
    setRideStatusColor(
        mainColorId = rideCardStatus.backgroundColor,
        animate = rideCardStatus.addDimAnimation
    )

    rideStatusText = rideCardStatus.displayString
    overFlowIconTint = rideCardStatus.overFlowColor
}

fun NewRideCardView.initDriverBadge(isDriver: Boolean, isTaxi: Boolean = false) {
    // Override driver badge colors
    setDriverBadge(
        driverColorId = when {
            isTaxi -> R.color.colorStatusPending
            isDriver -> R.color.colorAccent
            else -> R.color.colorForeground
        },
        foregroundColorId = if (isTaxi) R.color.colorRideCardsTaxiBadgeForeground else R.color.colorPrimary,
        driverIconId = if (isTaxi) R.drawable.ic_public_transportation_taxi else R.drawable.ic_public_transportation_car
    )
}

fun NewRideCardView.initOverflowMenu(
    ride: UserRide,
    isOwner: Boolean,
    listener: MyRidesOverFlowMenu.MyRidesOverMenuListener
) {
    setOverFlowMenu(
        isOwner = isOwner,
        userRide = ride,
        listener = listener
    )
}

fun NewRideCardView.initStartTime(ride: UserRide, myBooking: Booking?) {
    // With a booking, its stop's arrival time is shown. If there is no booking, or its stop or
    // arrival time is null, the ride's departure time is used instead.
    val myDepartureOrArrivalTime = myBooking?.stop?.arrivalTime
        ?: ride.info.departureTime.localDateTime
    startTimePrefix = lazyString(
        when {
            myBooking == null -> R.string.date_start
            ride.isFromGathering -> R.string.ride_join_dropoff_title
            else -> R.string.ride_join_pickup_title
        }
    )
    startTime = myDepartureOrArrivalTime.asReadable()
    setStartMonthAndDay(
        day = myDepartureOrArrivalTime.dayOfMonth,
        month = myDepartureOrArrivalTime.month.getDisplayName(TextStyle.SHORT, Locale.getDefault()).toUpperCase()
    )
}
