/*
 * Row for an existing ride stop with display text and riders; selected is mutable and id is
 * caller-supplied rather than fixed.
 */
package com.here.mobility.catbus.usecases.rides.join

import com.here.mobility.catbus.core.data.RideStop
import com.here.mobility.catbus.core.data.Rider

class ExistingWaypointItem(
    override val id: String,
    val title: String,
    val subTitle: String,
    val time: CharSequence,
    var selected: Boolean,
    val riders: List<Rider>,
    val rideStop: RideStop,
    val enabled: Boolean
) : JoinRideRow(id)
