/*
 * Groups the display values for another RideDetailsData state, many nullable so absent parts can
 * stay empty.
 */
package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.core.data.BookingSummary
import com.here.mobility.catbus.core.data.Rider
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.usecases.base.InteractionState

/**
 * loadingState has no default here and must be passed; it goes to RideDetailsData. rideRiders can
 * be null as a whole or in single entries, so readers must check both; only trackedInviteesData
 * defaults, to null.
 */
data class RidePassengerWaitingData(
    val title: CharSequence,
    val menuOptionsData: MenuOptionsData,
    val driverContact: User,
    val time: CharSequence?,
    val currentStatus: RideDetailsViewModel.PassengerStatus,
    val currentStatusMessage: CharSequence,
    val waypointTitle: CharSequence?,
    val waypointAddress: CharSequence?,
    val bookingSummary: BookingSummary?,
    val rideRiders: List<Rider?>?,
    val requestedSeats: CharSequence?,
    val canCallDriver: Boolean,
    val trackedInviteesData: LiveBadgeData? = null,
    override val toolbarTitle: CharSequence,
    override val loadingState: InteractionState
) : RideDetailsData(loadingState)
