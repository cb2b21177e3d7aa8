/*
 * Groups a ride's stops, departure time, driver, mode, live status and optional gathering;
 * Visibility distinguishes none, private with an invite count, and public with capacity and free
 * seats.
 */
package com.here.mobility.catbus.core.data

data class RideInfo(
    val id: String,
    val origin: RideStop,
    val destination: RideStop,
    val extraStops: List<RideStop>,
    val departureTime: RideDepartureTime,
    val driver: User,
    val visibility: Visibility,
    val mode: RideMode,
    val liveStatus: LiveRideStatus,
    val gathering: RideGatheringId? = null) {

  sealed class Visibility {
    object None : Visibility()
    data class Private(val invitedCount: Int) : Visibility()
    data class Public(
        val capacity: Int,
        val availableSeats: Int) : Visibility()
  }
}
