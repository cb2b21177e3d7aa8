/*
 * Loads a composite ride for the model's ride id, watching it when watch is true. When the model
 * says live status is needed, it first fetches that status and stores it on the model, then
 * re-emits the same ride. A failed fetch, or any response equal to noRideStatus, is stored as
 * null.
 */
package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.core.model.rides.CompositeRide
import com.here.mobility.catbus.core.model.rides.LiveRideResponse
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.Observable

internal class FetchCompositeRide(
        private val model: RideDetailsViewModel,
        private val watch: Boolean
) : () -> Observable<CompositeRide> {

    override fun invoke(): Observable<CompositeRide> = model.compositeRideInteractor.getCompositeRide(
            model.initData.rideId, watch)
            .flatMap(Function<CompositeRide, Observable<CompositeRide>> { ride ->
                if (model.isRideLiveStatusNeeded(ride)) {
                    // Errors become the noRideStatus sentinel, so the ride is still emitted after
                    // a failed status fetch.
                    model.compositeRideInteractor.getLiveRideStatus(ride)
                            .onErrorReturnItem(model.noRideStatus)
                            .doOnNext(Consumer<LiveRideResponse> { response ->
                                model._rideStatus = if (response == model.noRideStatus) null else response
                                // Set even after a failure, because the error was already replaced
                                // by the sentinel.
                                model.rideStatusCheckedOnce = true
                            })
                            .map(Function<LiveRideResponse, CompositeRide> { ride })
                } else {
                    // Here _rideStatus and rideStatusCheckedOnce keep their previous values.
                    Observable.just(ride)
                }
            })
}
