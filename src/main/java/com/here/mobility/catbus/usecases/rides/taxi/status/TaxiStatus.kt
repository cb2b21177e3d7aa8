/*
 * The TaxiStatusData variant with content: the ride's UI model, whether calling is allowed, and an
 * optional live badge.
 */
package com.here.mobility.catbus.usecases.rides.taxi.status

import com.here.mobility.catbus.usecases.rides.details.LiveBadgeData
import com.here.mobility.catbus.usecases.rides.taxi.RideUi

data class TaxiStatus(
  val rideUi: RideUi,
  val canCall: Boolean,
  val liveBadgeData: LiveBadgeData?
) : TaxiStatusData()
