/*
 * Drives the ride details screen. fetchRide loads and watches the ride through the interactor,
 * stores it in compositeRide, works out passengerStatus from the live status, and then renders
 * either a list of rows (RideDisplayRowsData) or a passenger status screen (waiting or on board).
 * For active passenger rides, the live status is polled every few seconds, and tracked invitees
 * may be observed; each update goes back through calculatePassengerStatus and a re-render. For
 * driver rides, a route from the current location is fetched and merged into the rows as a
 * DriverPreRideStatus. User actions run through handleObservable or handleSingle and end with a
 * fresh fetchRide. Most click handlers read the lateinit compositeRide, so they need the first
 * load to have finished.
 */
package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.R
import com.here.mobility.catbus.analytics.RIDE_BOOKING_ID
import com.here.mobility.catbus.analytics.RIDE_ID
import com.here.mobility.catbus.analytics.RideBookingAutoApproved
import com.here.mobility.catbus.analytics.RideBookingPending
import com.here.mobility.catbus.analytics.RideJoinClick
import com.here.mobility.catbus.core.data.Booking
import com.here.mobility.catbus.core.data.BookingStatus
import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.Invitee
import com.here.mobility.catbus.core.data.LiveRideStatus
import com.here.mobility.catbus.core.data.LiveStop
import com.here.mobility.catbus.core.data.Ride
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.RideId
import com.here.mobility.catbus.core.data.RideStop
import com.here.mobility.catbus.core.data.Rider
import com.here.mobility.catbus.core.data.StopStatus
import com.here.mobility.catbus.core.data.TrackedInvitees
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.data.driverName
import com.here.mobility.catbus.core.data.toBookingSummary
import com.here.mobility.catbus.core.extensions.HHmm
import com.here.mobility.catbus.core.extensions.get
import com.here.mobility.catbus.core.extensions.lastReachedStop
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.invites.InvitesQuery
import com.here.mobility.catbus.core.model.invites.InvitesRepository
import com.here.mobility.catbus.core.model.rides.CompositeRide
import com.here.mobility.catbus.core.model.rides.CompositeRideInteractor
import com.here.mobility.catbus.core.model.rides.DriverRide
import com.here.mobility.catbus.core.model.rides.JoinableRide
import com.here.mobility.catbus.core.model.rides.LiveRideResponse
import com.here.mobility.catbus.core.model.rides.PassengerRide
import com.here.mobility.catbus.core.model.rides.WaypointType
import com.here.mobility.catbus.core.model.users.ProfileRepository
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.asReadable
import com.here.mobility.catbus.extensions.asReadableDuration
import com.here.mobility.catbus.extensions.asTta
import com.here.mobility.catbus.extensions.attachToLifecycle
import com.here.mobility.catbus.extensions.createMapTransition
import com.here.mobility.catbus.extensions.getFullFlatReadableAddress
import com.here.mobility.catbus.extensions.handleObservable
import com.here.mobility.catbus.extensions.handleSingle
import com.here.mobility.catbus.extensions.isHttpNotFound
import com.here.mobility.catbus.extensions.logRideEtaTrackerUpdate
import com.here.mobility.catbus.extensions.logRideView
import com.here.mobility.catbus.extensions.logRideViewWithLiveTracker
import com.here.mobility.catbus.extensions.rideCardStatus
import com.here.mobility.catbus.extensions.toUserAvatar
import com.here.mobility.catbus.extensions.yymmddAthhmm
import com.here.mobility.catbus.framework.NoOverlay
import com.here.mobility.catbus.extensions.ErrorBehaviour
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.Result
import com.here.mobility.catbus.framework.logD
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.onAnyAction
import com.here.mobility.catbus.framework.onOkAction
import com.here.mobility.catbus.framework.resources.FormattedString
import com.here.mobility.catbus.framework.resources.ResString
import com.here.mobility.catbus.framework.resources.lazyIcon
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.base.DialogData
import com.here.mobility.catbus.usecases.base.InteractionState
import com.here.mobility.catbus.usecases.base.OverlayAction
import com.here.mobility.catbus.usecases.base.confirmationDialog
import com.here.mobility.catbus.usecases.base.successDialog
import com.here.mobility.catbus.usecases.base.verifyEditAction
import com.here.mobility.catbus.usecases.base.warningDialog
import com.here.mobility.catbus.usecases.contacts.ContactsResult
import com.here.mobility.catbus.usecases.invitees.TrackedInviteesInteractor
import com.here.mobility.catbus.usecases.rides.join.JoinRideResult
import com.here.mobility.catbus.usecases.rides.details.forms.DriverPreRideStatus
import com.here.mobility.catbus.usecases.rides.details.forms.copy
import com.here.mobility.catbus.utils.IntentActions
import com.here.mobility.catbus.utils.LocaleStringUtils
import com.here.mobility.catbus.widget.WayPointStatus
import com.here.mobility.navigation.Route
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import com.here.mobility.catbus.framework.ActionIds

/**
 * Request id for the waypoint edit flow. onEditWaypointClicked passes the same value as a literal,
 * and onResult answers a JoinRideResult with this id with a plain fetchRide.
 */
const val REQUEST_PASSENGER_EDIT_WAYPOINT = 3072
/**
 * Request id for editing a pending booking. onEditBookingClicked passes the literal 3073, and
 * onResult treats it like 3072, with a plain fetchRide.
 */
const val REQUEST_PASSENGER_EDIT_PENDING = 3073
/**
 * Request id for the join flow. On a JoinRideResult with this id, onResult fetches with
 * shouldShowPassengerInfo and checkBookingStatus both set, so the passenger screen is shown and
 * the booking outcome is logged.
 */
const val REQUEST_JOIN = 35342

