/*
 * Direction tag paired with a gathering id in RideGatheringId, which parcels it by name.
 */
package com.here.mobility.catbus.core.data

enum class RideDirection {
  FROM,
  TO
}
