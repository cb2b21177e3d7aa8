package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.core.model.rides.LiveRideResponse
import io.reactivex.functions.Function as g
import io.reactivex.Observable as k

internal object LiveUpdatesPassThrough : g<k<LiveRideResponse>, k<LiveRideResponse>> {
    override fun apply(it: k<LiveRideResponse>): k<LiveRideResponse> {
        // Hands back the same instance it received, with nothing added or changed.
        return it
    }
}
