/*
 * Groups the immutable display values for one ride-details state under RideDetailsData, with value
 * equality and copy generated from every constructor property.
 */
package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.usecases.base.InteractionState
import com.here.mobility.catbus.widget.WayPointStatus

/**
 * loadingState defaults to IDLE and liveBadgeData to null, so callers may omit both; loadingState
 * is also passed to RideDetailsData.
 */
data class RidePassengerOnBoardData(
    val title: CharSequence,
    val menuOptionsData: MenuOptionsData,
    val driverContact: User,
    val tta: CharSequence,
    val eta: CharSequence,
    val waypointStates: List<WayPointStatus>,
    val liveBadgeData: LiveBadgeData? = null,
    override val toolbarTitle: CharSequence,
    override val loadingState: InteractionState = InteractionState.IDLE
) : RideDetailsData(loadingState)
