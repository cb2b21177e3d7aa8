/*
 * Drives the car ride planner screen by combining the RidePlan from CarRideInteractor and the
 * route list from RideRouteInteractor into one CarRideData state: loading, missing place, generic
 * error or route. The init block subscribes to plan changes, route results, CAR refresh requests
 * and location updates, and each plan or route emission rebuilds the whole state from the
 * interactors' current values. Invitees and seat count live in fields here, are saved to and
 * restored from the Bundle, and reach the interactor as a Visibility through updateVisibility.
 * Taps on invite, open and seats go through checkVisibilityChange first. Saving a ride sets
 * isPostingRidePlan, which keeps the state on Loading until the save finishes or fails.
 */
package com.here.mobility.catbus.usecases.planner.car

import android.os.Bundle
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.data.RideId
import com.here.mobility.catbus.core.data.RidePlan
import com.here.mobility.catbus.core.data.RidePlan.Visibility.Private
import com.here.mobility.catbus.core.data.RidePlan.Visibility.Public
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.domain.Resource
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.SystemLocation
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.model.base.request
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.ErrorBehaviour
import com.here.mobility.catbus.extensions.addDisposable
import com.here.mobility.catbus.extensions.attachToLifecycle
import com.here.mobility.catbus.extensions.createMapTransition
import com.here.mobility.catbus.extensions.handleSingle
import com.here.mobility.catbus.extensions.isHttpConflict
import com.here.mobility.catbus.extensions.toUserAvatar
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.OverlayCallbacks
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.framework.Result
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.model.rides.InviteOnCreateException
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.base.DialogData
import com.here.mobility.catbus.usecases.base.NumberPickerData
import com.here.mobility.catbus.usecases.base.NumberPickerResult
import com.here.mobility.catbus.usecases.base.OverlayAction
import com.here.mobility.catbus.usecases.base.warningDialog
import com.here.mobility.catbus.usecases.contacts.ContactsResult
import com.here.mobility.catbus.usecases.planner.RideOptionsPublisher
import com.here.mobility.catbus.usecases.planner.RidePlannerMode
import com.here.mobility.catbus.usecases.planner.RidePlannerParams
import com.here.mobility.catbus.usecases.planner.RideRouteInteractor
import com.here.mobility.catbus.usecases.planner.ViaRoute
import com.here.mobility.catbus.usecases.planner.car.CarRideData.Error
import com.here.mobility.catbus.usecases.planner.car.CarRideData.Loading
import com.here.mobility.catbus.usecases.planner.car.CarRideData.Route
import com.here.mobility.catbus.usecases.planner.car.RideVisibilityOptions.ALL
import com.here.mobility.catbus.usecases.planner.car.RideVisibilityOptions.NONE
import com.here.mobility.catbus.usecases.planner.car.RideVisibilityOptions.PRIVATE_ONLY
import com.here.mobility.navigation.lazyString
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import org.threeten.bp.Duration
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.extensions.asReadableDuration
import com.here.mobility.catbus.framework.ActionIds

