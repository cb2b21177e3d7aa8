/*
 * Builds a live UI view of one ride: combineLatest joins its status and location streams, mapping
 * each status error to an error response and each status data to a ride UI with the latest
 * location.
 */
package com.here.mobility.catbus.usecases.rides.taxi

import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.RideStatusResponse
import com.here.mobility.sdk.demand.Ride
import com.here.mobility.sdk.demand.RideLocation
import io.reactivex.functions.BiFunction
import io.reactivex.Observable

class TaxiRoutingInteractor(private val mobilitySdkRepository: MobilitySdkRepository) {


    fun registerToRideUpdates(rideId: String): Observable<RideUiStatusResponse> {

        // getRide's first item is emitted as Data first; status updates are subscribed only after
        // that take(1) completes.
        val intervalRefreshBackup = mobilitySdkRepository
                .registerToRideStatusUpdates(rideId)
                .startWith(
                        mobilitySdkRepository.getRide(rideId)
                                .take(1)
                                .map {
                                    RideStatusResponse.Data(it)
                                })

        val locationUpdates = mobilitySdkRepository.registerToRideLocationUpdates(rideId)
        // The null pair lets combineLatest emit before any location arrives, as it waits for a
        // value from every source.
        val locationUpdatesToLastIfEmpty: Observable<Pair<Ride?, RideLocation?>> = (locationUpdates as Observable<Pair<Ride?, RideLocation?>>).startWith(null to null)

        return Observable.combineLatest(intervalRefreshBackup,
                locationUpdatesToLastIfEmpty,
                BiFunction { rideResponse: RideStatusResponse, rideLocationData: Pair<Ride?, RideLocation?> ->
                    when (rideResponse) {
                        is RideStatusResponse.Error -> {
                            RideUiStatusResponse(
                                    null,
                                    rideResponse.error)
                        }
                        is RideStatusResponse.Data -> {
                            // Only the pair's RideLocation is used, and it stays null until a
                            // location update comes.
                            RideUiStatusResponse(rideResponse.ride.toRideUi(rideLocationData.second), null)
                        }
                    }
                })
    }
}
