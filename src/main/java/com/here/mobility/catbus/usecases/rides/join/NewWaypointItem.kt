package com.here.mobility.catbus.usecases.rides.join

/**
 * Used to show the selectable row that allows users creating new waypoints for joining a ride.
 */
internal class NewWaypointItem(
    val title: String,
    val subTitle: String,
    var selected: Boolean) : JoinRideRow("newWaypoint")
