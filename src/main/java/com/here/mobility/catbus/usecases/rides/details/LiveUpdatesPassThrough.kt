/*
 * Identity transformer for a stream of live ride responses; it returns the same Observable, so
 * emissions, errors and timing pass through untouched.
 */
package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.core.model.rides.LiveRideResponse
import io.reactivex.functions.Function
import io.reactivex.Observable

internal object LiveUpdatesPassThrough : Function<Observable<LiveRideResponse>, Observable<LiveRideResponse>> {
    override fun apply(it: Observable<LiveRideResponse>): Observable<LiveRideResponse> {
        return it
    }
}
