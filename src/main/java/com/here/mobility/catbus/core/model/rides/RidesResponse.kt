/*
 * Wrapper for the rides list returned by getGatheringRides, empty by default.
 */
package com.here.mobility.catbus.core.model.rides

import com.here.mobility.catbus.core.data.Ride

data class RidesResponse(val rides: List<Ride> = emptyList())
