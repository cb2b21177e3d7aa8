/*
 * A ride plan snapshot: origin, destination, departure time and car, taxi and public transport
 * durations, each wrapped in Resource. The one exception is the gathering ride id, which stays
 * null when absent.
 */
package com.here.mobility.catbus.usecases.planner

import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.data.RideGatheringId
import com.here.mobility.catbus.core.domain.Resource
import org.threeten.bp.Duration

data class RideOptions(
        val origin: Resource<RidePlannerPlace>,
        val destination: Resource<RidePlannerPlace>,
        val departureTime: Resource<RideDepartureTime>,
        val gatheringRide: RideGatheringId?,
        val carDuration: Resource<Duration>,
        val taxiDuration: Resource<Duration>,
        val ptDuration: Resource<Duration>
)
