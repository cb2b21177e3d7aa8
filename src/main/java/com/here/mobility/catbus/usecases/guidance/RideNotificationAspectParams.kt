/*
 * Holds the driver ride that the notification view model receives.
 */
package com.here.mobility.catbus.usecases.guidance

import com.here.mobility.catbus.core.model.rides.DriverRide

data class RideNotificationAspectParams (
  val ride: DriverRide
)
