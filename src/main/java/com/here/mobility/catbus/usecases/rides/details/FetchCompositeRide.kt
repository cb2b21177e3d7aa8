package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.core.model.rides.CompositeRide
import com.here.mobility.catbus.core.model.rides.LiveRideResponse
import io.reactivex.functions.Consumer as f_2
import io.reactivex.functions.Function as g
import io.reactivex.Observable as k

internal class FetchCompositeRide(
        private val model: RideDetailsViewModel,
        private val watch: Boolean
) : () -> k<CompositeRide> {

    override fun invoke(): k<CompositeRide> = model.compositeRideInteractor.getCompositeRide(
            model.initData.rideId, watch)
            .flatMap(g<CompositeRide, k<CompositeRide>> { ride ->
                if (model.isRideLiveStatusNeeded(ride)) {
                    model.compositeRideInteractor.getLiveRideStatus(ride)
                            .onErrorReturnItem(model.noRideStatus)
                            .doOnNext(f_2<LiveRideResponse> { response ->
                                model._rideStatus = if (response == model.noRideStatus) null else response
                                // Set even when only the sentinel came back, marking that a check
                                // ran.
                                model.rideStatusCheckedOnce = true
                            })
                            .map(g<LiveRideResponse, CompositeRide> { ride })
                } else {
                    // Rides needing no live status leave _rideStatus and rideStatusCheckedOnce
                    // untouched.
                    k.just(ride)
                }
            })
}
