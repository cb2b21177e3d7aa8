/*
 * Holds a planned ride's endpoints, departure time, mode and visibility as a Parcelable value that
 * Android components can pass between them.
 */
package com.here.mobility.catbus.core.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RidePlan(
  val origin: Poi,
  val destination: Poi,
  val departureTime: RideDepartureTime,
  val visibility: RidePlan.Visibility,
  val mode: RideMode,
  val gathering: RideGatheringId? = null
  ) : Parcelable {

  sealed class Visibility : Parcelable {
    @Parcelize
    data class Public(val availableSeats: Int) : Visibility()

    @Parcelize
    data class Private(val invitees: List<User>) : Visibility()
  }
}
