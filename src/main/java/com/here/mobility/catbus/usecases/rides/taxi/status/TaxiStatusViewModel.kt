/*
 * Drives the taxi ride status screen: it streams ride updates from the routing interactor into
 * view data, shows a provider-cancelled dialog when needed, and handles call, cancel, details,
 * completion and rejection actions. For a private gathering with the live tracker flag on and a
 * LIVE badge, it also subscribes once to tracked invitee counters and merges them into the last
 * ride status as a live badge. lastStatus, lastRideUi and lastTrackedInvitees are shared between
 * the two streams, so either stream can rebuild the view from the other's latest value. Analytics
 * for the ride view are logged at most once, then ETA tracker changes are logged as counters move.
 */
package com.here.mobility.catbus.usecases.rides.taxi.status

import com.here.mobility.catbus.R
import com.here.mobility.catbus.analytics.RIDE_ID
import com.here.mobility.catbus.analytics.TaxiCallClick
import com.here.mobility.catbus.analytics.TaxiRideApprovedView
import com.here.mobility.catbus.analytics.TaxiRideCancelClick
import com.here.mobility.catbus.analytics.TaxiRideCompleteDialog
import com.here.mobility.catbus.analytics.TaxiRideDetailsClick
import com.here.mobility.catbus.analytics.TaxiRideRejectedDialog
import com.here.mobility.catbus.core.data.TrackedInvitees
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.invites.InvitesQuery
import com.here.mobility.catbus.core.model.rides.WaypointType
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.core.utils.withBackgroundLooper
import com.here.mobility.catbus.extensions.addDisposable
import com.here.mobility.catbus.extensions.attachToLifecycle
import com.here.mobility.catbus.extensions.displayAddress
import com.here.mobility.catbus.extensions.displayName
import com.here.mobility.catbus.extensions.handleObservable
import com.here.mobility.catbus.extensions.logTaxiRideEtaTrackerUpdate
import com.here.mobility.catbus.extensions.logTaxiRideLiveViewEvent
import com.here.mobility.catbus.extensions.logTaxiRideView
import com.here.mobility.catbus.extensions.logTaxiRideViewWithLiveTracker
import com.here.mobility.catbus.extensions.pickupTime
import com.here.mobility.catbus.extensions.stopName
import com.here.mobility.catbus.extensions.subscribeFront
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.base.TaxiDialogs
import com.here.mobility.catbus.usecases.invitees.TrackedInviteesInteractor
import com.here.mobility.catbus.usecases.rides.details.LiveBadgeData
import com.here.mobility.catbus.usecases.rides.taxi.BadgeStatus
import com.here.mobility.catbus.usecases.rides.taxi.RideUi
import com.here.mobility.catbus.usecases.rides.taxi.TaxiCancellationInteractor
import com.here.mobility.catbus.usecases.rides.taxi.TaxiRoutingInteractor
import com.here.mobility.catbus.usecases.rides.taxi.requiresAdditionalUpdates
import com.here.mobility.catbus.usecases.rides.taxi.toRideUi
import com.here.mobility.catbus.usecases.rides.taxi.details.TaxiRideDetails
import com.here.mobility.catbus.usecases.rides.taxi.details.TaxiRideStop
import com.here.mobility.catbus.utils.IntentActions
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

