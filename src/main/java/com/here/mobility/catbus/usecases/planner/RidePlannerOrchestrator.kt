/*
 * Resolves and publishes the ride planner's current options (origin, destination, departure time,
 * and car, taxi and public-transport durations) as Rx streams. Callers push place requests and
 * departure times through publishRideOptions and durations through setTravelDuration, and these
 * land in BehaviorSubjects. Origin and destination requests are resolved into places through
 * recents, places, gatherings, geocoder or location lookups, which emit Loading, Completed or
 * Error resources. Each observed stream writes its latest value into one shared RideOptions
 * snapshot in onRideOptionsChanged. observeRideOptions merges those streams and maps every
 * emission to that snapshot, so the snapshot only advances while someone subscribes.
 */
package com.here.mobility.catbus.usecases.planner

import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.data.RideGatheringId
import com.here.mobility.catbus.core.data.toPlace
import com.here.mobility.catbus.core.data.toPoi
import com.here.mobility.catbus.core.domain.Resource
import com.here.mobility.catbus.core.model.GeocoderRepository
import com.here.mobility.catbus.core.model.LocationException
import com.here.mobility.catbus.core.model.LocationProviderDisabled
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.NoLocation
import com.here.mobility.catbus.core.model.SystemLocation
import com.here.mobility.catbus.core.model.WaitingForLocation
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository
import com.here.mobility.catbus.core.model.places.PlacesRepository
import com.here.mobility.catbus.core.model.places.RecentsRepository
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.usecases.planner.RidePlannerMode.CAR
import com.here.mobility.catbus.usecases.planner.RidePlannerMode.PT
import com.here.mobility.catbus.usecases.planner.RidePlannerMode.TAXI

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.atomic.AtomicReference

import org.threeten.bp.Duration

/**
 * gatheringRide only seeds the initial snapshot and is never updated afterwards.
 */
