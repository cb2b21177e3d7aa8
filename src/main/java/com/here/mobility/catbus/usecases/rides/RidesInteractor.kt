/*
 * Merges the backend ride list with live ride updates from the mobility SDK into one stream of
 * UserRide lists. A null parameter selects the user's own rides, and a non-null one selects that
 * gathering's rides. On each combined emission, taxi rides cancelled only on the SDK side are
 * first deleted on the backend. Completed SDK rides outside a remote time window are then dropped.
 * The rest go with the backend rides through TaxiRideBEComparator.enrichWithSdkRides, and the
 * result is cached in fields.
 */
package com.here.mobility.catbus.usecases.rides

import android.annotation.SuppressLint

import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.domain.ParametrizedResourceInteractor
import com.here.mobility.catbus.core.extensions.toMillis
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.extensions.getPickupTime
import com.here.mobility.catbus.extensions.toUserRideTaxi
import com.here.mobility.catbus.framework.logD
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.model.RemoteParamsRepository
import com.here.mobility.catbus.usecases.rides.taxi.TaxiCancellationInteractor
import com.here.mobility.catbus.usecases.rides.taxi.TaxiRideBEComparator
import com.here.mobility.sdk.demand.CancellationInfo
import com.here.mobility.sdk.demand.Ride

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.util.concurrent.TimeUnit

class RidesInteractor(
    private val ridesRepository: RidesRepository,
    private val mobilitySdkRepository: MobilitySdkRepository,
    private val remoteParamsRepository: RemoteParamsRepository,
    private val taxiCancellationInteractor: TaxiCancellationInteractor
) : ParametrizedResourceInteractor<List<UserRide>, String?>() {

    /**
     * Filtered SDK rides from the latest combined emission; empty until the first one arrives.
     */
    var currentTaxiRides: List<Ride> = emptyList()
    /**
     * Latest combined list, null until the first emission; getAllRides() reads it without
     * subscribing.
     */
    private var currentRides: List<UserRide>? = null

    fun getAllRides(): List<UserRide>? {
        return currentRides
    }

    public override fun getObservable(param: String?): Observable<List<UserRide>> {
        return getAllRides(param, false)
    }

    override fun getRefreshSingle(param: String?): Single<List<UserRide>> {
        return getAllRides(param, true).firstOrError()
    }

    /**
     * combineLatest emits only after both sources have emitted once, then again whenever either
     * emits, so this body and its side effects run on every update.
     */
    private fun getAllRides(param: String?, refresh: Boolean): Observable<List<UserRide>> {
        return Observable.combineLatest(
            getRidesObservable(param, refresh),
            getTaxiObservable(),
            BiFunction<List<UserRide>, List<Ride>, List<UserRide>> { beRides, demandRides ->
                val sdkRides = demandRides.map { it.toUserRideTaxi() }
                // Uses the unfiltered SDK rides, so cancellations on rides already outside the
                // display window still reach the backend.
                syncCancelledTaxisWithBE(beRides, sdkRides)
                currentTaxiRides = filterDisplayedRides(demandRides)
                // The returned list is rebuilt from the filtered rides, not from sdkRides.
                val rides = currentTaxiRides.map { it.toUserRideTaxi() }
                val enrichedRides = TaxiRideBEComparator.enrichWithSdkRides(rides, beRides)
                currentRides = enrichedRides
                enrichedRides
            })
    }

    private fun getRidesObservable(param: String?, refresh: Boolean): Observable<List<UserRide>> {
        return if (param != null) {
            // Refresh calls are Singles turned into Observables, so getRefreshSingle's
            // firstOrError yields the combined list built from the refreshed data.
            if (refresh) ridesRepository.refreshGatheringRides(param).toObservable()
            else ridesRepository.getGatheringRides(param)
        } else {
            if (refresh) ridesRepository.refreshMyRides().toObservable()
            else ridesRepository.getMyRides()
        }
    }

    // Completed rides stay listed only for a remotely configured number of hours after pickup
    private fun filterDisplayedRides(demandRides: List<Ride>) = demandRides.filter { ride ->
        val completedTime = ride.statusLog.closedTime ?: 0L
        // A missing or zero closedTime means the ride is treated as not completed and always kept.
        val isCompleted = completedTime > 0

        // toHours truncates. With a remote value of 6, a ride picked up 5h40m ago counts as 5
        // hours and stays listed, while one picked up 6h0m ago is dropped.
        val shouldDisplay = TimeUnit.MILLISECONDS.toHours(Now.currentMilis() - ride.getPickupTime().toMillis()) <
                remoteParamsRepository.additionalHoursToDisplayCompletedTaxiRides()

        !isCompleted || isCompleted && shouldDisplay
    }

    /**
     * onErrorReturn turns an SDK error into an empty taxi list, so the combined stream keeps
     * delivering backend rides instead of failing.
     */
    private fun getTaxiObservable() = mobilitySdkRepository.registerToRidesUpdates(taxiCancellationInteractor)
        .onErrorReturn { emptyList() }

    /**
     * The subscription is not kept. concatMapSingle runs the deletions one at a time in order, and
     * the first failing deletion ends the rest and is logged.
     */
    @SuppressLint("CheckResult")
    private fun syncCancelledTaxisWithBE(beRides: List<UserRide>, sdkRides: List<UserRide>) {
        Observable.just(TaxiRideBEComparator.getTaxiRidesCancelledOnlyOnSDK(sdkRides, beRides))
            .concatMapIterable { it }
            .concatMapSingle { ridesRepository.deleteRide(it.info.id) }
            .toList()
            .subscribe({
                logD("synced ${it.size} taxi cancelled rides with BE")
            }, {
                logE(t = it)
            })
    }

    /**
     * singleOrError fails if cancelRide emits no item or more than one.
     */
    fun cancelTaxiRide(rideId: String): Single<CancellationInfo> = mobilitySdkRepository
        .cancelRide(rideId)
        .singleOrError()
}
