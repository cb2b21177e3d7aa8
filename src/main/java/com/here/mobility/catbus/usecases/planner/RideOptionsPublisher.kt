/*
 * Declares streams for the planner's origin, destination, departure time and combined RideOptions,
 * plus a synchronous getter for the current options. Travel durations are read and written per
 * RidePlannerMode, so one setter serves all three modes.
 */
package com.here.mobility.catbus.usecases.planner

import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.domain.Resource
import io.reactivex.Observable
import org.threeten.bp.Duration

interface RideOptionsPublisher {

    fun observeOrigin(): Observable<Resource<RidePlannerPlace>>

    fun observeDestination(): Observable<Resource<RidePlannerPlace>>

    fun observeDepartureTime(): Observable<Resource<RideDepartureTime>>

    fun observeRideOptions(): Observable<RideOptions>

    fun getRideOptions(): RideOptions

    fun observeTravelDuration(mode: RidePlannerMode): Observable<Resource<Duration>>

    fun setTravelDuration(duration: Resource<Duration>, mode: RidePlannerMode)

    fun observeRefreshMode(mode: RidePlannerMode): Observable<RidePlannerMode>
}