class TaxiStatusViewModel(
    val params: TaxiStatusParams,
    internal val actions: TaxiStatusActions,
    internal val taxiCancellationInteractor: TaxiCancellationInteractor,
    private val taxiInteractor: TaxiRoutingInteractor,
    private val analyticsRepository: AnalyticsRepository,
    internal val overlayActions: OverlayActions,
    private val intentActions: IntentActions,
    private val trackedInviteesInteractor: TrackedInviteesInteractor,
    private val featureFlagRepository: FeatureFlagRepository,
    schedulers: SchedulerProvider
) : BaseReactViewModel<TaxiStatusData>(schedulers) {

    /**
     * Computed once at construction from the ride's supplier; reused as the supplier label in the
     * cancel flow and the rejection dialog.
     */
    private val supplierName = params.taxiRide.supplier.displayName()
    /**
     * Shown before any ride update arrives; the badge starts empty because no invitee counters can
     * have been received yet, and calling is enabled only when a driver or supplier phone is
     * non-blank.
     */
    override val initialViewData: TaxiStatusData = TaxiStatus(
        rideUi = params.taxiRide.toRideUi(),
        canCall = availableRidePhone.isNotBlank(),
        liveBadgeData = null)

    /**
     * Identifier of the taxi booking itself, sent with every click and dialog analytics event;
     * distinct from params.rideId, which is used together with gatheringId for the live tracker
     * events.
     */
    private val taxiRideId = params.taxiRide.rideId

    // keep track of the last status in case any extra updates come by during interactions (cancel)
    internal var lastStatus: TaxiStatus? = null

    // keep track of the pickup tracked invitees
    private var lastTrackedInvitees: TrackedInvitees? = null

    // keep track of the tracked invitees flag
    private var observingTrackedInvitees: Boolean = false

    // keep track if we see if we need to log the ride view event
    private var logRideViewAnalyticsEvent = true

    // keep track if we want to display live badge data
    private var lastRideUi: RideUi? = null

    init {
        // Subscribing here means updates start as soon as the view model exists, before any screen
        // method is called.
        registerForTaxiRideUpdates()
        analyticsRepository.logEvent(TaxiRideApprovedView().putParam(RIDE_ID.with(params.taxiRide.rideId)))
    }

    /**
     * Returns the phone number passed as part of the navigation arguments.
     * This number can correspond to the driver or the supplier number.
     */
    internal val availableRidePhone get() = params.taxiRide.driver?.phoneNumber ?: params.taxiRide.supplier.phoneNumber

    /**
     * Gets tracked invitees to display in an information badge
     */
    internal fun getTrackedInviteesData(rideUi: RideUi? = null): LiveBadgeData? {
        // Caches the ride passed by the ride-update stream, so that invitee updates, which call
        // this with no argument, are still judged against the latest ride's badge status.
        rideUi?.let { lastRideUi = it }
        val trackedInvitees = lastTrackedInvitees
        // Both conditions are needed: the feature and ride must qualify, and at least one invitee
        // update must have succeeded; otherwise the badge is hidden.
        return if (shouldDisplayTrackedInvitees(lastRideUi) && trackedInvitees != null) LiveBadgeData(lazyString(R.string.eta_live_guests_arrivals_title), trackedInvitees.counters, false) else null
    }

    /**
     * Clean the tracked invitees error and update view.
     */
    private fun handleTrackedInviteesError(error: Throwable) {
        // Dropping the stale counters makes the next rebuild hide the badge instead of showing old
        // numbers.
        lastTrackedInvitees = null
        updatePassengerStatus()
        logE("Unable to get live tracked invitees!", error)
    }

    /**
     * Set the tracked invitees and update view.
     */
    private fun handleTrackedInviteesUpdate(trackedInvitees: TrackedInvitees) {
        // Must run before the assignment below, because the logger reads lastTrackedInvitees as
        // the previous counters to compute new arrivals and detect changes.
        logRideViewAnalyticsEventWithTrackedInvitees(trackedInvitees.counters)
        lastTrackedInvitees = trackedInvitees
        updatePassengerStatus()
    }

    /**
     * Log Ride View Analytics Event with tracked invitees.
     */
    private fun logRideViewAnalyticsEventWithTrackedInvitees(counters: TrackedInvitees.Counters) {
        val previousCounters = lastTrackedInvitees
        val previousArrivalCount = previousCounters?.counters?.arrived ?: 0
        val currentArrivalCount = counters.arrived
        // Example: previous arrived 2 and current arrived 5 give newArrivals 3; on the first
        // update the previous count defaults to 0, so all arrivals count as new.
        val newArrivals = currentArrivalCount - previousArrivalCount
        // The first invitee update decides the one-time view event: the live tracker version when
        // there are arrivals or goers and both ids are present, otherwise the plain view event.
        if (logRideViewAnalyticsEvent) {
            // write ride view analytics only if there are available data
            if (counters.arrived > 0 || counters.going > 0) {
                if (params.gatheringId.isNullOrEmpty() || params.rideId.isNullOrEmpty()) {
                    logRideViewAnalyticsEventWithoutTrackedInvitees()
                } else {
                    logTaxiRideViewWithLiveTracker(analyticsRepository,
                        params.gatheringId!!, params.rideId!!, counters.arrived, newArrivals, counters.going)
                }
            } else {
                logRideViewAnalyticsEventWithoutTrackedInvitees()
            }
            // Only log ride view event once
            logRideViewAnalyticsEvent = false
        } else if (previousCounters == null || previousCounters.counters != counters) {
            if (!params.gatheringId.isNullOrEmpty() && !params.rideId.isNullOrEmpty()) {
                logTaxiRideEtaTrackerUpdate(analyticsRepository, params.gatheringId!!, params.rideId!!, counters.arrived, counters.going, newArrivals)
            }
        }
    }

    /**
     * Log Ride View Analytics Event without tracked invitees.
     */
    internal fun logRideViewAnalyticsEventWithoutTrackedInvitees() {
        // Log the event just once with the ride view screen
        if (logRideViewAnalyticsEvent) {
            // The flag is cleared only when an event is actually logged, so a missing gathering or
            // ride id leaves the one-time event pending for a later call.
            if (!params.gatheringId.isNullOrEmpty() && !params.rideId.isNullOrEmpty()) {
                logTaxiRideView(analyticsRepository, params.gatheringId!!, params.rideId!!)
                logRideViewAnalyticsEvent = false
            }
        }
    }

    /**
     * Update View Data.
     */
    private fun updatePassengerStatus() {
        // Before the first ride update there is no status to attach the badge to, so the view
        // shows Loading instead.
        val data = lastStatus?.let { status ->
            status.copy(liveBadgeData = getTrackedInviteesData())
        } ?: Loading
        updateViewData(data)
    }

    /**
     * Observe Tracked Invitees.
     */
    internal fun observeTrackedInvitees(gatheringId: String?) {
        // The flag makes the subscription happen at most once per view model, even though every
        // qualifying ride update calls this method.
        if (!observingTrackedInvitees && !gatheringId.isNullOrEmpty()) {
            observingTrackedInvitees = true
            // Updates and errors both route through the handlers above, which store or clear the
            // counters and then rebuild the view.
            attachToLifecycle(
                trackedInviteesInteractor.observeTrackedInvitees(InvitesQuery.Gathering(gatheringId!!)),
                Consumer { trackedInvitees -> this.handleTrackedInviteesUpdate(trackedInvitees) },
                Consumer { this.handleTrackedInviteesError(it) }
            )
        }
    }

    /**
     * Listens for updates of the taxi ride and reflects them in the view.
     */
    private fun registerForTaxiRideUpdates() {
        // takeUntil stops listening after forwarding the first update whose ride no longer needs
        // updates; a missing rideUi compares as not false, so such updates keep the stream alive.
        handleObservable(
            overlayActions,
            actions,
            observable = { taxiInteractor
                .registerToRideUpdates(params.taxiRide.rideId)
                .takeUntil(Predicate { it.rideUi?.requiresAdditionalUpdates() == false })
            },
            onError = { logE(error = it) },
            schedulers = schedulers.withBackgroundLooper()) { response ->
            val rideUi : RideUi
            updateViewData(
                when {
                    // A response carrying an error replaces the screen with the Error state
                    // regardless of any ride data it also carries.
                    response.error != null -> Error
                    else -> {
                        // ignore updates without ride data
                        rideUi = response.rideUi ?: return@handleObservable
                        // Checks this ride against provider cancellations; when one applies, the
                        // dialog records the ride as shown on close and then leaves the status
                        // screen.
                        taxiCancellationInteractor.checkedRidesCancelledByProvider(listOf(rideUi.mobilityRide)) { mobilityRepository, rideProvidersCancelledByProvider ->
                            TaxiDialogs.showDialogProviderCancelledRide(
                                overlayActions = overlayActions,
                                setDialogClosed = {
                                    mobilityRepository.addCancelledRidesByProviderToShownList(
                                        listOf(
                                            it
                                        )
                                    )
                                },
                                rideProvider = rideProvidersCancelledByProvider,
                                onDialogClosed = { actions.onTaxiRideCancelledFromTaxiStatus() })
                        }
                        val callAvailable = availableRidePhone.isNotBlank()
                        // Passing rideUi here also caches it in lastRideUi, which later invitee
                        // updates rely on.
                        lastStatus = TaxiStatus(rideUi, callAvailable, getTrackedInviteesData(rideUi))
                        // Subscribing from here, not from init, means invitees are only observed
                        // once a ride update shows a LIVE badge; rides that never qualify get the
                        // plain view event instead.
                        if (shouldDisplayTrackedInvitees(rideUi))
                            observeTrackedInvitees(params.gatheringId)
                        else
                            logRideViewAnalyticsEventWithoutTrackedInvitees()

                        // lastStatus was just assigned, so the Loading fallback is not reached
                        // here.
                        lastStatus ?: Loading
                    }
                }
            )
        }
    }

    /**
     * Whether tracked invitees should be displayed for the given ride.
     */
    internal fun shouldDisplayTrackedInvitees(rideUi: RideUi?) =
        featureFlagRepository.isEtaLiveTrackerEnabled &&
            params.isPrivateGathering == true &&
            rideUi?.badgeStatus == BadgeStatus.LIVE

    override fun onBackPress(): Boolean {
        actions.onTaxiStatusBackPress()
        // Returning true marks the back press as handled here, after delegating navigation to the
        // actions.
        return true
    }

    /**
     * Call the driver or the supplier
     */
    fun onCallClicked() {
        analyticsRepository.logEvent(TaxiCallClick().putParam(RIDE_ID.with(taxiRideId)))
        // Uses the driver's phone when a driver with a number is present, otherwise the
        // supplier's.
        intentActions.openPhoneCall(availableRidePhone)
    }

    /**
     * Cancel ride
     */
    fun onCancelRideClick() {
        analyticsRepository.logEvent(TaxiRideCancelClick().putParam(RIDE_ID.with(taxiRideId)))
        // The interactor's callbacks switch the view to Loading while the cancellation runs and
        // then restore the last ride status; only a true result navigates away. A stream error
        // shows Error instead.
        addDisposable(taxiCancellationInteractor.onCancelRideClick(
            overlayActions,
            taxiRideId,
            params.rideId,
            { updateViewData(Loading) },
            {
                // notify the caller once the ride has been cancelled
                updateViewData(lastStatus ?: Loading)
                if (it) {
                    actions.onTaxiRideCancelledFromTaxiStatus()
                }
            },
            supplierName)
            .subscribeFront(
                onError = { logE(error = it); updateViewData(Error) },
                schedulers = schedulers.withBackgroundLooper()
            ))
    }

    fun onRideCompleted() {
        analyticsRepository.logEvent(TaxiRideCompleteDialog().putParam(RIDE_ID.with(taxiRideId)))
        // Navigation to the completed state happens only through the dialog's callback.
        TaxiDialogs.showDialogRideCompleted(
            overlayActions,
            { actions.onTaxiRideCompleted() }
        )
    }

    fun onRideRejected() {
        analyticsRepository.logEvent(TaxiRideRejectedDialog().putParam(RIDE_ID.with(taxiRideId)))
        // The empty callback leaves the user on this screen after the rejection dialog.
        TaxiDialogs.showDialogRideRejected(
            overlayActions,
            supplierName,
            {}
        )
    }

    fun onRideWentLive() {
        val gatheringId = params.gatheringId
        val rideId = params.rideId
        // Unlike the other live tracker logs, this checks only for null ids, not empty ones;
        // counts default to 0 when no invitee update has arrived.
        if (gatheringId != null && rideId != null) {
            logTaxiRideLiveViewEvent(
                analyticsRepository = analyticsRepository,
                gatheringId = gatheringId,
                rideId = rideId,
                arrivedCount = lastTrackedInvitees?.counters?.arrived ?: 0,
                goingCount = lastTrackedInvitees?.counters?.going ?: 0,
                isCollectionTracked = observingTrackedInvitees
            )
        }
    }

    fun showRideDetails() {
        analyticsRepository.logEvent(TaxiRideDetailsClick().putParam(RIDE_ID.with(taxiRideId)))
        // Pickup details come from the booking parameters, while the status text and destination
        // ETA come from the latest ride update, falling back to an empty status and a
        // not-available string before any update.
        val details = TaxiRideDetails(
            status = lastStatus?.rideUi?.etaMessage ?: "",
            pickupOnly = TaxiRideStop(
                place = params.taxiRide.route.pickup.stopName(),
                address = params.taxiRide.route.pickup.displayAddress(),
                eta = params.taxiRide.pickupTime(),
                type = WaypointType.ORIGIN
            ),
            destination = TaxiRideStop(
                place = params.taxiRide.route.destination.stopName(),
                address = params.taxiRide.route.destination.displayAddress(),
                eta = lastStatus?.rideUi?.eta ?: lazyString(R.string.demand_not_available),
                type = WaypointType.DESTINATION
            ),
            passengersCount = params.taxiRide.constraints.passengerCount,
            taxi = this.params.taxiRide,
            rideId = this.params.rideId
        )
        // The finished details object is handed to the actions, which own navigation to the
        // details screen.
        actions.showTaxiRideDetails(details)
    }

}
