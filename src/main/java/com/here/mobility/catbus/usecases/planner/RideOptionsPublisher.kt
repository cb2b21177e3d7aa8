package com.here.mobility.catbus.usecases.planner

import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.domain.Resource
import io.reactivex.Observable as k
import org.threeten.bp.Duration

/**
 * observeRideOptions emits RideOptions, and getRideOptions returns one synchronously.
 */
interface RideOptionsPublisher {

    fun observeOrigin(): k<Resource<RidePlannerPlace>>

    fun observeDestination(): k<Resource<RidePlannerPlace>>

    fun observeDepartureTime(): k<Resource<RideDepartureTime>>

    fun observeRideOptions(): k<RideOptions>

    fun getRideOptions(): RideOptions

    fun observeTravelDuration(mode: RidePlannerMode): k<Resource<Duration>>

    /**
     * Set and observe durations with the same RidePlannerMode key.
     */
    fun setTravelDuration(duration: Resource<Duration>, mode: RidePlannerMode)

    fun observeRefreshMode(mode: RidePlannerMode): k<RidePlannerMode>
}
