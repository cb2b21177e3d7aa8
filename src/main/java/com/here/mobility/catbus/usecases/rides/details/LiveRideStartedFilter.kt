/*
 * An RxJava filter predicate that passes only live ride responses whose nested status is anything
 * other than NOT_STARTED.
 */
package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.core.data.LiveRideStatus
import com.here.mobility.catbus.core.model.rides.LiveRideResponse
import io.reactivex.functions.Predicate

internal object LiveRideStartedFilter : Predicate<LiveRideResponse> {
    override fun test(it: LiveRideResponse) = it.status.status != LiveRideStatus.NOT_STARTED
}
