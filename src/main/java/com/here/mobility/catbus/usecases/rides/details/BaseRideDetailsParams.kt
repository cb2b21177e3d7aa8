/*
 * Sealed base for ride-details screen parameters, each carrying a ride id.
 */
package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.framework.BaseParams

sealed class BaseRideDetailsParams(open val rideId: String) : BaseParams
