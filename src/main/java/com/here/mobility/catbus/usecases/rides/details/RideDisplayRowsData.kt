/*
 * Row-based screen state: the list of rows, the join button flag and hint, the driver's pre-ride
 * info, the menu options and the loading state.
 */
package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.usecases.base.InteractionState

data class RideDisplayRowsData(
        val rows: List<RideRow>,
        val canJoin: Boolean,
        val driverPreRideStatus: DriverPreRideStatus?,
        val rideJoinHint: CharSequence,
        val menuOptionsData: MenuOptionsData,
        override val loadingState: InteractionState) : RideDetailsData(loadingState)