class CarRideViewModel(
    private val initParams: CarRideParams,
    private val optionsPublisher: RideOptionsPublisher,
    private val carRideInteractor: CarRideInteractor,
    private val routeInteractor: RideRouteInteractor,
    locationInteractor: PermissionInteractor<out LocationRepository>,
    private val permissionHandler: PermissionRequestHandler,
    private val actions: CarRideActions,
    private val overlayActions: OverlayActions,
    schedulers: SchedulerProvider
) : BaseReactViewModel<CarRideData>(schedulers) {

    /**
     * Unchecked cast that drops the out projection; generics are erased, so it is not checked at
     * runtime.
     */
    private val locationInteractor: PermissionInteractor<LocationRepository> =
        locationInteractor as PermissionInteractor<LocationRepository>

    /**
     * Latest location from the location stream; every state built by getCarRideData carries it.
     */
    private var lastLocation: SystemLocation? = null

    /**
     * Built once, when first read, from the interactors' state at that moment: the init block's
     * first attach reads it before any observer starts, and after the invitees and seats below
     * are set. Later changes reach the view through onDataChanged.
     */
    override val initialViewData: CarRideData by lazy { getCarRideData() }

    /**
     * Kept separately from the plan so that invitees and seats survive switches between Private
     * and Public; 3 is the seat count until the user picks one or a saved value is restored.
     */
    private var lastInvitees: List<User> = emptyList()
    private var lastAvailableSeats: Int = 3

    /**
     * True from the start of postRidePlan until it completes or fails, and while true
     * getCarRideData returns Loading whatever the plan holds.
     */
    private var isPostingRidePlan = false
    /**
     * Route subscription; null means none is active, which maybeObserveRoute uses as its guard.
     */
    private var routeDisposable: Disposable? = null

    private companion object {
        private const val KEY_INVITEES = "invitees"
        private const val KEY_SEATS = "seats"
        private const val KEY_VISIBILITY = "visibility"
        private const val CAR_SEATS_OVERLAY_ID = 100
        /**
         * Bounds and start value for the seat picker, so the user can offer 1 to 8 seats.
         */
        private const val CAR_SEATS_MAX = 8
        private const val CAR_SEATS_MIN = 1
    }

    init {
        // Only the route subscription is tied to the lifecycle; the other three streams are
        // registered with addDisposable.
        initRouteCalculation()
        observeRetry()
        observeRide()
        observeCurrentLocationChanges()
    }

    /**
     * A ride can be public when the screen was opened to create a gathering ride, or when the
     * current plan carries gathering info.
     */
    private fun canBePublic() = initParams.plannerParams is RidePlannerParams.Create.Gathering ||
        carRideInteractor.get().data?.gathering != null

    /**
     * Runs onValid only when the requested change is allowed, and does nothing when there is no
     * plan yet.
     */
    private fun checkVisibilityChange(toPublic: Boolean, onValid: () -> Unit) {
        val currentRide = carRideInteractor.get().data ?: return

        // Example: editing a Private ride and calling with toPublic true returns early, so the
        // ride stays Private.
        when (initParams.plannerParams) {
            is RidePlannerParams.Edit -> {
                // an edited ride only accepts changes that keep its current visibility
                when (currentRide.visibility) {
                    is Private -> {
                        if (toPublic) {
                            return
                        }
                    }
                    is Public -> {
                        if (!toPublic) {
                            return
                        }
                    }
                    else -> {
                        // Any other Visibility subtype blocks every change while editing.
                        return
                    }
                }
            }
            else -> {
                // New rides leaving now cannot be opened or take invites; the user gets a warning
                // dialog instead, and the unchanged state is pushed again with forceUpdate so the
                // view redraws from it.
                if (currentRide.departureTime is RideDepartureTime.Now) {
                    overlayActions.showOverlay(
                        when {
                            toPublic -> DialogData(
                                0,
                                lazyString(R.string.ride_planner_block_open_warning_title),
                                lazyString(R.string.ride_planner_block_open_warning_description),
                                ok = OverlayAction(ActionIds.OK_ID, lazyString(R.string.action_ok))
                            )
                            else -> DialogData(
                                0,
                                lazyString(R.string.ride_planner_block_invite_warning_title),
                                lazyString(R.string.ride_planner_block_invite_warning_description),
                                ok = OverlayAction(ActionIds.OK_ID, lazyString(R.string.action_ok))
                            )
                        }
                    )
                    // Sent after the dialog request and before returning, so onValid never runs on
                    // this path.
                    updateViewData(viewDataValue(), forceUpdate = true)
                    return
                }
            }
        }

        onValid.invoke()
    }

    /**
     * State priority: a save in progress shows Loading first; otherwise the plan resource decides,
     * and MissingRidePlace becomes MissingPlace with its origin flag while any other error becomes
     * Generic.
     */
    private fun getCarRideData() = getVisibilityOptions().let { visibilityOptions ->
        when {
            isPostingRidePlan -> Loading(visibilityOptions, lastLocation)
            else -> when (val carRide = carRideInteractor.get()) {
                is Resource.Loading -> Loading(visibilityOptions, lastLocation)
                is Resource.Completed -> getCarRoute(carRide.data, routeInteractor.get())

                is Resource.Error ->
                    carRide.throwable.let { throwable ->
                        when (throwable) {
                            is MissingRidePlace ->
                                Error.MissingPlace(
                                    throwable.isOriginMissing,
                                    visibilityOptions,
                                    lastLocation
                                )
                            else -> Error.Generic(visibilityOptions, lastLocation)
                        }
                    }
            }
        }
    }

    /**
     * The seat count comes from a Public plan and otherwise from lastAvailableSeats; a route error
     * gives null route info, which turns the whole state into Error.Generic.
     */
    private fun getCarRoute(ridePlan: RidePlan, routesResource: Resource<List<ViaRoute>>): CarRideData {
        val selectedSeats = (ridePlan.visibility as? Public)?.availableSeats ?: lastAvailableSeats
        return getRouteInfo(ridePlan, routesResource)?.let { routeInfo ->
            val invitees = getInvitees(ridePlan)
            Route(
                routeInfo = routeInfo,
                invitees = invitees,
                isPublicSelected = ridePlan.visibility is Public,
                availableSeats = selectedSeats,
                showMoreRoutes = getRoutes().size > 1,
                visibilityOptions = getVisibilityOptions(),
                userLocation = lastLocation
            )
        } ?: Error.Generic(visibilityOptions = getVisibilityOptions(), userLocation = lastLocation)
    }

    private fun getInvitees(ridePlan: RidePlan): List<Avatar.UserAvatar> {
        // Rides leaving now never show invitees, even if some are stored.
        if (ridePlan.departureTime is RideDepartureTime.Now) {
            return emptyList()
        }

        // A Private plan supplies its own invitees; otherwise the stored ones are shown.
        val invitees = (ridePlan.visibility as? Private)?.invitees ?: lastInvitees
        return invitees.map { contact ->
            contact.toUserAvatar()
        }
    }

    /**
     * Maps the route resource into what the map shows: Loading keeps only the endpoints, Completed
     * gives the routes and the trip duration, and Error gives null.
     */
    private fun getRouteInfo(
        ridePlan: RidePlan,
        routeResult: Resource<List<ViaRoute>>
    ): RouteInfo? {
        val origin = ridePlan.origin.location
        val destination = ridePlan.destination.location
        return when (routeResult) {
            is Resource.Loading -> RouteInfo.Loading(origin, destination)
            is Resource.Completed -> {
                val rideNow = ridePlan.departureTime is RideDepartureTime.Now
                // The first route in the list is the main one for coloring and duration.
                val routes = routeResult.data.toMapRoutes(routeResult.data.first())
                // Example: a first route of 900 seconds gives a 15 minute Duration.
                val duration = Duration.ofSeconds(routeResult.data.first().route.timeToArrivalInSeconds().toLong())
                val viaSegment = routeResult.data.first().viaSegment
                RouteInfo.Available(origin, destination, routes, rideNow, duration, viaSegment)
            }
            is Resource.Error -> null
        }
    }

    private fun getRoutes(): List<ViaRoute> =
        routeInteractor.get().data ?: emptyList()

    /**
     * Editing offers no visibility choice and creating a gathering ride offers all; other rides
     * offer all only when the plan has gathering info, else private only.
     */
    private fun getVisibilityOptions(): RideVisibilityOptions = when (initParams.plannerParams) {
        is RidePlannerParams.Edit -> NONE
        is RidePlannerParams.Create.Gathering -> ALL
        else -> when (carRideInteractor.get().data?.gathering) {
            null -> PRIVATE_ONLY
            else -> ALL
        }
    }

    /**
     * The single Unit emission triggers maybeObserveRoute, and disposing this stream runs
     * maybeDisposeRouteObservable, so the route subscription follows the lifecycle attachment.
     */
    private fun initRouteCalculation() {
        attachToLifecycle(
            BehaviorSubject.create<Unit>()
                .startWith(Unit)
                .doOnDispose(Action { maybeDisposeRouteObservable() }),
            Consumer { maybeObserveRoute() },
            Consumer { detachFromLifecycle(it) }
        )
    }

    private fun maybeDisposeRouteObservable() {
        // A finished route subscription is kept across detach; any other route state drops the
        // subscription so the next attach subscribes again.
        if (routeInteractor.get() !is Resource.Completed) {
            routeDisposable?.dispose()
            routeDisposable = null
        }
    }

    private fun maybeObserveRoute() {
        // Prevents a second route subscription while one is stored.
        if (routeDisposable == null) {
            // The subscription is set up on the back scheduler, and results are handled through
            // subscribeFront.
            schedulers.back().scheduleDirect {
                routeDisposable = routeInteractor.observe()
                    .subscribeFront(
                        onNext = { onDataChanged() },
                        onError = { logE("Error observing the route", it) }
                    )
            }
        }
    }

    private fun observeCurrentLocationChanges() {
        addDisposable(locationInteractor.request(permissionHandler,
            requestAction = { requestLocation() },
            onGranted = {
                attachToLifecycle(it, Consumer { location ->
                    this.lastLocation = location as? SystemLocation
                    // Error states are returned as they are and keep their earlier location.
                    updateViewData { currentData: CarRideData ->
                        when (currentData) {
                            is Loading -> currentData.copy(userLocation = lastLocation)
                            is Error -> currentData
                            is Route -> currentData.copy(userLocation = lastLocation)
                        }
                    }
                }, Consumer { detachFromLifecycle(it) })
            },
            onError = { }))
    }

    private fun observeRetry() {
        // Each CAR refresh request triggers a route retry; the new result reaches the view through
        // the route subscription.
        addDisposable(optionsPublisher.observeRefreshMode(RidePlannerMode.CAR)
            .doOnNext(Consumer { routeInteractor.retry() })
            .subscribeFront())
    }

    private fun observeRide() {
        addDisposable(carRideInteractor.observe()
            .subscribeFront(onNext = { onDataChanged() }, onError = { logE(throwable = it) }))
    }

    /**
     * Always rebuilds the full state from the current interactor values instead of patching the
     * previous one.
     */
    private fun onDataChanged() {
        updateViewData(getCarRideData())
    }

    /**
     * Wraps a save in handleSingle: the posting flag is set on load start and cleared on error or
     * success, and the state is rebuilt each time.
     */
    private fun postRidePlan(action: () -> Single<UserRide>, onCompleted: (UserRide) -> Unit) {
        handleSingle(
            overlayActions,
            actions,
            onLoadStart = {
                isPostingRidePlan = true
                onDataChanged()
            },
            action = action,
            onError = {
                logE(throwable = it)
                isPostingRidePlan = false
                onDataChanged()
            },
            customErrorBehaviour = { error ->
                when {
                    // InviteOnCreateException only shows a warning dialog, and
                    // onErrorWithBehaviour then carries on with the ride it holds, as if the save
                    // had succeeded.
                    error is InviteOnCreateException -> ErrorBehaviour.DO_NOTHING to warningDialog(
                        lazyString(R.string.message_error_invite_ride_fail_title),
                        lazyString(R.string.message_error_invite_ride_fail_description)
                    )
                    // An HTTP conflict while creating a gathering ride shows the
                    // another-ride-booked dialog without an image; any other error returns null
                    // and handleSingle chooses how to handle it.
                    isHttpConflict(error) && initParams.plannerParams is RidePlannerParams.Create.Gathering -> {
                        ErrorBehaviour.DO_NOTHING to warningDialog(
                            lazyString(R.string.message_ride_anotherridebooked_title),
                            lazyString(R.string.message_ride_anotherridebooked_text)
                        ).copy(image = null)
                    }
                    else -> null
                }
            },
            onErrorWithBehaviour = { thr ->
                if (thr is InviteOnCreateException) {
                    onCompleted(thr.createdRide)
                }
            },
            onCompleted = {
                isPostingRidePlan = false
                onDataChanged()
                onCompleted(it)
            }
        )
    }

    /**
     * The stored seat count or invitees are attached to the chosen visibility, so toggling back
     * and forth keeps the earlier values.
     */
    private fun updateVisibility(isPublicSelected: Boolean) {
        carRideInteractor.setRideVisibility(
            if (isPublicSelected) {
                Public(availableSeats = lastAvailableSeats)
            } else {
                Private(invitees = lastInvitees)
            }
        )
    }

    /**
     * Opens the seat picker only if a switch to public is allowed; the picked number is stored and
     * then applied as Public.
     */
    fun onChangeSeatsClicked() {
        checkVisibilityChange(true) {
            overlayActions.showOverlay(
                NumberPickerData(CAR_SEATS_OVERLAY_ID, CAR_SEATS_MIN, CAR_SEATS_MAX, lastAvailableSeats),
                OverlayCallbacks(
                    onResult = {
                        lastAvailableSeats = (it as NumberPickerResult).num
                        updateVisibility(true)
                    }))
        }
    }

    /**
     * The route subscription is not registered with addDisposable, so it is disposed here.
     */
    override fun onCleared() {
        routeDisposable?.dispose()
        super.onCleared()
    }

    /**
     * Does nothing without a plan or at least one route; only the first route is used.
     */
    fun onDriveClicked(simulateMode: Boolean) {
        val isEdit = initParams.plannerParams is RidePlannerParams.Edit
        val carRide = carRideInteractor.get().data ?: return
        val selectedRoute = getRoutes().firstOrNull()?.route ?: return
        val isGathering = carRideInteractor.get().data?.gathering?.gatheringId != null
        // A non-gathering ride leaving now starts navigation at once without saving, so no ride id
        // is passed.
        if (carRide.departureTime is RideDepartureTime.Now && !isGathering) {
            actions.onStartRide(selectedRoute.routeId, null, simulateMode, selectedRoute.createMapTransition())
        } else {
            // Every other case saves first: update when editing, create otherwise; after saving, a
            // ride leaving now starts navigation and a later ride reports its id as saved.
            postRidePlan(
                action = {
                    when {
                        isEdit -> carRideInteractor.updateRide()
                        else -> carRideInteractor.createRide()
                    }
                },
                onCompleted = { createdRide ->
                    when {
                        carRide.departureTime is RideDepartureTime.Now ->
                            actions.onStartRide(
                                selectedRoute.routeId,
                                createdRide.gatheringInfo?.let { RideId(createdRide.info.id, it.id) },
                                simulateMode,
                                selectedRoute.createMapTransition(),
                                createdRide.info.gathering?.direction
                            )
                        else -> actions.onRideSaved(createdRide.info.id)
                    }
                }
            )
        }
    }

    /**
     * When the ride could be public and is not Private, the first tap switches it to Private and a
     * later tap opens the contact picker.
     */
    fun onInviteClicked() {
        checkVisibilityChange(false) {
            when {
                canBePublic() && carRideInteractor.get().data?.visibility !is Private ->
                    updateVisibility(false)

                else -> actions.onPickContacts(lastInvitees)
            }
        }
    }

    fun onInviteesClicked() {
        checkVisibilityChange(false) {
            actions.onPickContacts(lastInvitees)
        }
    }

    /**
     * All route ids are passed, with the first one marked as selected.
     */
    fun onMoreRoutesClicked() {
        val routeIds = getRoutes().map { it.route.routeId }
        val rideWithParams = carRideInteractor.get().data ?: return
        if (routeIds.isNotEmpty()) {
            actions.onShowAlternativeRoutes(routeIds, routeIds.first(), rideWithParams)
        }
    }

    /**
     * Open is ignored unless the ride can be public.
     */
    fun onOpenClicked() {
        checkVisibilityChange(true) {
            if (canBePublic()) {
                updateVisibility(true)
            }
        }
    }

    /**
     * Restores invitees and seats first so that updateVisibility builds the visibility from them;
     * a null bundle changes nothing.
     */
    override fun onRestore(inBundle: Bundle?) {
        super.onRestore(inBundle)
        inBundle?.let { bundle ->
            lastInvitees = bundle.getParcelableArray(KEY_INVITEES)?.map { it as User } ?: emptyList()
            // A missing key keeps the current seat count.
            lastAvailableSeats = bundle.getInt(KEY_SEATS, lastAvailableSeats)
            // Only a public flag is saved, and a missing key reads as false, which means Private.
            updateVisibility(bundle.getBoolean(KEY_VISIBILITY))
        }
    }

    /**
     * A contacts result replaces the stored invitees and switches the ride to Private.
     */
    override fun onResult(requestId: Int, result: Result) {
        super.onResult(requestId, result)
        when (result) {
            is ContactsResult -> {
                lastInvitees = result.selected
                updateVisibility(false)
            }
        }
    }

    override fun onSave(outBundle: Bundle) {
        super.onSave(outBundle)
        outBundle.putParcelableArray(KEY_INVITEES, lastInvitees.toTypedArray())
        outBundle.putInt(KEY_SEATS, lastAvailableSeats)
        // Stores only whether the plan is Public; the invitees and seats saved above are enough to
        // rebuild the visibility on restore.
        outBundle.putBoolean(KEY_VISIBILITY, carRideInteractor.get().data?.visibility is Public)
    }
}

/**
 * Builds map data for each route: the duration text comes from now plus the route's seconds, and
 * the color depends on position, with index 0 main, 1 first alternative and 2 or more second
 * alternative.
 */
fun List<ViaRoute>.toMapRoutes(mainRoute: ViaRoute): List<MapRoute> {
    // A single now is used for every route, so all durations are measured from the same instant.
    val now = Now.asLocalDateTime
    return mapIndexed { i, viaRoute ->
        val arrivalTime = now.plusSeconds(viaRoute.route.timeToArrivalInSeconds().toLong())
        // Equal to the route's own seconds; for example, 1800 seconds gives a 30 minute text.
        val estimatedTrip = Duration.between(now, arrivalTime)
        MapRoute(
                viaRoute.route,
                mainRoute == viaRoute,
                when (i) {
                    0 -> R.color.colorRoute
                    1 -> R.color.colorAlternativeRoute1
                    else -> R.color.colorAlternativeRoute2
                },
                R.color.colorRouteInactive,
                estimatedTrip.asReadableDuration().toString(),
                viaRoute.viaSegment
        )
    }
}