class RideDetailsViewModel(
    internal var initData: BaseRideDetailsParams,
    internal val compositeRideInteractor: CompositeRideInteractor,
    private val routeInteractor: RouteInteractor,
    private val analyticsRepository: AnalyticsRepository,
    private val featureFlagRepository: FeatureFlagRepository,
    private val trackedInviteesInteractor: TrackedInviteesInteractor,
    private val profileRepository: ProfileRepository,
    private val invitesRepository: InvitesRepository,
    private val intentActions: IntentActions,
    private val actions: RideDetailsActions,
    private val overlayActions: OverlayActions,
    schedulers: SchedulerProvider )
    :
    BaseReactViewModel<RideDetailsData>(schedulers) {

    /**
     * Assigned only in fetchRide's success callback and in refreshRideDetailsAfterChange. Reading
     * it before the first load throws UninitializedPropertyAccessException; only onBackPress and
     * getRideStatus check isInitialized first.
     */
    internal lateinit var compositeRide: CompositeRide
    /**
     * Null unless the ride is an active PassengerRide. calculatePassengerStatus rewrites it on
     * every fetch and every live update.
     */
    private var passengerStatus: PassengerStatus? = null
    /**
     * Taken from the active passenger booking in calculatePassengerStatus and read only for the
     * pending-booking analytics event. The inactive branch does not clear it.
     */
    private var bookingId: String? = null
    /**
     * Latest non-empty live status from polling. It is null before the first poll and is reset to
     * null on a poll error, so getRideStatus then falls back to a status built from the ride
     * itself.
     */
    internal var _rideStatus: LiveRideResponse? = null
    /**
     * The watching getRide subscription. A watching fetch disposes the previous one before
     * replacing it, while non-watching refreshes leave it untouched.
     */
    private var fetchRideRequest: Disposable? = null
    /**
     * When true, the intermediate waypoints are hidden and the toggle row shows how many are
     * hidden.
     */
    private var isCollapsed = false
    /**
     * Guard so the tracked invitees stream is subscribed at most once per view model. It is never
     * reset.
     */
    private var observingTrackedInvitees = false
    /**
     * Guard so live status polling starts at most once per view model, however many fetches
     * trigger it. It is never reset.
     */
    private var observingLivePassengerStatus = false
    /**
     * Last counters received. The analytics code compares new counters against it before it is
     * replaced, and it is cleared on stream error.
     */
    private var lastTrackedInvitees: TrackedInvitees? = null
    /**
     * Driver leave and arrive info from the route request. It is carried into every
     * RideDisplayRowsData that displayRideDetails builds.
     */
    private var lastDriverRideStatus: DriverPreRideStatus? = null
    /**
     * One-shot flag. The first ride view event, with or without tracker counts, clears it; after
     * that only tracker updates are logged.
     */
    private var logRideViewAnalyticsEvent = true

    /**
     * handleGeneralError checks for this value to tell that nothing has been rendered yet.
     */
    override val initialViewData: RideDetailsData = LoadingData()

    /**
     * The view data built from the current one.
     */
    private fun updateViewData(newViewData: (RideDetailsData) -> RideDetailsData) = updateViewData<RideDetailsData>(false, newViewData)
    internal val noRideStatus = LiveRideResponse(stops = emptyList())
    /**
     * Becomes true in onRideLiveUpdate, that is, after the first poll result or the first poll
     * error.
     */
    internal var rideStatusCheckedOnce: Boolean = false

    /**
     * Loading starts at construction with a watching fetch, so the screen moves from LoadingData
     * to real data without any further call.
     */
    init {
        fetchRide()
    }

    /**
     * Only calculatePassengerStatus sets it. PRE_ states come before the ride is live, LIVE_
     * states come while it runs, and ARRIVED and CANCELED_BY_DRIVER are terminal.
     */
    enum class PassengerStatus { PRE_PENDING, PRE_ACCEPTED, LIVE_WAITING, LIVE_ON_BOARD, CANCELED_BY_DRIVER, ARRIVED }

    /**
     * Ignored unless the current ride is a DriverRide. On success the rows are rebuilt from the
     * returned ride; errors only reset the loading state; a full refetch follows either way.
     */
    fun onAcceptBookingClicked(bookingId: String) {
        val ride = compositeRide
        if (ride is DriverRide) {
            callInteractorAndUpdateUi { accept(ride, bookingId) }
        }
    }

    /**
     * While the rows view is shown for an active passenger ride that has not ARRIVED, back returns
     * to the passenger status screen and the event is consumed. Any other case falls through to
     * the default handling.
     */
    override fun onBackPress(): Boolean {
        if (::compositeRide.isInitialized) {
            val isDisplayData = (viewDataValue() is RideDisplayRowsData)

            if (isDisplayData) {
                if (passengerStatus != PassengerStatus.ARRIVED && compositeRide is PassengerRide) {
                    val passengerRide = compositeRide as PassengerRide

                    if (passengerRide.isActive()) {
                        displayPassengerRide(passengerRide)
                        return true
                    }
                }
            }
        }

        return super.onBackPress()
    }

    /**
     * Needs compositeRide to be loaded; it uses the phone number of the ride's driver.
     */
    fun onCallDriverClicked() {
        intentActions.openPhoneCall(compositeRide.ride.driver.phone)
    }

    fun onDeclineBookingClicked(bookingId: String) {
        val ride = compositeRide
        if (ride is DriverRide) {
            callInteractorAndUpdateUi { decline(ride, bookingId) }
        }
    }

    /**
     * Only the OK button cancels the booking; every other button id just falls through the when.
     */
    fun onDeleteJoinRequest() {
        showCancelDialog {
            when (it) {
                ActionIds.OK_ID -> cancelBooking()
            }
        }
    }

    /**
     * The interactor shows the confirmation, and its callback hands over the ride id to delete.
     */
    fun onDeleteRidePressed() {
        compositeRideInteractor.showConfirmDeleteDialog(overlayActions, compositeRide.ride.id) {
            deleteRide(it)
        }
    }

    /**
     * false and 3073 mark this as the pending-booking edit, as opposed to the waypoint edit in
     * onEditWaypointClicked.
     */
    fun onEditBookingClicked() {
        actions.onPassengerEditWaypoint(initData.rideId, false, 3073)
    }

    /**
     * The edit screen opens only if verifyEditAction lets the action through for this ride.
     */
    fun onEditRidePressed() {
        verifyEditAction(compositeRide, overlayActions) {
            actions.onEditRide(initData.rideId)
        }
    }

    /**
     * true and 3072 match REQUEST_PASSENGER_EDIT_WAYPOINT, so the result triggers a plain refetch.
     */
    fun onEditWaypointClicked() {
        actions.onPassengerEditWaypoint(initData.rideId, true, 3072)
    }

    fun onGatheringClicked() {
        with(actions) { onShowGathering(compositeRide.ride.gatheringId) }
    }

    /**
     * Inviting is offered only for Planned rides; any other ride type ignores the click.
     */
    fun onInviteClicked() {
        if (compositeRide.type is CompositeRide.Type.Planned) {
            actions.onPickRideContacts(initData.rideId)
        }
    }

    /**
     * Joining is refused with a warning once the actual start time has passed or the ride is live.
     * For example, a start of 10:00 checked at 10:05 shows the warning; otherwise the join flow
     * opens and the click is logged.
     */
    fun onJoinRideClicked() {
        if (compositeRide.ride.actualStartTime.isBefore(Now.asLocalDateTime)
                || compositeRide.ride.live.status == LiveRideStatus.IN_PROGRESS) {
            overlayActions.showOverlay(warningDialog(R.string.message_error_generic_title.lazyString(),R.string.ride_past_message.lazyString()))
        } else {
            actions.onJoinRideClicked(initData.rideId, 35342)
            logRideJoinClicked(initData.rideId)
        }
    }

    /**
     * The ride's live status picks the cancel path: IN_PROGRESS uses cancelDuringRide, anything
     * else uses cancelBooking. Both cast compositeRide to PassengerRide.
     */
    fun onLeaveRideClicked() {
        showCancelDialog {
            if (it == ActionIds.OK_ID) {
                if (compositeRide.ride.live.status == LiveRideStatus.IN_PROGRESS) {
                    cancelDuringRide()
                } else {
                    cancelBooking()
                }
            }
        }
    }

    /**
     * Throws IllegalArgumentException if the ride has no gathering. The last argument tells the
     * next screen whether the current user is the organizer.
     */
    fun onLiveBadgeMoreClicked() {
        val gathering = compositeRide.type.gathering
                ?: throw IllegalArgumentException("Live badge should only be visible for rides with gathering")
        with(actions) { onTrackedInviteesMoreClicked(gathering.id, gathering.organizerId, profileRepository.isMe(gathering.organizerId)) }
    }

    /**
     * A one-shot, non-watching fetch, so the existing watching subscription stays alive.
     */
    fun onRefresh() {
        fetchRide(watch = false)
    }

    fun onRejectRideClicked() {
        overlayActions.showOverlay(
            DialogData(
                OverlayIds.DECLINE_RIDE_ID,
                "",
                R.string.message_ride_decline_text.lazyString(),
                R.drawable.hero_character_initial,
                OverlayAction(
                    ActionIds.OK_ID,
                    R.string.action_decline.lazyString()),
                OverlayAction(
                    ActionIds.CANCEL_ID,
                    R.string.action_cancel.lazyString()),
                true),
            onOkAction { }
        )
    }

    /**
     * Only JoinRideResult and ContactsResult are handled; other result types are ignored. An
     * unknown request id for a join result is logged, while contact results with ids other than
     * 101 and 102 are dropped silently.
     */
    override fun onResult(requestId: Int, result: Result) {
        when (result) {
            is JoinRideResult -> {
                when (requestId) {
                    35342 -> fetchRide(shouldShowPassengerInfo = true, checkBookingStatus = true)
                    3072, 3073 -> fetchRide()
                    else -> logE("Request $requestId invalid for JoinRideResult")
                }
            }
            is ContactsResult -> {
                when (requestId) {
                    101, 102 -> inviteSelectedUsers(result.selected)
                }
            }
        }
    }

    fun onRideDetailsClicked() {
        displayRideDetails(compositeRide)
    }

    /**
     * Only for Planned rides. With no invitees yet this opens the contact picker instead of the
     * invited list; the last argument tells that list whether the viewer is the driver.
     */
    fun onShowInvitedClicked() {
        val type = compositeRide.type
        if (type is CompositeRide.Type.Planned) {
            val ride = compositeRide.ride
            if (type.invitees.isEmpty()) {
                actions.onPickRideContacts(ride.id)
            } else {
                with(actions) { onShowInvitedRiders(ride.id, ride.driver.userId, compositeRide is DriverRide) }
            }
        }
    }

    fun onShowOnMapClicked() {
        actions.onShowRidesOnMap(initData.rideId, routeInteractor.lastKnownLocation)
    }

    /**
     * Flips the flag and rebuilds all rows so the toggle text and the intermediate stops change
     * together.
     */
    fun onWaypointsToggle() {
        isCollapsed = !isCollapsed
        displayRideDetails(compositeRide)
    }

    /**
     * Picks the outbound title for TO and the return title for any other direction. The title
     * exists only when the ride has a gathering, and a DriverRide shows the "me" string instead of
     * the driver's name.
     */
    private fun addHeader(data: MutableList<RideRow>, type: CompositeRide.Type) {
        val directionText = (if (compositeRide.ride.direction == RideDirection.TO)
            R.string.ride_title_outboundjourney
        else
            R.string.ride_title_returnjourney)

        val title = type.gathering?.let { FormattedString(directionText, it.title) }

        val driverName: CharSequence = when (compositeRide) {
            is DriverRide -> R.string.driver_me.lazyString()
            else -> compositeRide.ride.driverName()
        }

        data.add(RideRow.Header(driverName,
                compositeRide.ride.driver.toUserAvatar(), title))
    }

    /**
     * The RSVP count includes non-user invitees, but avatars exist only for user invitees. For
     * example, 3 invitees plus 2 non-users gives a count of 5 with 3 avatars.
     */
    private fun addInvitees(data: MutableList<RideRow>, planned: CompositeRide.Type.Planned) {
        val allRsvpCount = planned.invitees.size + planned.nonUserInviteesCount
        val allRsvpInvitees = planned.invitees.map(Invitee.Ride::toUserAvatar)
        data.add(RideRow.Invitees(compositeRide.riders.size, allRsvpCount, allRsvpInvitees))
    }

    /**
     * Sets passengerStatus and bookingId from the ride and a live status. Only active passenger
     * rides get a status; everything else gets null.
     */
    private fun calculatePassengerStatus(compositeRide: CompositeRide, rideStatus: LiveRideResponse?) {
        val passengerRide = compositeRide as? PassengerRide
        if (passengerRide?.isActive() == true) {
            // Live status of the passenger's own booking stop. It is null when there is no live
            // data or no entry for that stop.
            val myStopStatus = rideStatus?.stops?.get(passengerRide.booking.stop.id)?.status
            bookingId = passengerRide.booking.id
            // Counts as cancelled when the own stop was SKIPPED, or when the ride was ABORTED. The
            // abort case is excused only for FROM rides whose stop is already VISITED or AT_STOP,
            // because that passenger was dropped off before the abort.
            val cancelledPassenger = myStopStatus == StopStatus.SKIPPED ||
                    (!(myStopStatus in setOf(
                        StopStatus.VISITED,
                        StopStatus.AT_STOP) && compositeRide.ride.direction == RideDirection.FROM) &&
                            rideStatus?.status?.status == LiveRideStatus.ABORTED)
            if (cancelledPassenger) {
                passengerStatus = PassengerStatus.CANCELED_BY_DRIVER
                return
            }
            // These indexes all point into ride.stops. No reached stop gives a
            // lastReachedStopIndex of -1, so nextStopIndex becomes 0.
            val bookingStopIndex = compositeRide.ride.stops.indexOfFirst { it.id == passengerRide.booking.stop.id }
            val lastReachedStopIndex = compositeRide.ride.stops.indexOfFirst { it.id == rideStatus?.stops?.lastReachedStop()?.id }
            val nextStopIndex = lastReachedStopIndex + 1
            // The last relevant stop is the final stop for TO rides, since everyone goes there.
            // For FROM rides it is the passenger's own drop-off, taken from getActiveStop.
            val lastStopIndex = when (compositeRide.ride.direction) {
                RideDirection.TO -> compositeRide.ride.stops.size - 1
                RideDirection.FROM -> compositeRide.ride.stops.indexOfFirst { it.id == passengerRide.getActiveStop()?.id }
            }

            // A pending booking wins over any live data. Otherwise, with a live status, the
            // direction decides the state; without one the booking is taken as accepted.
            passengerStatus = when {
                passengerRide.booking.status == BookingStatus.PENDING -> PassengerStatus.PRE_PENDING
                rideStatus != null -> {
                    when (compositeRide.ride.direction) {
                        RideDirection.TO ->
                            when {
                                // Worked TO example with stops 0 to 3 and the booking at stop 1,
                                // while the ride is IN_PROGRESS. Last reached 0 gives
                                // LIVE_WAITING. Last reached 2 gives next 3, which is not above 3,
                                // so LIVE_ON_BOARD. Last reached 3 gives next 4, which is above 3,
                                // so ARRIVED.
                                rideStatus.status?.status == LiveRideStatus.IN_PROGRESS &&
                                        (lastReachedStopIndex == -1 || lastReachedStopIndex < bookingStopIndex) -> PassengerStatus.LIVE_WAITING
                                nextStopIndex > lastStopIndex || rideStatus.status?.status == LiveRideStatus.COMPLETED -> PassengerStatus.ARRIVED
                                lastReachedStopIndex >= bookingStopIndex -> PassengerStatus.LIVE_ON_BOARD
                                else -> PassengerStatus.PRE_ACCEPTED
                            }
                        RideDirection.FROM ->
                            when {
                                // Worked FROM example with the own drop-off at index 2: last
                                // reached 2 gives next 3, which is above 2, so ARRIVED. Otherwise
                                // a ride that is IN_PROGRESS means the passenger is already on
                                // board.
                                nextStopIndex > lastStopIndex || rideStatus.status?.status == LiveRideStatus.COMPLETED -> PassengerStatus.ARRIVED
                                nextStopIndex <= lastStopIndex && rideStatus.status?.status == LiveRideStatus.IN_PROGRESS -> PassengerStatus.LIVE_ON_BOARD
                                else -> PassengerStatus.PRE_ACCEPTED
                            }
                    }
                }
                else -> PassengerStatus.PRE_ACCEPTED // without a live status, assume the booking stands
            }
        } else {
            passengerStatus = null
        }
    }

    /**
     * Runs a ride-changing call on the interactor. Errors only return the screen to IDLE and show
     * no error dialog. On success the returned ride replaces compositeRide and is rendered, and a
     * full fetchRide runs when the call finishes.
     */
    private fun callInteractorAndUpdateUi(callOnInteractor: CompositeRideInteractor.() -> Observable<CompositeRide>) {
        handleObservable(
            overlayActions,
            actions,
            { updateViewData { it } },
            { compositeRideInteractor.callOnInteractor() },
            onError = { setLoadingState(InteractionState.IDLE) },
            shouldShowError = { false },
            doOnFinally = { fetchRide() },
            doOnSuccess = ::refreshRideDetailsAfterChange
        )
    }

    /**
     * Closes any overlay and blocks the UI while cancelling. Errors are logged and end in
     * handleGeneralError; on success the cancel navigation runs; a refetch follows either way. The
     * cast needs a PassengerRide.
     */
    private fun cancelBooking() {
        handleSingle(
            overlayActions,
            actions,
            {
                overlayActions.showOverlay(NoOverlay)
                setLoadingState(InteractionState.BLOCKING)
            },
            { compositeRideInteractor.cancelBooking(compositeRide as PassengerRide) },
            onError = { logE(throwable = it); handleGeneralError() },
            shouldShowError = { false },
            doOnFinally = { fetchRide() },
            doOnSuccess = { actions.onCancelBook() }
        )
    }

    /**
     * Same flow as cancelBooking, but uses the interactor's cancel-during-ride call, which
     * onLeaveRideClicked picks once the ride is IN_PROGRESS.
     */
    private fun cancelDuringRide() {
        handleSingle(
            overlayActions,
            actions,
            {
                overlayActions.showOverlay(NoOverlay)
                setLoadingState(InteractionState.BLOCKING)
            },
            { compositeRideInteractor.cancelDuringRide(compositeRide as PassengerRide) },
            onError = { logE(throwable = it); handleGeneralError() },
            shouldShowError = { false },
            doOnFinally = { fetchRide() },
            doOnSuccess = { actions.onCancelBook() }
        )
    }

    /**
     * first() and last() throw NoSuchElementException on a ride with no stops. The gathering name
     * labels the origin of FROM rides and the destination of TO rides. For example, 5 stops give
     * origin, toggle, the 3 middle stops (unless collapsed) and destination.
     */
    private fun createAllWaypointsRows(compositeRide: CompositeRide): List<RideRow> {
        val data = mutableListOf<RideRow>()

        val firstWpRideStop = compositeRide.ride.stops.first()
        val lastWpRideStop = compositeRide.ride.stops.last()

        val firstWpIcon = WayPointStatus.Companion.getStatusIcon(getWaypointStatusForStop(compositeRide, firstWpRideStop, getRideStatus()))
        val lastWpIcon = WayPointStatus.Companion.getStatusIcon(getWaypointStatusForStop(compositeRide, lastWpRideStop, getRideStatus()))

        val type = compositeRide.type

        val gatheringNameFrom =
                (if (compositeRide.ride.direction == RideDirection.FROM) type.gathering?.title else null)
        val firstWp = createHeadingWaypointRow(
            firstWpIcon,
            R.string.ride_offer_from_text,
            compositeRide,
            firstWpRideStop,
            gatheringNameFrom,
            WaypointType.ORIGIN)

        val gatheringNameTo =
                (if (compositeRide.ride.direction == RideDirection.TO) type.gathering?.title else null)

        val lastWp = createHeadingWaypointRow(
            lastWpIcon,
            R.string.ride_offer_to_text,
            compositeRide,
            lastWpRideStop,
            gatheringNameTo,
            WaypointType.DESTINATION)

        data.add(firstWp)

        // Two stops have nothing in between, so neither the toggle nor intermediate rows appear.
        if (compositeRide.ride.stops.size > 2) {
            data.add(createWaypointToggleRow())

            if (!isCollapsed) {
                data.addAll(createIntermediateWaypoints(compositeRide))
            }
        }

        data.add(lastWp)
        return data
    }

    /**
     * For non-driver rides requestsCount is -1, which shows neither the request section nor the
     * empty state. A driver with 0 pending requests gets the empty-state row, and with more than 0
     * gets a counted section. The seats line is always added.
     */
    private fun createAvailableSeatsRows(compositeRide: CompositeRide): Collection<RideRow> {
        val data = mutableListOf<RideRow>()
        val requestsCount: Int =
                (compositeRide as? DriverRide)?.bookings?.count { it.status == BookingStatus.PENDING } ?: -1
        if (requestsCount > 0) {
            val title = if (compositeRide.ride.direction == RideDirection.TO)
                R.string.ride_pickuprequests
            else
                R.string.ride_dropoffrequests
            data += RideRow.Section(title.lazyString(requestsCount))
        }
        val seatsInfo = R.string.ride_availableseats.lazyString(compositeRide.ride.numberOfAvailableSeats, compositeRide.ride.capacity)

        data += RideRow.SeatsInfo(seatsInfo)

        val noRequests = requestsCount == 0
        if (noRequests) {
            data += RideRow.EmptyRequests(R.string.emptyroom_ride_driver_title.lazyString(), R.string.emptyroom_ride_drive_subtitle.lazyString())
        }

        return data
    }

    /**
     * A non-blank gathering name replaces the POI name and is flagged. The booking summary appears
     * only on the passenger's active stop, marked cancelled when the driver cancelled.
     */
    private fun createHeadingWaypointRow(iconResId: Int,
                                         titleResId: Int,
                                         compositeRide: CompositeRide,
                                         stop: RideStop,
                                         gatheringName: String?,
                                         type: WaypointType): RideRow.Waypoint {
        val riders = getRidersForStop(compositeRide, stop)
        val relevantBooking = getRelevantBooking(compositeRide, stop)
        val bookingSummary = relevantBooking?.toBookingSummary(passengerStatus == PassengerStatus.CANCELED_BY_DRIVER)
        return RideRow.Waypoint(type,
                iconResId.lazyIcon(),
                titleResId.lazyString(),
                gatheringName ?: stop.poi.name,
                !gatheringName.isNullOrBlank(),
                stop.poi.flatReadableAddress,
                riders,
                getEta(compositeRide, stop),
                bookingSummary,
                stop.id)
    }

    /**
     * Builds rows for every stop except the first and last, each with its own status icon, riders,
     * ETA and booking summary.
     */
    private fun createIntermediateWaypoints(compositeRide: CompositeRide): List<RideRow> {
        val data = mutableListOf<RideRow>()

        val intermediateStops = compositeRide.ride.stops.drop(1).dropLast(1)
        intermediateStops.forEach { stop ->
            val waypointStatus = getWaypointStatusForStop(compositeRide, stop, getRideStatus())
            val riders = getRidersForStop(compositeRide, stop)
            val relevantBooking = getRelevantBooking(compositeRide, stop)
            val bookingSummary = relevantBooking?.toBookingSummary(passengerStatus == PassengerStatus.CANCELED_BY_DRIVER)
            data.add(RideRow.Waypoint(
                waypointType = WaypointType.INTERMEDIATE,
                iconWithAlphaRes = WayPointStatus.Companion.getStatusIcon(waypointStatus).lazyIcon(),
                headingString = stop.poi.name,
                multiRiders = riders,
                waypointStatus = bookingSummary,
                eta = getEta(compositeRide, stop),
                stopId = stop.id
            ))
        }

        return data
    }

    /**
     * Only a DriverRide yields rows, one per PENDING booking. A request is enabled on Planned
     * rides, or when its seats fit the free seats; for example, 3 requested with 2 free on an
     * offered ride is disabled.
     */
    private fun createPendingRequestsRows(compositeRide: CompositeRide): List<RideRow> {
        val data = mutableListOf<RideRow>()

        if (compositeRide is DriverRide) {
            val plannedRide = compositeRide.type is CompositeRide.Type.Planned
            val pendingBookings = compositeRide.bookings.filter { it.status == BookingStatus.PENDING }
            pendingBookings.forEach {
                val stop = it.stop.poi
                data.add(RideRow.JoinRequest(
                    iconRes = R.drawable.ic_person.lazyIcon(),
                    gatheringName = "",
                    user = it.user,
                    address = stop.getFullFlatReadableAddress(),
                    pendingMessage = R.string.message_ride_driver_booking_extratime.lazyString(
                        Duration.of(it.extraMinutes.toLong(), ChronoUnit.MINUTES).asReadableDuration()
                    ),
                    riderCount = it.numberOfSeats.toString(),
                    enabled = plannedRide || it.numberOfSeats <= compositeRide.ride.numberOfAvailableSeats,
                    bookingId = it.id,
                    userName = it.user.name
                ))
            }
        }

        return data
    }

    /**
     * Fallback live status built from the ride itself. A stop without an arrivalTime gets the
     * current time in its place, and the third field is always the current time.
     */
    private fun createRideStatusFromRide(ride: Ride): LiveRideResponse {
        return LiveRideResponse (
            ride.live,
            ride.stops.map {
                LiveStop(it.id, it.arrivalTime ?: Now.asLocalDateTime, Now.asLocalDateTime, it.live.status)
            }
        )
    }

    /**
     * When collapsed, the text counts the hidden stops as the total minus origin and destination;
     * for example, 5 stops shows 3.
     */
    private fun createWaypointToggleRow() = if (isCollapsed) {
        RideRow.WaypointToggle((R.string.message_ride_waypoints_count).lazyString(compositeRide.ride.stops.size - 2), isCollapsed, isCollapsed)
    } else {
        RideRow.WaypointToggle(R.string.message_ride_waypoints_hide.lazyString(), isCollapsed, isCollapsed)
    }

    /**
     * Same blocking flow as cancelBooking, but deletes the ride by id and then runs the delete
     * navigation.
     */
    private fun deleteRide(rideId: String) {
        handleSingle(
            overlayActions,
            actions,
            {
                overlayActions.showOverlay(NoOverlay)
                setLoadingState(InteractionState.BLOCKING)
            },
            { compositeRideInteractor.deleteRide(rideId) },
            onError = { logE(throwable = it); handleGeneralError() },
            shouldShowError = { false },
            doOnFinally = { fetchRide() },
            doOnSuccess = { actions.onDeleteRide() }
        )
    }

    /**
     * Does nothing while passengerStatus is null. ARRIVED renders the rows and adds a success
     * overlay, LIVE_ON_BOARD builds the on-board screen, and every other status builds the waiting
     * screen.
     */
    private fun displayPassengerRide(passengerRide: PassengerRide) {
        val status = passengerStatus ?: return
        val driver = passengerRide.ride.driver
        val ride = passengerRide.ride
        val activeStop = passengerRide.getActiveStop(false)
        val pickUpTime = getPickupTime(passengerRide, getRideStatus())

        when (status) {
            PassengerStatus.ARRIVED -> {
                displayRideDetails(compositeRide)
                overlayActions.showOverlay(
                    successDialog(
                        title = R.string.ride_arrived_title.lazyString(),
                        details = R.string.ride_arrived_message.lazyString()
                    ).copy(
                        illustration = R.drawable.hero_character_amazing,
                        shouldCloseOnBackButton = true
                    ))
            }
            // Without any ride status nothing is rendered, but getRideStatus returns null only
            // before the first load.
            PassengerStatus.LIVE_ON_BOARD -> {
                getRideStatus()?.let { rideStatus ->
                    val lastReachedStop = rideStatus.stops.lastReachedStop()
                    val allRideStops = passengerRide.ride.stops
                    val lastReachedStopIndex = allRideStops.indexOfFirst { it.id == lastReachedStop?.id }
                    val nextPickUpIndex = lastReachedStopIndex + 1
                    // When the last stop has already been reached there is no next stop, so the
                    // view is left unchanged and an error is logged.
                    if (nextPickUpIndex < allRideStops.size) {
                        // Prefers the live ETA of the next stop and falls back to its scheduled
                        // arrival. If both are missing, the duration and time shown are
                        // UNDEFINED_TIME.
                        val eta = rideStatus.stops.get(allRideStops[nextPickUpIndex].id)?.eta
                            ?: allRideStops[nextPickUpIndex].arrivalTime
                        val skipIndexes = skipIndexes(rideStatus, allRideStops)
                        val durationUntilPickUp = eta?.let {
                            Duration.between(Now.asLocalDateTime, it).asReadableDuration()
                        }
                        updateViewData(
                            RidePassengerOnBoardData(
                                R.string.ride_live_title.lazyString(),
                                getMenuOptionData(compositeRide, status),
                                driver,
                                durationUntilPickUp ?: UNDEFINED_TIME,
                                eta?.asReadable(false, true) ?: UNDEFINED_TIME,
                                WayPointStatus.Companion.getWayPointsStatus(nextPickUpIndex, allRideStops.size, skipIndexes),
                                getTrackedInviteesData(),
                                getPassengerToolbarTitle()
                            ))
                    } else {
                        logE("Unexpected nextPickUpIndex!")
                    }
                }
            }
            else -> {
                // ARRIVED and LIVE_ON_BOARD are handled above, so the else branch here is never
                // reached and only logs an error.
                val statusTitle: CharSequence = when (status) {
                    PassengerStatus.PRE_PENDING -> R.string.message_ride_notapprovedyet.lazyString(driver.name)
                    PassengerStatus.PRE_ACCEPTED -> R.string.message_ride_notstartedyet.lazyString(driver.name)
                    PassengerStatus.LIVE_WAITING -> R.string.message_ride_started.lazyString(driver.name)
                    PassengerStatus.CANCELED_BY_DRIVER -> R.string.message_ride_waypoint_canceled.lazyString(driver.name)
                    else -> {
                        logE("Unexpected state")
                        ""
                    }
                }
                // The requested seat count is shown only on Offered rides.
                val requestedSeats = if (passengerRide.type is CompositeRide.Type.Offered)
                    R.string.ride_status_requested_seats.lazyString(passengerRide.booking.numberOfSeats) else null
                // The pickup or drop-off label follows the direction, formatted with an empty
                // argument.
                val pointTitle = (if (ride.direction == RideDirection.TO)
                    R.string.ride_request_pickuppoint else R.string.ride_request_dropoffpoint).lazyString("")
                updateViewData(
                    RidePassengerWaitingData(
                        statusTitle,
                        getMenuOptionData(passengerRide, status),
                        driver,
                        getTimeMessage(pickUpTime, status),
                        status,
                        getRequestStatusString(passengerRide.booking.status, status),
                        pointTitle,
                        activeStop?.poi?.getFullFlatReadableAddress(),
                        passengerRide.booking.toBookingSummary(status == PassengerStatus.CANCELED_BY_DRIVER),
                        passengerRide.riders,
                        requestedSeats,
                        ACCEPTED_WAITING_CANCELED_PASSANGER.contains(status),
                        getTrackedInviteesData(),
                        getPassengerToolbarTitle(),
                        InteractionState.IDLE))
            }
        }
    }

    /**
     * Adds rows in a fixed order: header, date, waypoints, then invitees for Planned rides or seat
     * info otherwise, and finally pending requests. The join button needs a joinable ride or an
     * inactive passenger ride, free seats or an invited booking, and a ride neither completed nor
     * aborted.
     */
    private fun displayRideDetails(compositeRide: CompositeRide) = with(ArrayList<RideRow>()) {
        val rideType = compositeRide.type

        addHeader(this, rideType)

        add(RideRow.DateTime(compositeRide.ride.actualStartTime.yymmddAthhmm()))

        addAll(createAllWaypointsRows(compositeRide))

        if (rideType is CompositeRide.Type.Planned) {
            addInvitees(this, rideType)
        } else {
            addAll(createAvailableSeatsRows(compositeRide))
        }
        addAll(createPendingRequestsRows(compositeRide))

        // An invited passenger may join even when no seats are left
        val showJoinButton = ((compositeRide is JoinableRide ||
                compositeRide is PassengerRide && !compositeRide.isActive()) &&
                (compositeRide.ride.numberOfAvailableSeats > 0 ||
                        (compositeRide is PassengerRide &&
                                compositeRide.booking.status == BookingStatus.INVITED))) &&
                getRideStatus()?.status?.status != LiveRideStatus.COMPLETED &&
                getRideStatus()?.status?.status != LiveRideStatus.ABORTED

        val description = if (compositeRide.ride.direction == RideDirection.TO)
            R.string.ride_join_pickup_hint.lazyString() else R.string.ride_join_dropoff_hint.lazyString()
        updateViewData(
            RideDisplayRowsData(
                this,
                showJoinButton,
                lastDriverRideStatus,
                description,
                getMenuOptionData(compositeRide, passengerStatus),
                InteractionState.IDLE
            )
        )
    }

    /**
     * Updates only the driver status of the displayed rows.
     */
    private fun emitDriverPreRideStatusUpdate() {
        (viewDataValue() as? RideDisplayRowsData)?.let { displayData ->
            updateViewData(displayData.copy(driverRideStatus = lastDriverRideStatus))
        }
    }

    /**
     * The watch flag keeps the result stream open, and the previous watching subscription is
     * disposed first. Loading shows at start. When it fails, displayed screens return to IDLE, an
     * existing error screen closes the flow, and otherwise ErrorData is shown. An HTTP not-found
     * error is reported as the ride being cancelled by the driver.
     */
    private fun fetchRide(shouldShowPassengerInfo: Boolean = false, watch: Boolean = true, checkBookingStatus: Boolean = false) {
        if (watch) {
            fetchRideRequest?.also {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }
        }

        handleObservable(
            overlayActions,
            actions,
            { setLoadingState(InteractionState.LOADING) },
            { compositeRideInteractor.getRide(initData.rideId, watch) },
            { disposable -> if (watch) fetchRideRequest = disposable },
            { when (viewDataValue()) {
                is RideDisplayRowsData, is RidePassengerWaitingData -> setLoadingState(InteractionState.IDLE)
                is ErrorData -> actions.onFlowBackPressed()
                else -> updateViewData(ErrorData())
            }
            },
            { ErrorBehaviour.DO_NOTHING to NoOverlay },
            { error ->
                if (error.isHttpNotFound) {
                    actions.onRideWasCancelledByDriver()
                }
            },
            { ride ->
                compositeRide = ride
                // Recomputes the status against the new ride. Since compositeRide was just set,
                // getRideStatus here is never null: it is the last poll or a status built from the
                // ride.
                calculatePassengerStatus(ride, getRideStatus())

                if (ride is PassengerRide && ride.isActive()) {
                    // An active passenger who is already viewing the rows keeps the rows on
                    // refresh, unless the caller asks for the passenger screen, as the join result
                    // does.
                    if (!shouldShowPassengerInfo && viewDataValue() is RideDisplayRowsData) {
                        displayRideDetails(ride)
                    } else {
                        displayPassengerRide(ride)
                    }
                    // Starts polling for active passenger rides; the guard flag makes repeated
                    // fetches harmless.
                    if (isRideLiveStatusNeeded(ride)) {
                        observePassengerLiveStatusUpdates()
                    }
                } else {
                    displayRideDetails(ride)
                    // Only driver rides that are neither aborted nor completed request a route,
                    // which fills the leave and arrive info.
                    if ((ride is DriverRide) && !ABORTED_OR_COMPLETED_RIDE.contains(ride.ride.live.status)) {
                        requestRouteFromCurrentLocation(ride)
                    }
                }

                // log how the booking was handled
                if (checkBookingStatus) {
                    // Only the pending and auto-approved outcomes are logged; the pending event
                    // also needs a bookingId.
                    when (passengerStatus) {
                        PassengerStatus.PRE_PENDING -> bookingId?.also {
                            logRideBookingPending(compositeRide.ride.id, it)
                        }
                        PassengerStatus.PRE_ACCEPTED -> logRideBookingAutoApproved(compositeRide.ride.id)
                        else -> Unit
                    }
                }

                // With tracked invitees the view event is logged on the first counters; otherwise
                // it is logged here, once.
                if (shouldDisplayTrackedInvitees()) {
                    observeTrackedInvitees(ride.ride.gatheringId)
                } else {
                    logRideViewAnalyticsEventWithoutTrackedInvitees()
                }
            }
        )
    }

    /**
     * Picks the first available time: the live ETA, then the start time for a first stop without
     * an arrival, then the stop's arrival, then endTime for the last stop, and finally the actual
     * start time. A null stop uses the start time.
     */
    private fun getEta(compositeRide: CompositeRide, rideStop: RideStop?): CharSequence {
        val time = if (rideStop != null)
            getRideStatus()?.stops?.get(rideStop.id)?.eta
                    ?: (if (rideStop.id == compositeRide.ride.stops[0].id && rideStop.arrivalTime == null)
                        compositeRide.ride.actualStartTime
                    else rideStop.arrivalTime
                    ?: if (rideStop.id == compositeRide.ride.stops.last().id) compositeRide.ride.endTime else null)
                    ?: compositeRide.ride.actualStartTime
        else compositeRide.ride.actualStartTime
        return time.asReadable(false, true)
    }

    /**
     * Delete is enabled only for an active passenger who is not on board, on a ride with more than
     * two stops. The pending flag needs a PENDING booking, the driver flag needs a DriverRide, and
     * the gathering flag is set when a gathering exists.
     */
    private fun getMenuOptionData(compositeRide: CompositeRide, passengerStatus: PassengerStatus?): MenuOptionsData {
        val isPassengerRideAndIsActive = compositeRide is PassengerRide && compositeRide.isActive(true)
        val isDeleteEnabled = isPassengerRideAndIsActive && passengerStatus != PassengerStatus.LIVE_ON_BOARD &&
                compositeRide.ride.stops.size > 2
        val editText = if (compositeRide.ride.direction == RideDirection.TO)
            R.string.ride_action_edit_pickup.lazyString() else R.string.ride_action_edit_dropoff.lazyString()
        return MenuOptionsData(
            isPassengerRideAndIsActive,
            compositeRide is PassengerRide && compositeRide.booking.status == BookingStatus.PENDING,
            compositeRide is DriverRide,
            isDeleteEnabled,
            false,
            compositeRide.type.gathering != null,
            editText
        )
    }

    // The gathering title if there is one, else the generic ride details title.
    private fun getPassengerToolbarTitle(): CharSequence {
        val unknownGatheringTitle = R.string.demand_ride_details_title.lazyString()
        val gatheringTitle = compositeRide.type.gathering?.title ?: unknownGatheringTitle
        return gatheringTitle
    }

    /**
     * For TO rides the pickup time is the live ETA of the booking stop, falling back to its
     * scheduled arrival. FROM rides, or TO rides without either time, use the actual start time.
     */
    private fun getPickupTime(passengerRide: PassengerRide, rideStatus: LiveRideResponse?): LocalDateTime =
        (if (passengerRide.ride.direction == RideDirection.TO)
            rideStatus?.stops?.get(passengerRide.booking.stop.id)?.eta ?: passengerRide.booking.stop.arrivalTime
        else null) ?: passengerRide.ride.actualStartTime

    /**
     * Returns the passenger's booking only for the stop that getActiveStop reports; drivers and
     * other stops get null.
     */
    private fun getRelevantBooking(compositeRide: CompositeRide, stop: RideStop): Booking? {
        if (compositeRide is PassengerRide) {
            if (compositeRide.getActiveStop()?.id == stop.id) {
                return compositeRide.booking
            }
        }
        return null
    }

    /**
     * A driver cancellation overrides the booking status text.
     */
    private fun getRequestStatusString(status: BookingStatus, passengerStatus: PassengerStatus?): CharSequence {
        return if (passengerStatus == PassengerStatus.CANCELED_BY_DRIVER) {
            R.string.ride_request_status_cancelled.lazyString()
        } else {
            status.rideCardStatus.displayString
        }
    }

    /**
     * The fallback is rebuilt on every call, so its current-time fields move forward. It returns
     * null only before the first load.
     */
    private fun getRideStatus(): LiveRideResponse? {
        return _rideStatus
                ?: if (::compositeRide.isInitialized) createRideStatusFromRide(compositeRide.ride) else null
    }

    /**
     * Matches each rider's stop for the ride's direction, so a rider can appear at different stops
     * on TO and FROM rides.
     */
    private fun getRidersForStop(compositeRide: CompositeRide, stop: RideStop): List<Rider> {
        return compositeRide.riders.filter { it.getStop(compositeRide.ride.direction) == stop.id }
    }

    /**
     * Pre-ride states show a relative day plus the time, live states show the time to arrival, and
     * all other states show an empty string.
     */
    private fun getTimeMessage(time: LocalDateTime, status: PassengerStatus): CharSequence {
        return when (status) {
            PassengerStatus.PRE_PENDING, PassengerStatus.PRE_ACCEPTED ->
                R.string.date_recurrence_at.lazyString(LocaleStringUtils.getRelativeDayBucketForDate(time.toLocalDate()), time.asReadable(false, true))
            PassengerStatus.LIVE_WAITING, PassengerStatus.LIVE_ON_BOARD ->
                time.asTta()
            else -> {
                ""
            }
        }
    }

    /**
     * Shown only when shouldDisplayTrackedInvitees holds and counters have arrived.
     */
    private fun getTrackedInviteesData(): LiveBadgeData? {
        val trackedInvitees = lastTrackedInvitees

        return if (shouldDisplayTrackedInvitees() && trackedInvitees != null) {
            LiveBadgeData(R.string.eta_live_guests_arrivals_title.lazyString(), trackedInvitees.counters, true)
        } else {
            null
        }
    }

    /**
     * Builds statuses for every stop from the next stop index and the skipped indexes, then picks
     * this stop's entry. For example, with 4 stops and the last reached index at 1, index 2 is
     * passed as the next stop.
     */
    private fun getWaypointStatusForStop(compositeRide: CompositeRide, stop: RideStop, rideStatus: LiveRideResponse?): WayPointStatus {
        val allRideStops = compositeRide.ride.stops
        val lastReachedStopIndex = allRideStops.indexOfFirst { it.id == rideStatus?.stops?.lastReachedStop()?.id }
        val stopIndex = lastReachedStopIndex + 1

        val stopIndexOriginal = allRideStops.indexOfFirst { it.id == stop.id }
        val waypointStatuses = WayPointStatus.Companion.getWayPointsStatus(stopIndex, allRideStops.size, skipIndexes(rideStatus, compositeRide.ride.stops))
        return waypointStatuses[stopIndexOriginal]
    }

    /**
     * Driving counts as now when the start is at most 15 minutes away, or already past, since the
     * duration is then negative. For example, 9:50 against a 10:00 start is 10 minutes, so driving
     * starts at once. Only an early start with riders asks for confirmation.
     */
    private fun handleDriveNowClicked(route: Route, simulateMode: Boolean) {
        // Check drive date
        val driveNow = Duration.between(Now.asLocalDateTime, compositeRide.ride.actualStartTime) <=
                Duration.ofMinutes(DRIVE_NOW_MAX_DELTA_MINUTES)
        val hasPassengers = compositeRide.riders.isNotEmpty()

        if (!driveNow && hasPassengers) {
            overlayActions.showOverlay(confirmationDialog(
                "",
                R.string.message_ride_drivetooearly.lazyString(),
                OverlayIds.DRIVE_TOO_EARLY
            ), onOkAction {
                startDriving(route, simulateMode)
            })
        } else {
            startDriving(route, simulateMode)
        }
    }

    /**
     * If nothing has been rendered yet, an empty rows screen replaces the loader so the UI leaves
     * loading; otherwise the current screen only returns to IDLE.
     */
    private fun handleGeneralError() {
        if (viewDataValue() is LoadingData) {
            updateViewData(
                RideDisplayRowsData(
                    emptyList(),
                    false,
                    null,
                    "",
                    MenuOptionsData(),
                    InteractionState.IDLE
                )
            )
        } else {
            setLoadingState(InteractionState.IDLE)
        }
    }

    /**
     * Drops the stale live status so the ride-derived fallback is used, then re-renders. retryWhen
     * in the polling chain resubscribes after the delay.
     */
    private fun handleLiveRideStatusError(err: Throwable) {
        logD("Unable to get ride live update (ride didn't start or connection is unavailable). Retrying in $PASSENGER_STATUS_REFRESH_TIME_SEC seconds.",
             err)
        _rideStatus = null
        onRideLiveUpdate()
    }

    /**
     * Clears the counters so the badge disappears, and re-renders before logging the error.
     */
    private fun handleTrackedInviteesError(error: Throwable) {
        lastTrackedInvitees = null
        updatePassengerStatus()
        logE("Unable to get live tracked invitees!", error)
    }

    /**
     * The analytics call must come before the assignment, because it compares the new counters
     * with the previous lastTrackedInvitees.
     */
    private fun handleTrackedInviteesUpdate(trackedInvitees: TrackedInvitees) {
        logRideViewAnalyticsEventWithTrackedInvitees(trackedInvitees.counters)
        lastTrackedInvitees = trackedInvitees
        updatePassengerStatus()
    }

    /**
     * Every callback only re-emits the current view data; no refetch follows, so the invitee rows
     * stay as they are until the next ride update.
     */
    private fun inviteSelectedUsers(users: List<User>) {
        handleSingle(
            overlayActions,
            actions,
            { updateViewData { it } },
            { invitesRepository.invite(InvitesQuery.Ride(initData.rideId, compositeRide.ride.gatheringId), users) },
            onError = { logE(throwable = it); updateViewData { it } },
            doOnSuccess = { updateViewData { it } }
        )
    }

    /**
     * Polling runs only for passenger rides that are active in the isActive(true) sense.
     */
    internal fun isRideLiveStatusNeeded(compositeRide: CompositeRide): Boolean {
       return if (compositeRide is PassengerRide) compositeRide.isActive(true) else false
    }

    private fun logRideBookingAutoApproved(rideId: String) {
        analyticsRepository.logEvent(
            RideBookingAutoApproved().apply {
                putParam(RIDE_ID.with(rideId))
            }
        )
    }

    private fun logRideBookingPending(rideId: String, rideBookingId: String) {
        analyticsRepository.logEvent(
            RideBookingPending().apply {
                putParam(RIDE_ID.with(rideId))
                putParam(RIDE_BOOKING_ID.with(rideBookingId))
            }
        )
    }
    private fun logRideJoinClicked(rideId: String) {
        analyticsRepository.logEvent(
            RideJoinClick().apply {
                putParam(RIDE_ID.with(rideId))
            }
        )
    }

    /**
     * The first call logs the ride view, with tracker counts if any arrived or going count is
     * positive. Later calls log an update only when the counters changed; for example, arrived
     * going from 2 to 5 logs a diff of 3.
     */
    private fun logRideViewAnalyticsEventWithTrackedInvitees(counters: TrackedInvitees.Counters) {
        if (logRideViewAnalyticsEvent) {
            if (counters.arrived <= 0 && counters.going <= 0) {
                logRideViewAnalyticsEventWithoutTrackedInvitees()
            } else {
                analyticsRepository.logRideViewWithLiveTracker(compositeRide.ride, counters.arrived, counters.going)
            }
            logRideViewAnalyticsEvent = false
        } else {
            val arrivedDiff = lastTrackedInvitees?.let { counters.arrived - it.counters.arrived } ?: counters.arrived
            if (lastTrackedInvitees?.counters != counters) {
                analyticsRepository.logRideEtaTrackerUpdate(compositeRide.ride, counters.arrived, counters.going, arrivedDiff)
            }
        }
    }

    private fun logRideViewAnalyticsEventWithoutTrackedInvitees() {
        if (logRideViewAnalyticsEvent) {
            analyticsRepository.logRideView(compositeRide.ride)
            logRideViewAnalyticsEvent = false
        }
    }

    /**
     * interval emits its first tick only after one period. Each tick subscribes to a fresh status
     * request; empty responses are skipped, and each kept one is stored. An error clears the
     * status and re-renders, then the chain resubscribes after the same delay.
     */
    private fun observePassengerLiveStatusUpdates() {
        if (!observingLivePassengerStatus) {
            observingLivePassengerStatus = true
            // Polls the live status; errors are reported and the polling is retried after the refresh interval
            val liveStatusUpdates = Observable.interval(PASSENGER_STATUS_REFRESH_TIME_SEC, TimeUnit.SECONDS)
                    .map { compositeRideInteractor.getLiveRideStatus(compositeRide) }
                    .flatMap { it }
                    .filter { it.stops.isNotEmpty() }
                    .map { newStatus -> _rideStatus = newStatus }
                    .doOnError { err -> handleLiveRideStatusError(err) }
                    .retryWhen { errors -> errors.delay(PASSENGER_STATUS_REFRESH_TIME_SEC, TimeUnit.SECONDS) }
            // Every stored status triggers a recompute and re-render; the stream's own errors are
            // already handled inside the chain.
            attachToLifecycle(liveStatusUpdates,
                    Consumer { onRideLiveUpdate() },
                    Consumer { })
        }
    }

    /**
     * The stream is keyed by the gathering, and its updates and errors feed the badge and the
     * analytics.
     */
    private fun observeTrackedInvitees(gatheringId: String) {
        if (!observingTrackedInvitees) {
            observingTrackedInvitees = true
            attachToLifecycle(
                trackedInviteesInteractor.observeTrackedInvitees(InvitesQuery.Gathering(gatheringId)),
                Consumer { handleTrackedInviteesUpdate(it) },
                Consumer { handleTrackedInviteesError(it) }
            )
        }
    }

    /**
     * Does nothing until a route has been calculated by requestRouteFromCurrentLocation.
     */
    fun onDriveNowClicked(simulateMode: Boolean = false) {
        routeInteractor.lastCalculatedRoute?.also { handleDriveNowClicked(it, simulateMode) }
    }

    /**
     * Re-renders the screen after each poll result or error.
     */
    private fun onRideLiveUpdate() {
        rideStatusCheckedOnce = true
        calculatePassengerStatus(compositeRide, getRideStatus()) // Update passenger status only.
        updatePassengerStatus()
    }

    /**
     * Used after accept and decline. A driver ride also gets a new route request, since its stops
     * may have changed.
     */
    private fun refreshRideDetailsAfterChange(newRide: CompositeRide) {
        compositeRide = newRide
        displayRideDetails(newRide)
        if (newRide is DriverRide) {
            requestRouteFromCurrentLocation(newRide)
        }
    }

    /**
     * Shows a loading driver status first and clears it on error. On success, arriveBy is endTime,
     * or the start time plus the route duration; for example, a start of 08:00 with 1800 s of
     * route gives 08:30 and a 30 min drive button. A start today shows only the time; any other
     * day adds the date.
     */
    private fun requestRouteFromCurrentLocation(compositeRide: CompositeRide) {
        handleSingle(
            overlayActions,
            actions,
            {
                lastDriverRideStatus = DriverPreRideStatus(isLoading = true)
                emitDriverPreRideStatusUpdate()
            },
            { routeInteractor.getUserRouteToRide(compositeRide) },
            onError = {
                logE(throwable = it)
                lastDriverRideStatus = null
                emitDriverPreRideStatusUpdate()
            },
            shouldShowError = { false },
            doOnSuccess = {
                val leaveAt = compositeRide.ride.actualStartTime
                val arriveBy = compositeRide.ride.endTime ?: leaveAt.plusSeconds(it.timeToArrivalInSeconds())
                val arriveByString = R.string.navigation_eta_message.lazyString(arriveBy.toLocalTime().HHmm())
                val driveDuration = Duration.between(leaveAt, arriveBy).asReadableDuration()
                val driveButtonTitle = R.string.navigation_action_drive.lazyString(driveDuration)

                val dailyTime = leaveAt.asReadable(false, true)
                val lazyLeaveAtString = if (leaveAt.toLocalDate().isEqual(Now.asLocalDate)) {
                    R.string.ride_eta_leavingattime.lazyString(dailyTime)
                } else {
                    R.string.ride_eta_leavingat.lazyString(leaveAt.asReadable(true, false), dailyTime)
                }

                lastDriverRideStatus = DriverPreRideStatus(
                    isLoading = false,
                    leaveAtString = lazyLeaveAtString,
                    arriveByString = arriveByString,
                    driveButtonTitle = driveButtonTitle
                )
                emitDriverPreRideStatusUpdate()
            }
        )
    }

    /**
     * Only the rows and waiting screens carry this state; the on-board, loading and error screens
     * pass through unchanged.
     */
    private fun setLoadingState(state: InteractionState) {
        updateViewData { data ->
            when (data) {
                is RideDisplayRowsData -> data.copy(state = state)
                is RidePassengerWaitingData -> data.copy(state = state)
                else -> data
            }
        }
    }

    /**
     * All five conditions must hold: the feature flag is on, the ride is Offered, the gathering is
     * PRIVATE, the live status is NOT_STARTED or IN_PROGRESS, and the passenger is accepted,
     * waiting or on board.
     */
    private fun shouldDisplayTrackedInvitees(): Boolean {
        val isOfferedRide = (compositeRide.type is CompositeRide.Type.Offered)
        val isPrivateGathering = (compositeRide.type.gathering?.visibility == GatheringVisibility.PRIVATE)
        val isLiveRide = when (getRideStatus()?.status?.status) {
            LiveRideStatus.NOT_STARTED, LiveRideStatus.IN_PROGRESS -> true
            else -> false
        }
        val isUserGoingOrOnBoard =
                when(passengerStatus) {
                    PassengerStatus.PRE_ACCEPTED,
                    PassengerStatus.LIVE_WAITING,
                    PassengerStatus.LIVE_ON_BOARD -> true
                    else -> false
                }

        return featureFlagRepository.isEtaLiveTrackerEnabled() &&
                isOfferedRide &&
                isPrivateGathering &&
                isLiveRide &&
                isUserGoingOrOnBoard
    }

    /**
     * Every button press is passed on to the callback with its action id, so callers decide which
     * ids act.
     */
    private fun showCancelDialog(doOnAnyAction: (Int) -> Unit) {
        overlayActions.showOverlay(
            confirmationDialog(
                ResString(R.string.message_ride_book_cancelpickup_title),
                ResString(R.string.message_ride_book_cancelpickup_text),
                OverlayIds.CANCEL_BOOK_ID), onAnyAction(doOnAnyAction)
        )
    }

    /**
     * Maps each SKIPPED live stop to its index in the given stops; an id not found there becomes
     * -1. No status gives an empty list.
     */
    private fun skipIndexes(rideStatus: LiveRideResponse?, stops: List<RideStop>): List<Int> {
        return if (rideStatus != null) {
            rideStatus
                    .stops.filter { it.status == StopStatus.SKIPPED }
                    .map { it.id }.map { skipped ->
                        stops.indexOfFirst { it.id == skipped }
                    }
        } else {
            emptyList()
        }
    }

    private fun startDriving(route: Route, simulateMode: Boolean) {
        actions.onDriveClicked(
            route.routeId,
            RideId(initData.rideId, ""),
            simulateMode,
            route.createMapTransition(),
            compositeRide.ride.direction
        )
    }

    /**
     * Only passenger rides are re-rendered, keeping the rows view if it is showing and using the
     * passenger screen otherwise.
     */
    private fun updatePassengerStatus() {
        val ride = viewDataValue()
        if (compositeRide is PassengerRide) {
            if (ride is RideDisplayRowsData) displayRideDetails(compositeRide)
            else displayPassengerRide(compositeRide as PassengerRide)
        }
    }

    companion object {
        /**
         * Minutes before the actual start within which driving starts without a confirmation.
         */
        private const val DRIVE_NOW_MAX_DELTA_MINUTES = 15L
        /**
         * Used both as the polling period and as the retry delay after a failed poll.
         */
        private const val PASSENGER_STATUS_REFRESH_TIME_SEC = 5L
        /**
         * Rides in these states get no route request on fetch.
         */
        private val ABORTED_OR_COMPLETED_RIDE = setOf(LiveRideStatus.ABORTED, LiveRideStatus.COMPLETED)
        /**
         * Statuses for which the waiting screen gets its boolean flag set.
         */
        private val ACCEPTED_WAITING_CANCELED_PASSANGER = setOf(
            PassengerStatus.PRE_ACCEPTED,
            PassengerStatus.LIVE_WAITING,
            PassengerStatus.CANCELED_BY_DRIVER)
        /**
         * Shown in place of a duration or time when no ETA is known.
         */
        const val UNDEFINED_TIME = "--"
    }

    object OverlayIds {
        const val CANCEL_BOOK_ID = 146
        const val DELETE_RIDE_ID = 147
        const val DECLINE_RIDE_ID = 148
        const val DRIVE_TOO_EARLY = 912
    }
}
