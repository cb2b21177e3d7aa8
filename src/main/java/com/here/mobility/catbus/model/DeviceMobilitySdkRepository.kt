/*
 * Wraps the mobility SDK's demand client in RxJava streams for coverage, ride offers, booking,
 * cancellation, ride lookup and live ride updates. Each one-shot SDK call goes through
 * createRequest, which turns a ResponseFuture into an Observable, registers its listener on the IO
 * looper and cancels the future when the subscriber disposes. On an authentication failure,
 * handleError refreshes the token and repeats the same request after a delay that grows by 10
 * seconds per attempt. Rides from booking, lookup, listing and status updates pass through
 * adjustRidePickup, which swaps in a geocoded pickup waypoint. IDs of provider-cancelled rides
 * that were already shown are kept in Persistence as one string joined by ", ".
 */
package com.here.mobility.catbus.model

import android.app.Application
import com.here.mobility.catbus.api.AppEnvironment
import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.model.GeocoderRepository
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.RideLocationResponse
import com.here.mobility.catbus.core.model.RideStatusResponse
import com.here.mobility.catbus.core.model.TaxiCancellationInteractor
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.toWaypoint
import com.here.mobility.catbus.framework.logD
import com.here.mobility.catbus.framework.logW
import com.here.mobility.catbus.model.network.authentication.RefreshService
import com.here.mobility.catbus.utils.MobilitySdkUtils
import com.here.mobility.sdk.core.MobilitySdk
import com.here.mobility.sdk.core.auth.UserAuthenticationException
import com.here.mobility.sdk.core.net.ResponseException
import com.here.mobility.sdk.core.net.ResponseFuture
import com.here.mobility.sdk.core.net.ResponseListener
import com.here.mobility.sdk.demand.CreateRideRequest
import com.here.mobility.sdk.demand.DemandClient
import com.here.mobility.sdk.demand.PassengerDetails
import com.here.mobility.sdk.demand.Ride
import com.here.mobility.sdk.demand.RideLocation
import com.here.mobility.sdk.demand.RideOffersRequest
import com.here.mobility.sdk.demand.RidePreferences
import com.here.mobility.sdk.demand.RideQuery
import com.here.mobility.sdk.demand.RideQueryResponse
import com.here.mobility.sdk.demand.RideStatusLog
import com.here.mobility.sdk.demand.RideWaypoints
import com.here.mobility.sdk.demand.VerticalsCoverageRequest
import com.here.mobility.sdk.demand.VerticalsCoverageResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class DeviceMobilitySdkRepository(
    private val sdkUtils: MobilitySdkUtils,
    private val refreshService: RefreshService,
    private val persistence: Persistence,
    private val schedulerProvider: SchedulerProvider,
    private val geocoderRepository: GeocoderRepository
) : MobilitySdkRepository() {

    companion object {
        /**
         * Persistence key for the ", "-joined IDs of provider-cancelled rides already shown to the
         * user.
         */
        private const val CANCELLED_RIDES_BY_PROVIDER_KEY = "CANCELLED_RIDES_BY_PROVIDER"
        /**
         * Added to the delay on each authentication retry, so successive retries wait 0, 10, 20
         * seconds and so on.
         */
        private const val RIDE_REQUEST_RETRY_TIME_SECONDS = 10L
    }

    override fun init(app: Application) {
        MobilitySdk.init(app, AppEnvironment.mobilitySdkEnvironment.apiKey)
    }

    /**
     * Sets SDK auth info only when sdkUtils returns some; otherwise whatever the SDK already holds
     * is left unchanged.
     */
    override fun setAuthInfo() {
        sdkUtils.getMobilitySdkAuthInfo()?.let {
            logW("setting new authInfo for SDK")
            mobilitySdk.setUserAuthInfo(it)
        }
    }

    override fun clearAuthData() {
        mobilitySdk.setUserAuthInfo(null)
    }

    /**
     * Lazy, so the demand client is created on first use rather than when the repository is
     * constructed.
     */
    private val client by lazy { DemandClient.newInstance() }
    private val mobilitySdk by lazy { MobilitySdk.getInstance() }
    /**
     * A PublishSubject replays nothing, so a subscriber receives only the lists pushed after it
     * subscribes.
     */
    private val cancelledTaxiStream = PublishSubject.create<List<Ride>>()
    override fun getCancelledTaxiStream(): PublishSubject<List<Ride>> = cancelledTaxiStream

    /**
     * Matches rides of every status; registerToRidesUpdates uses it for the initial ride list.
     */
    private val ridesQuery = RideQuery.builder().setStatusFilter(RideQuery.StatusFilter.ALL).build()

    override fun getShownRidesCancelledByProvider(): List<String> =
        persistence.getString(CANCELLED_RIDES_BY_PROVIDER_KEY, "").split(", ")

    override fun addCancelledRidesByProviderToShownList(list: List<String>) {
        // Appends to the stored list, drops duplicates while keeping first-seen order, and writes
        // back with joinToString's default ", " separator. For example, stored "a, b" plus ["b",
        // "c"] becomes "a, b, c".
        val allRides = getShownRidesCancelledByProvider().toMutableList()
        allRides.addAll(list)
        persistence.putString(CANCELLED_RIDES_BY_PROVIDER_KEY, allRides.distinct().joinToString { it })
    }

    /**
     * Pushes the list to the current subscribers of getCancelledTaxiStream.
     */
    override fun notifyCancelledTaxiRides(cancelledRidesByProvider: List<Ride>) =
        cancelledTaxiStream.onNext(cancelledRidesByProvider)

    /**
     * Completable.fromFuture waits on the future's get(), so the subscribing thread blocks until
     * the SDK answers.
     */
    override fun verifyPhoneNumber(phoneNumber: String, pinCode: String): Completable =
        Completable.fromFuture(mobilitySdk.verifyPhoneNumber(phoneNumber, pinCode))

    override fun fetchVerticalCoverage(coverageRequest: VerticalsCoverageRequest): Observable<VerticalsCoverageResponse> =
        createRequest {
            client.getVerticalsCoverage(coverageRequest)
        }

    /**
     * After the ride is created, its pickup is replaced by adjustRidePickup before it is emitted.
     */
    override fun bookTaxi(offerId: String, passengerDetails: PassengerDetails): Observable<Ride> =
        createRequest {
            client.createRide(
                CreateRideRequest.builder(offerId, passengerDetails)
                    .setRidePreferences(RidePreferences.create(true))
                    .build()
            )
        }
            .flatMap { adjustRidePickup(it) }

    /**
     * Same lookup-then-adjust path as bookTaxi, so callers always see the geocoded pickup when one
     * is available.
     */
    override fun getRide(rideId: String): Observable<Ride> {
        return createRequest {
            client.getRide(rideId)
        }.flatMap {
            adjustRidePickup(it)
        }
    }

    /**
     * Fetches every ride once, then switches to the live stream from createRidesObservable. Each
     * emitted list is handed to the interactor so it can check for rides cancelled by the
     * provider.
     */
    override fun registerToRidesUpdates(taxiCancellationInteractor: TaxiCancellationInteractor) = getRides(ridesQuery)
        .flatMap { createRidesObservable(it.rides) }
        .doOnNext {
            taxiCancellationInteractor.checkedRidesCancelledByProvider(it)
        }

    /**
     * Unlike booking and lookup, the result is passed through without pickup adjustment.
     */
    override fun cancelRide(rideId: String, cancellationReason: String) =
        createRequest {
            client.cancelRide(rideId, cancellationReason)
        }

    override fun fetchRideOffers(offersRequest: RideOffersRequest) =
        createRequest {
            client.getRideOffers(offersRequest)
        }

    override fun sendVerificationSms(phone: String): Completable =
        Completable.fromFuture(mobilitySdk.sendVerificationSms(phone))

    // Replaces the ride's pickup with the geocoded POI of the confirmed pickup point, if there is one.
    private fun adjustRidePickup(ride: Ride): Observable<Ride> {
        // Location takes floats, so the pickup's degree values are narrowed from Double. Only the
        // pickup waypoint is replaced and the ride's destination is kept. A geocoder error falls
        // back to the unchanged ride, and a ride without a confirmed pickup is emitted as it is.
        return ride.confirmedPickupPoint?.run {
            geocoderRepository.getCurrentUserPoi(Location(latDeg.toFloat(), lngDeg.toFloat()))
                .map {
                    ride.toBuilder().setRoute(
                        RideWaypoints.create(
                            it.toWaypoint(),
                            ride.route.destination
                        )
                    ).build()
                }
                .onErrorReturn {
                    ride
                }
        }
            ?: Observable.just(ride)
    }

    /**
     * Emits the initial list first, then the full set of known rides after every status or
     * location change. Rides keyed by rideId are replaced in place, and IDs not in the initial
     * list are appended, because mutableMapOf keeps insertion order. SDK errors are only logged,
     * so this stream never terminates with an error. The listener is unregistered on dispose.
     */
    private fun createRidesObservable(rides: List<Ride>) = Observable.create<List<Ride>> { emitter ->
        val ridesMap = mutableMapOf<String, Ride>()
        // If two rides share an ID, the later one wins in the map, although the first emission
        // still carries the raw list.
        rides.forEach { ridesMap[it.rideId] = it }

        emitter.onNext(rides)

        val updateListener = object : DemandClient.RideUpdateListener {
            override fun onErrorOccurred(error: Throwable) {
                logW("Demand SDK polling failed, trying again soon...", error)
            }

            override fun onRideStatusChanged(ride: Ride, rideStatus: RideStatusLog) {
                updateRide(ride)
            }

            override fun onRideLocationChanged(ride: Ride, location: RideLocation) {
                updateRide(ride)
            }

            private fun updateRide(ride: Ride) {
                ridesMap[ride.rideId] = ride
                // toList copies the values, so later map updates do not change lists that were
                // already emitted.
                emitter.onNext(ridesMap.values.toList())
                logD("Demand Rides updated: ${ridesMap.keys}")
            }
        }

        client.registerToRideUpdates(updateListener)
        emitter.setCancellable { client.unregisterFromRideUpdates(updateListener) }
    }

    /**
     * Listens to one ride. While the emitter is not disposed, errors other than
     * CancellationException become Error items, but the filter below drops them. Subscribers
     * therefore receive only (ride, location) pairs, and status changes are ignored.
     */
    override fun registerToRideLocationUpdates(rideId: String) =
        Observable.create<RideLocationResponse> { emitter ->
            val updateListener = object : DemandClient.RideUpdateListener {
                override fun onErrorOccurred(error: Throwable) {
                    if (!emitter.isDisposed && error !is CancellationException) {
                        emitter.onNext(RideLocationResponse.Error(error))
                    }
                }

                override fun onRideStatusChanged(ride: Ride, rideStatus: RideStatusLog) {}

                override fun onRideLocationChanged(ride: Ride, location: RideLocation) {
                    emitter.onNext(RideLocationResponse.Data(Pair(ride, location)))
                }
            }

            client.registerToRideUpdates(rideId, updateListener)
            emitter.setCancellable { client.unregisterFromRideUpdates(updateListener) }
        }
            .filter { it is RideLocationResponse.Data }.map {
                (it as RideLocationResponse.Data).rideLocationData
            }

    /**
     * Errors other than CancellationException are emitted as Error items rather than as stream
     * errors, so the subscription stays alive across polling failures. Location changes are
     * ignored.
     */
    override fun registerToRideStatusUpdates(rideId: String) = Observable.create<RideStatusResponse> { emitter ->
        val updateListener = object : DemandClient.RideUpdateListener {
            override fun onErrorOccurred(error: Throwable) {
                if (!emitter.isDisposed && error !is CancellationException) {
                    emitter.onNext(RideStatusResponse.Error(error))
                }
            }

            override fun onRideStatusChanged(ride: Ride, rideStatus: RideStatusLog) {
                emitter.onNext(RideStatusResponse.Data(ride))
            }

            override fun onRideLocationChanged(ride: Ride, location: RideLocation) {}
        }

        client.registerToRideUpdates(rideId, updateListener)
        emitter.setCancellable { client.unregisterFromRideUpdates(updateListener) }
    }
        .flatMap {
            // Data items have their ride's pickup adjusted and are copied with the new ride; Error
            // items pass through unchanged.
            when (it) {
                is RideStatusResponse.Data -> adjustRidePickup(it.ride).map { ride -> it.copy(ride) }
                is RideStatusResponse.Error -> Observable.just(it)
            }
        }

    /**
     * Each ride is adjusted synchronously through blockingFirst, which blocks the mapping thread
     * until the geocoder emits. If the geocoder completes empty, the original ride is used.
     */
    private fun getRides(query: RideQuery) =
        liveCall(true) {
            createRequest {
                client.getRides(query)
            }
                .map {
                    RideQueryResponse.create(
                        it.rides.map {
                            adjustRidePickup(it).blockingFirst(it)
                        },
                        it.fromTime,
                        it.toTime
                    )
                }
        }

    /**
     * The request lambda is called once per subscription, so each retry issues a fresh SDK call.
     * Responses are forwarded with onNext, but onComplete is never called, so the stream does not
     * complete on its own.
     */
    private fun <T> createRequest(
        retryTimeSeconds: Long = 0,
        request: () -> ResponseFuture<T>
    ): Observable<T> =
        Observable.create<T> { emitter ->
            val responseFuture = request()
            val listener = object : ResponseListener<T> {
                override fun onError(error: ResponseException) {
                    // Errors are dropped once the future is cancelled or the subscriber has
                    // disposed, so an error arriving after dispose is not delivered.
                    if (!responseFuture.isCancelled && !emitter.isDisposed) {
                        emitter.onError(error)
                    }
                }

                override fun onResponse(response: T) {
                    emitter.onNext(response)
                }
            }

            // Listener registration is posted to the IO looper scheduler instead of running on the
            // subscribing thread.
            schedulerProvider.ioLooper().scheduleDirect {
                responseFuture.registerListener(listener)
            }

            // Disposing cancels the SDK future, and the isCancelled check above then suppresses
            // any resulting error.
            emitter.setCancellable {
                responseFuture.cancel()
            }
        }.onErrorResumeNext(handleError(request, retryTimeSeconds))

    // On an authentication failure the token is refreshed and the request is made again
    // with a longer retry time; any other error is passed on.
    private fun <T> handleError(
        request: () -> ResponseFuture<T>,
        retryTimeSeconds: Long
    ): Function<Throwable, out ObservableSource<T>> {

        // Only a ResponseException whose rootCause is a UserAuthenticationException triggers the
        // refresh. Every other error, including other ResponseExceptions, is re-emitted unchanged.
        return Function { error ->
            if ((error as? ResponseException)?.rootCause is UserAuthenticationException) {
                refreshService.refreshToken()
                    .delay(retryTimeSeconds, TimeUnit.SECONDS).toObservable()
                    .flatMap {
                        // The new request carries the next retry time and its own handleError, so
                        // repeated authentication failures keep retrying with longer delays.
                        createRequest(nextRetry(retryTimeSeconds), request)
                    }
            } else {
                Observable.error(error)
            }
        }
    }

    /**
     * For example, 0 becomes 10 and 10 becomes 20.
     */
    private fun nextRetry(currentRetry: Long) = currentRetry + RIDE_REQUEST_RETRY_TIME_SECONDS
}
