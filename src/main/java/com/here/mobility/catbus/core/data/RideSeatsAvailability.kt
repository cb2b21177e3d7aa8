package com.here.mobility.catbus.core.data

/**
 * Represents the seats availability for a given ride.
 */
enum class RideSeatsAvailability {
  /** Seats are available to be requested */
  NORMAL,

  /** No seats available */
  NO_SEATS
}
