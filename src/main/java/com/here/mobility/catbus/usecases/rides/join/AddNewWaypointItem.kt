/*
 * Fixed-id list row for adding a waypoint, carrying only an enabled flag.
 */
package com.here.mobility.catbus.usecases.rides.join

class AddNewWaypointItem(val isEnabled: Boolean) : JoinRideRow(id = "addWaypoint")
