/*
 * Gives NewRideCardView property-style accessors and named-argument overloads so that the ride
 * binders can fill a card with assignments and their own parameter names. Each setter forwards to
 * the card's own setter. The text getters read back from the TextView the card fills. The avatar
 * and tint have no text to read, so their setters remember the value on a view's tag. The
 * top-level init functions take the card as their first argument and forward to its member of the
 * same name.
 */
package com.here.mobility.catbus.usecases.rides.binder

import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.data.Booking
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.extensions.RideCardStatus
import com.here.mobility.catbus.widget.MyRidesOverFlowMenu
import com.here.mobility.catbus.widget.avatar.UserAvatarView
import com.here.mobility.catbus.widget.ride.new_cards.NewRideCardView

/*
 * The ride binders fill a card through properties and named arguments; these reach the card's
 * setters under the names the binders use.
 */

private fun NewRideCardView.textOf(id: Int): CharSequence = findViewById<TextView>(id).text

/**
 * The getter returns whatever the TextView shows right now, so it reflects what the card's setter
 * displayed rather than a stored copy; every text property below reads back the same way.
 */
var NewRideCardView.originAddress: CharSequence
    get() = textOf(R.id.rideCardFromAddress)
    set(value) = setOriginAddress(value)

var NewRideCardView.originGathering: CharSequence
    get() = textOf(R.id.rideCardFromGathering)
    set(value) = setOriginGathering(value)

var NewRideCardView.destinationAddress: CharSequence
    get() = textOf(R.id.rideCardToAddress)
    set(value) = setDestinationAddress(value)

var NewRideCardView.destinationGathering: CharSequence
    get() = textOf(R.id.rideCardToGathering)
    set(value) = setDestinationGathering(value)

var NewRideCardView.driverName: CharSequence
    get() = textOf(R.id.driverNameText)
    set(value) = setDriverName(value)

var NewRideCardView.licencePlate: CharSequence
    get() = textOf(R.id.plateNumberText)
    set(value) = setLicencePlate(value)

var NewRideCardView.rideStatusText: CharSequence
    get() = textOf(R.id.rideCardRideStatus)
    set(value) = setRideStatusText(value)

var NewRideCardView.startTimePrefix: CharSequence
    get() = textOf(R.id.rideCardStartTimePrefix)
    set(value) = setStartTimePrefix(value)

var NewRideCardView.startTime: CharSequence
    get() = textOf(R.id.rideCardStartTime)
    set(value) = setStartTime(value)

/** The avatar last set is kept on the avatar view's tag. */
var NewRideCardView.driverAvatar: Avatar.UserAvatar
    get() = findViewById<UserAvatarView>(R.id.rideCardDriverIcon).tag as Avatar.UserAvatar
    set(value) {
        // The getter reads only this tag, so the avatar is stored here on every set; reading
        // driverAvatar before any assignment casts a null tag and throws.
        findViewById<UserAvatarView>(R.id.rideCardDriverIcon).tag = value
        setDriverAvatar(value)
    }

/** The colour resource last set is kept on the overflow button's tag. */
var NewRideCardView.overFlowIconTint: Int
    /**
     * Casts the tag the setter stored; reading before any assignment finds no tag and the cast
     * throws.
     */
    @ColorRes get() = findViewById<ImageButton>(R.id.rideCardOverflowMenu).tag as Int
    set(@ColorRes value) {
        findViewById<ImageButton>(R.id.rideCardOverflowMenu).tag = value
        setOverFlowIconTint(value)
    }

/**
 * The body names the card's own parameters, which this overload does not have, so it reaches the
 * card's setSideBarColors and not itself; the three overloads below resolve the same way.
 */
fun NewRideCardView.setSideBarColors(@ColorRes mainColorId: Int, @ColorRes secondaryColorId: Int) =
    setSideBarColors(mainColor = mainColorId, secondaryColor = secondaryColorId)

fun NewRideCardView.setRideStatusColor(@ColorRes mainColorId: Int, animate: Boolean) =
    setRideStatusColor(color = mainColorId, isAnimated = animate)

fun NewRideCardView.setDriverBadge(@ColorRes driverColorId: Int, @ColorRes foregroundColorId: Int, @DrawableRes driverIconId: Int) =
    setDriverBadge(backgroundColor = driverColorId, foregroundColor = foregroundColorId, icon = driverIconId)

fun NewRideCardView.setOverFlowMenu(isOwner: Boolean, userRide: UserRide, listener: MyRidesOverFlowMenu.MyRidesOverMenuListener) =
    setOverFlowMenu(isOwner = isOwner, ride = userRide, listener = listener)

/*
 * TaxiRideBinder calls the card set-up functions with the card as first argument.
 */
fun initColoredSideBar(view: NewRideCardView, isTaxi: Boolean) = view.initColoredSideBar(isTaxi)

/**
 * Takes the card first and calls its member of the same name with the remaining arguments, adding
 * no logic.
 */
fun initDriverBadge(view: NewRideCardView, isDriver: Boolean, isTaxi: Boolean) = view.initDriverBadge(isDriver, isTaxi)

fun initCardStatus(view: NewRideCardView, rideCardStatus: RideCardStatus) = view.initCardStatus(rideCardStatus)

fun initOverflowMenu(view: NewRideCardView, ride: UserRide, isOwner: Boolean, listener: MyRidesOverFlowMenu.MyRidesOverMenuListener) =
    view.initOverflowMenu(ride, isOwner, listener)

fun initStartTime(view: NewRideCardView, ride: UserRide, myBooking: Booking?) = view.initStartTime(ride, myBooking)

/** initDriverAvatar names the avatar's type avatarType. */
fun Avatar.UserAvatar.copy(avatarType: Avatar.TypeAvatar) = copy(type = avatarType)
