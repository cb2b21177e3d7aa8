package com.here.mobility.catbus.usecases.rides.join.forms

import com.here.mobility.catbus.core.data.RideStop
import com.here.mobility.catbus.core.data.Rider
import com.here.mobility.catbus.usecases.rides.join.ExistingWaypointItem

/**
 * The join screen names a stop row's texts after the stop: its name, address and time; a stop can
 * be picked while it is movable.
 */
@Suppress("LongParameterList")
internal fun ExistingWaypointItem(
    id: String,
    name: String,
    readableAddress: String,
    stopTime: CharSequence,
    isSelected: Boolean,
    riders: List<Rider>,
    rideStop: RideStop,
    isMovable: Boolean
) = ExistingWaypointItem(id, name, readableAddress, stopTime, isSelected, riders, rideStop, isMovable)
