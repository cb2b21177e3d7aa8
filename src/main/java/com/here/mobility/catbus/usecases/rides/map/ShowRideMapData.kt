/*
 * Holds the data a ride map shows: driver name, start date, stops, route and an optional selected
 * stop, plus map location state.
 */
package com.here.mobility.catbus.usecases.rides.map

import com.here.mobility.catbus.core.model.SystemLocation
import com.here.mobility.catbus.usecases.map.LocationStatus
import com.here.mobility.catbus.usecases.map.ShowMapLocation
import com.here.mobility.navigation.Route

/**
 * The three overriding properties are also passed to the ShowMapLocation constructor; userLocation
 * may be null.
 */
data class ShowRideMapData(
  val driverName: CharSequence,
  val startDate: CharSequence,
  val rideStops: List<RideStopData>,
  override val userLocation: SystemLocation?,
  val route: Route,
  override val locationStatus: LocationStatus,
  override val trackingMode: Boolean,
  val rideStopSelected: RideStopData?
) : ShowMapLocation(userLocation, locationStatus, trackingMode)
