/*
 * Snapshot the rides list renders; userLocation and zoom may be null, and zoom is null when
 * omitted.
 */
package com.here.mobility.catbus.usecases.rides

import com.here.mobility.catbus.core.model.SystemLocation
import com.here.mobility.catbus.widget.ride.NewRideCardRow

data class MyRidesListData(
    val myRides: List<NewRideCardRow>,
    val userLocation: SystemLocation?,
    val trackLocation: Boolean,
    val listState: ListState,
    val zoom: Float? = null
) {
    enum class ListState {NONE, EXPANDED, HALF, COLLAPSED}
}