class RidePlannerOrchestrator(
    gatheringRide: RideGatheringId?,
    private val permissionRequestHandler: PermissionRequestHandler,
    locationRepository: PermissionInteractor<out LocationRepository>,
    private val gatheringsRepository: GatheringsRepository,
    private val geocoderRepository: GeocoderRepository,
    private val placesRepository: PlacesRepository,
    private val recentsRepository: RecentsRepository
) : RideOptionsPublisher {

    /**
     * Drops the out-projection so that request can be handed a lambda that works on a plain
     * LocationRepository.
     */
    @Suppress("UNCHECKED_CAST")
    private val locationRepository = locationRepository as PermissionInteractor<LocationRepository>

    /**
     * Holds the last requested refresh mode, which is replayed to new subscribers of
     * observeRefreshMode.
     */
    private val refreshModeSubject = BehaviorSubject.create<RidePlannerMode>()

    /**
     * Starts empty, so the origin and destination streams emit nothing until publishRideOptions
     * first passes a non-null request.
     */
    private val originSubject = BehaviorSubject.create<PlaceRequest>()
    private val destinationSubject = BehaviorSubject.create<PlaceRequest>()
    /**
     * Seeded with Loading so that onRideOptionsChanged never reads a null value from this subject.
     */
    private val departureTimeSubject = BehaviorSubject.create<Resource<RideDepartureTime>>().apply {
        onNext(Resource.Loading())
    }
    /**
     * Seeded with Loading for the same reason as the departure time subject.
     */
    private val carDurationSubject = BehaviorSubject.create<Resource<Duration>>().apply {
        onNext(Resource.Loading())
    }
    /**
     * Seeded with Loading for the same reason as the departure time subject.
     */
    private val taxiDurationSubject = BehaviorSubject.create<Resource<Duration>>().apply {
        onNext(Resource.Loading())
    }
    /**
     * Seeded with Loading for the same reason as the departure time subject.
     */
    private val ptDurationSubject = BehaviorSubject.create<Resource<Duration>>().apply {
        onNext(Resource.Loading())
    }

    /**
     * Initial snapshot: every resource is Loading except the gathering ride passed to the
     * constructor.
     */
    private val rideOptions = AtomicReference(
        RideOptions(
            Resource.Loading(),
            Resource.Loading(),
            Resource.Loading(),
            gatheringRide,
            Resource.Loading(),
            Resource.Loading(),
            Resource.Loading()
        )
    )

    // Share one stream per request
    private val originObservable =
        originSubject.flatMapToPlace().cache()

    // Share one stream per request
    private val destinationObservable =
        destinationSubject.flatMapToPlace().cache()

    // One RideOptions stream per sub-stream, merged in observeRideOptions()
    private val optionsObservables by lazy {
        // Each entry ignores its emitted value and reads the snapshot instead. This works because
        // each observe* stream's doOnNext has already updated the snapshot before map runs.
        listOf(
            observeOrigin().mapToRideOptions(),
            observeDestination().mapToRideOptions(),
            observeDepartureTime().mapToRideOptions(),
            observeTravelDuration(CAR).mapToRideOptions(),
            observeTravelDuration(TAXI).mapToRideOptions(),
            observeTravelDuration(PT).mapToRideOptions()
        )
    }

    /**
     * Resolves an address through the recents repository first, falling back to the places
     * repository.
     */
    private fun findAddressPlace(address: PlaceRequest.Address): Observable<Resource<RidePlannerPlace>> {
        val recent = recentsRepository.getRecent(address.id)
        // A known recent is registered as a place suggestion before any lookup, if the places
        // repository lacks it.
        if (recent != null && !placesRepository.hasPlace(recent.id)) {
            placesRepository.addPlaceSuggestion(recent)
        }
        return when {
            recent == null -> {
                // With no recent, the place is fetched remotely; Loading is emitted first, and a
                // failure becomes an Error item instead of ending the stream.
                logE("findAddressPlace: recent==null (placeId=${address.id})")
                placesRepository.requestPlace(address.id)
                    .map { it.toPoi() }
                    .map<Resource<RidePlannerPlace>> { Resource.Completed(RidePlannerPlace.Address(it)) }
                    .startWith(Resource.Loading<RidePlannerPlace>())
                    .onErrorReturn { Resource.Error(it) }
            }

            // A recent that already has a mobility address resolves immediately to a single
            // Completed item, with no Loading step.
            recent.mobilityAddress != null -> {
                // Use recent
                Observable.just(recent.toPlace().toPoi())
                    .map<Resource<RidePlannerPlace>> { Resource.Completed(RidePlannerPlace.Address(it)) }
            }

            else -> {
                // Ask PlacesRepository for details
                placesRepository.requestAddressDetails(recent.id)
                    .map { recent.copy(mobilityAddress = it) }
                    .doOnNext {
                        // Update repositories
                        placesRepository.addPlaceSuggestion(it)
                        // Writing the detailed recent back to both repositories means the next
                        // lookup for this id takes the cached-address branch. No Loading is
                        // emitted in this branch before the details arrive.
                        recentsRepository.addRecent(it)
                    }
                    .map { it.toPoi() }
                    .map<Resource<RidePlannerPlace>> { Resource.Completed(RidePlannerPlace.Address(it)) }
                    .onErrorReturn { Resource.Error(it) }
            }
        }
    }

    /**
     * Runs the location request on the io scheduler, going through the permission interactor.
     * onErrorReturn sits outside request, so errors from the permission step also become Error
     * items.
     */
    private fun findCurrentLocationPlace(): Observable<Resource<RidePlannerPlace>> = locationRepository
        .request(permissionRequestHandler, Schedulers.io()) {
            // A single location request; every state it emits is mapped to a resource below.
            it.requestLocationOnce()
                .flatMap {
                    when (it) {
                        is SystemLocation -> {
                            // A real fix is reverse-geocoded into the user's current point of
                            // interest.
                            geocoderRepository.getCurrentUserPoi(it.toLocation())
                                .map<Resource<RidePlannerPlace>> { poi ->
                                    Resource.Completed(
                                        RidePlannerPlace.CurrentLocation(poi)
                                    )
                                }
                        }

                        // A disabled provider and a missing fix both end as a LocationException
                        // error resource.
                        LocationProviderDisabled,
                        NoLocation -> {
                            Observable.just<Resource<RidePlannerPlace>>(
                                Resource.Error(LocationException())
                            )
                        }

                        // While waiting for a fix, the stream stays in Loading.
                        WaitingForLocation -> {
                            Observable.just<Resource<RidePlannerPlace>>(Resource.Loading())
                        }
                    }
                }
                .startWith(Resource.Loading<RidePlannerPlace>())
        }
        .onErrorReturn { Resource.Error(it) }


    /**
     * Every gathering emission becomes one Completed place built from the gathering's id, title
     * and poi, preceded by Loading.
     */
    private fun findGatheringPlace(gathering: PlaceRequest.Gathering): Observable<Resource<RidePlannerPlace>> = gatheringsRepository
        .getGathering(gathering.id)
        .flatMap { gatheringContent ->
            Observable.just(gatheringContent.info.poi)
                .map<Resource<RidePlannerPlace>> { poi ->
                    val info = gatheringContent.info
                    Resource.Completed(
                        RidePlannerPlace.Gathering(info.id, info.title, poi)
                    )
                }
        }
        .startWith(Resource.Loading<RidePlannerPlace>())
        .onErrorReturn { Resource.Error(it) }

    /**
     * switchMap disposes the previous lookup when a new request arrives, so a slow earlier
     * resolution cannot overwrite a later one.
     */
    private fun Observable<PlaceRequest>.flatMapToPlace(): Observable<Resource<RidePlannerPlace>> =
        switchMap {
            when (it) {
                // None resolves at once to an empty place.
                PlaceRequest.None -> {
                    Observable.just<Resource<RidePlannerPlace>>(Resource.Completed(RidePlannerPlace.None))
                }

                // The current location depends on permission and a location fix.
                PlaceRequest.CurrentLocation -> {
                    findCurrentLocationPlace()
                }

                is PlaceRequest.Gathering -> {
                    // convert any Gathering to RidePlannerGathering
                    findGatheringPlace(it)
                }

                is PlaceRequest.Address -> {
                    // An address may need recents, places or remote details.
                    findAddressPlace(it)
                }

                is PlaceRequest.Edit.Place -> {
                    // Edit requests already carry their poi, so they resolve without any
                    // repository call.
                    Observable.just<Resource<RidePlannerPlace>>(
                        Resource.Completed(
                            RidePlannerPlace.Address(
                                it.poi
                            )
                        )
                    )
                }

                is PlaceRequest.Edit.Gathering -> {
                    Observable.just<Resource<RidePlannerPlace>>(
                        Resource.Completed(
                            RidePlannerPlace.Gathering(
                                it.gatheringId,
                                it.name,
                                it.poi
                            )
                        )
                    )
                }
            }
        }

    /**
     * Replaces any emission with the current snapshot.
     */
    private fun Observable<*>.mapToRideOptions(): Observable<RideOptions> = map { getRideOptions() }

    /**
     * Synchronized so that callbacks from different streams cannot interleave between get and set
     * and lose an update. A null argument keeps the previous origin or destination, while the time
     * and duration fields are always re-read from their subjects.
     */
    @Synchronized
    private fun onRideOptionsChanged(origin: Resource<RidePlannerPlace>? = null, destination: Resource<RidePlannerPlace>? = null) {
        rideOptions.get().run {
            rideOptions.set(
                copy(
                    origin = origin ?: this.origin,
                    destination = destination ?: this.destination,
                    departureTime = departureTimeSubject.value,
                    carDuration = carDurationSubject.value,
                    taxiDuration = taxiDurationSubject.value,
                    ptDuration = ptDurationSubject.value
                )
            )
        }
    }

    /**
     * Nothing is pushed until the returned Completable is subscribed. Each argument is ignored
     * when null or equal to the subject's current value. For example, publishing the same Address
     * twice triggers only one lookup.
     */
    fun publishRideOptions(
        origin: PlaceRequest? = null,
        destination: PlaceRequest? = null,
        departureTime: Resource<RideDepartureTime>? = null
    ): Completable = Completable.fromAction {
        if (origin != null && originSubject.value != origin) {
            originSubject.onNext(origin)
        }
        if (destination != null && destinationSubject.value != destination) {
            destinationSubject.onNext(destination)
        }
        if (departureTime != null && departureTimeSubject.value != departureTime) {
            departureTimeSubject.onNext(departureTime)
        }
    }

    /**
     * Returns the initial all-Loading snapshot until some observe* stream has emitted.
     */
    override fun getRideOptions(): RideOptions = rideOptions.get()

    /**
     * cache shares one upstream subscription and replays every past emission to late subscribers.
     */
    override fun observeDepartureTime() = departureTimeSubject
        .doOnNext { onRideOptionsChanged() }
        .cache()

    /**
     * Stores the resolved destination in the snapshot before passing it on.
     */
    override fun observeDestination() = destinationObservable
        .doOnNext { onRideOptionsChanged(destination = it) }
        .cache()

    /**
     * Stores the resolved origin in the snapshot before passing it on.
     */
    override fun observeOrigin() = originObservable
        .doOnNext { onRideOptionsChanged(origin = it) }
        .cache()

    /**
     * Not cached; a new subscriber gets the replayed last mode only if it matches.
     */
    override fun observeRefreshMode(mode: RidePlannerMode) = refreshModeSubject
        .filter { it == mode }

    /**
     * Merges the six snapshot streams and drops consecutive snapshots that compare equal.
     */
    override fun observeRideOptions() = Observable.merge(optionsObservables).distinctUntilChanged()

    /**
     * Uses the same per-mode subjects that setTravelDuration writes to.
     */
    override fun observeTravelDuration(mode: RidePlannerMode) = when (mode) {
        CAR -> carDurationSubject
        TAXI -> taxiDurationSubject
        PT -> ptDurationSubject
    }
        .doOnNext { onRideOptionsChanged() }
        .cache()

    /**
     * Signals subscribers of observeRefreshMode for this mode.
     */
    fun onRefreshRideMode(rideMode: RidePlannerMode) {
        refreshModeSubject.onNext(rideMode)
    }

    /**
     * The pushed duration reaches the snapshot only through observeTravelDuration's doOnNext, so
     * it needs an active subscriber.
     */
    override fun setTravelDuration(duration: Resource<Duration>, mode: RidePlannerMode) {
        when (mode) {
            CAR -> carDurationSubject
            TAXI -> taxiDurationSubject
            PT -> ptDurationSubject
            else -> null
        }
            ?.onNext(duration)
    }
}
