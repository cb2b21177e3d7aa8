package com.here.mobility.catbus.core.data

/**
 * Represents the result of a ride time validation. Gives a contextual failure reason when it fails.
 */
enum class RideTimeValidation {

  /** The given departure time is valid. */
  SUCCESS,

  /** The given departure time is in the past. */
  FAILED_START_IN_THE_PAST,

  /** The given departure time is too early. */
  FAILED_START_TOO_EARLY,

  /** The given departure time is too late. */
  FAILED_START_TOO_LATE
}
