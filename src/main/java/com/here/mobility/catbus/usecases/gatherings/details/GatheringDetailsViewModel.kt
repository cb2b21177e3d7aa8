/*
 * Drives the gathering details screen: it watches the cached gathering and its rides, turns them
 * into the header, RSVP, share and ride-card data the screen draws, and handles the user's taps by
 * opening dialogs, calling interactors or handing navigation to GatheringDetailsActions. Every
 * screen state is rebuilt the same way: updateData reads the gathering interactor's current
 * Resource and maps it to loading, not-found, error or full display data. The full mapping also
 * regroups the ride list into cards, and as a side effect stores per-direction ride counts in
 * fields that the rides-updated analytics event reports later. Most actions run only once
 * gathering content is loaded, and analytics events are logged next to nearly every tap.
 */
package com.here.mobility.catbus.usecases.gatherings.details

import android.text.format.DateUtils
import com.here.mobility.catbus.R
import com.here.mobility.catbus.analytics.COMING_BACK_OTHER_RIDES
import com.here.mobility.catbus.analytics.COMING_BACK_PLANNED_RIDE
import com.here.mobility.catbus.analytics.DELETE_TYPE
import com.here.mobility.catbus.analytics.EDIT_TYPE
import com.here.mobility.catbus.analytics.END_TIME
import com.here.mobility.catbus.analytics.GATHERING_ID
import com.here.mobility.catbus.analytics.GATHERING_STATUS
import com.here.mobility.catbus.analytics.GOING_THERE_OTHER_RIDES
import com.here.mobility.catbus.analytics.GOING_THERE_PLANNED_RIDE
import com.here.mobility.catbus.analytics.GatheringDeleteClick
import com.here.mobility.catbus.analytics.GatheringEditClick
import com.here.mobility.catbus.analytics.GatheringMapClick
import com.here.mobility.catbus.analytics.GatheringMembersClick
import com.here.mobility.catbus.analytics.GatheringMenuClick
import com.here.mobility.catbus.analytics.GatheringMoreInfoClick
import com.here.mobility.catbus.analytics.GatheringPlanRideClick
import com.here.mobility.catbus.analytics.GatheringRidesComingBackClick
import com.here.mobility.catbus.analytics.GatheringRidesGoingThereClick
import com.here.mobility.catbus.analytics.GatheringRidesRefreshType
import com.here.mobility.catbus.analytics.GatheringRidesUpdated
import com.here.mobility.catbus.analytics.GatheringShareClick
import com.here.mobility.catbus.analytics.GatheringView
import com.here.mobility.catbus.analytics.IS_GATHERING_CREATOR
import com.here.mobility.catbus.analytics.LOCATION_ADDRESS
import com.here.mobility.catbus.analytics.MEMBERS_GOING
import com.here.mobility.catbus.analytics.MEMBERS_INVITED
import com.here.mobility.catbus.analytics.PRIVACY
import com.here.mobility.catbus.analytics.RECURRENT
import com.here.mobility.catbus.analytics.REFRESH_TYPE
import com.here.mobility.catbus.analytics.RIDE_CARD_DIRECTION
import com.here.mobility.catbus.analytics.START_TIME
import com.here.mobility.catbus.analytics.TITLE
import com.here.mobility.catbus.analytics.ALLOWS_EDITING
import com.here.mobility.catbus.analytics.ValueGatheringDeleteType
import com.here.mobility.catbus.analytics.ValueGatheringEditType
import com.here.mobility.catbus.analytics.ValueRideCardClickAction
import com.here.mobility.catbus.analytics.ValueRideCardDirection
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.Image
import com.here.mobility.catbus.core.data.InviteeStatus
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.RideMode
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.domain.Resource
import com.here.mobility.catbus.core.extensions.toMillis
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.gatherings.GatheringRsvpInteractor
import com.here.mobility.catbus.core.model.rides.CompositeRideInteractor
import com.here.mobility.catbus.core.model.users.ProfileInteractor
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.core.utils.withBackgroundLooper
import com.here.mobility.catbus.extensions.getFullFlatReadableAddress
import com.here.mobility.catbus.extensions.getGatheringStatus
import com.here.mobility.catbus.extensions.getTimeSummaryAsReadableString
import com.here.mobility.catbus.extensions.handleObservable
import com.here.mobility.catbus.extensions.handleSingle
import com.here.mobility.catbus.extensions.isGatheringEditable
import com.here.mobility.catbus.extensions.isNotFound
import com.here.mobility.catbus.extensions.logRideCardButtonClick
import com.here.mobility.catbus.extensions.logRideCardClick
import com.here.mobility.catbus.extensions.logRideCardMenu
import com.here.mobility.catbus.extensions.logUserNotInvitedToGatherning
import com.here.mobility.catbus.extensions.preconditionErrorTransformation
import com.here.mobility.catbus.extensions.toValueGatheringVisibility
import com.here.mobility.catbus.framework.NoOverlay
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.OverlayCallbacks
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.logW
import com.here.mobility.catbus.framework.onAnyAction
import com.here.mobility.catbus.framework.resources.FormattedString
import com.here.mobility.catbus.framework.resources.lazyDateTimeString
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.base.OverlayAction
import com.here.mobility.catbus.usecases.base.confirmationDialog
import com.here.mobility.catbus.usecases.base.gatheringPastEditWarningDialog
import com.here.mobility.catbus.usecases.base.optionsDialog
import com.here.mobility.catbus.usecases.base.stickyNoTitleDialog
import com.here.mobility.catbus.usecases.base.verifyEditAction
import com.here.mobility.catbus.usecases.base.warningDialog
import com.here.mobility.catbus.usecases.gatherings.GatheringDetailsInteractor
import com.here.mobility.catbus.usecases.gatherings.details.DisplayData.MoreInfoAnimationStates
import com.here.mobility.catbus.usecases.gatherings.details.DisplayData.ShareStatus
import com.here.mobility.catbus.usecases.rides.RidesInteractor
import com.here.mobility.catbus.usecases.rides.logRideCardButtonClick
import com.here.mobility.catbus.usecases.rides.logRideCardClick
import com.here.mobility.catbus.usecases.rides.logRideCardMenu
import com.here.mobility.catbus.usecases.rides.verifyEditAction
import com.here.mobility.catbus.utils.IntentActions
import com.here.mobility.catbus.widget.ride.NewRideCardRow
import com.here.mobility.sdk.core.geo.LatLng

import retrofit2.HttpException

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.util.Locale

import org.threeten.bp.format.TextStyle
import com.here.mobility.catbus.framework.ActionIds

/**
 * Two subscriptions start in init, one on the gathering and one on its rides, and each emission
 * redraws through updateData. Mutable fields hold UI state (the more-info panel) and analytics
 * bookkeeping shared between the list builder and the logging methods.
 */
class GatheringDetailsViewModel(
    private val compositeRideInteractor: CompositeRideInteractor,
    private val profileInteractor: ProfileInteractor,
    internal val gatheringInteractor: GatheringDetailsInteractor,
    internal val rideInteractor: RidesInteractor,
    private val rsvpInteractor: GatheringRsvpInteractor,
    internal val linkInteractor: GatheringLinkInteractor,
    private val initData: GatheringDetailsParams,
    internal val actions: GatheringDetailsActions,
    private val intentActions: IntentActions,
    internal val overlayActions: OverlayActions,
    private val analyticsRepository: AnalyticsRepository,
    private val featureFlagRepository: FeatureFlagRepository,
    schedulers: SchedulerProvider
) : BaseReactViewModel<GatheringDetailsData>(schedulers) {

    /**
     * Ids for the RSVP options dialog and its three choices; onRSVPClicked matches the chosen
     * action id against GOING, NO_GOING and UNDECIDED, so each must stay distinct.
     */
    object RSVPIds {
        const val MENU_RSVP = 940
        const val GOING = 523
        const val NO_GOING = 9478
        const val UNDECIDED = 4789
    }

    companion object {
        const val GATHERING_DETAILS_SCREEN_NAME = "GatheringDetails"
    }

    /**
     * The screen starts in a non-blocking loading state until the first gathering emission
     * arrives.
     */
    override val initialViewData: GatheringDetailsData = LoadingData(false)

    /**
     * Read into the header data on every rebuild and checked by onBackPress; only
     * onMoreInfoAnimationStatesToggled changes it.
     */
    private var moreInfoAnimationState: MoreInfoAnimationStates = MoreInfoAnimationStates.CLOSE
    /**
     * Set by onOfferRideClicked and cleared once a rides update is logged as RidePlanned, so only
     * the first matching update after the tap gets that label.
     */
    private var isOfferRideClicked = false
    /**
     * Guards logGatheringView so it fires once per view model, however often the display data is
     * rebuilt.
     */
    private var isLoggedView = false
    /**
     * False until the first rides emission, which is always logged as ScreenOpen.
     */
    private var isScreenOpenView = false
    /**
     * The four fields below are written by getRideCardsList on every list build and only read by
     * logGatheringRidesUpdated, so the event reports whatever the most recent build left here.
     */
    private var goingTherePlannedRide = false
    private var goingThereOtherRides = 0
    private var comingBackPlannedRide = false
    private var comingBackOtherRides  = 0

    init {
        // Gathering stream: every emission, error or not, ends in updateData, and a stream error
        // also redraws from the cached Resource rather than leaving the loading state.
        handleObservable(overlayActions, actions,
                onStart = {
                    updateViewData(LoadingData(false))
                },
                observableBuilder = {
                    gatheringInteractor.observe()
                },
                onError = {
                    logE(throwable = it)
                    updateData()
                },
                onNext = { gatheringDetailsResource ->
                    if (gatheringDetailsResource is Resource.Error) {
                        // A 404 from the server means the user cannot see this gathering; the
                        // sticky dialog is shown and logged here, while updateData separately maps
                        // the same Resource to GatheringNotFoundData.
                        val throwable = gatheringDetailsResource.throwable
                        if (throwable is HttpException && throwable.isNotFound) {
                            showGatheringNotFoundDialog()
                            logUserNotInvitedToGatherning(analyticsRepository, initData.gatheringId)
                        }
                    }
                    updateData()
                }
        )
        // The rides stream is observed on a background looper scheduler, unlike the gathering
        // stream above.
        val backgroundScheduler = schedulers.withBackgroundLooper()
        handleObservable(overlayActions, actions,
                onStart = {
                    updateViewData(LoadingData(false))
                },
                observableBuilder = {
                    rideInteractor.getObservable(initData.gatheringId)
                },
                onError = {
                    logE(throwable = it)
                    updateData()
                },
                obsScheduling = backgroundScheduler,
                onNext = {
                    logGatheringRidesUpdated(it)
                    updateData()
                }
        )
    }

    /**
     * An open more-info panel consumes the back press by closing it; only when it is already
     * closed does the base class handle back.
     */
    override fun onBackPress(): Boolean {
        if (moreInfoAnimationState == MoreInfoAnimationStates.OPEN) {
            onMoreInfoAnimationStatesToggled()
            return true
        }
        return super.onBackPress()
    }

    /**
     * All three callbacks lead to the same action, so cancelling, pressing the button or returning
     * a result all end the not-found flow identically.
     */
    private fun showGatheringNotFoundDialog() {
        overlayActions.showOverlay(
                stickyNoTitleDialog(message = lazyString(R.string.error_message_no_gathering_access)),
                OverlayCallbacks(onCancel = { actions.onGatheringNotFoundShown() },
                        onActionPerformed = { actions.onGatheringNotFoundShown() },
                        onResult = { actions.onGatheringNotFoundShown() })
        )
    }

    /**
     * Maps the interactor's current Resource to one view state: Loading becomes
     * LoadingData(false), Completed becomes full DisplayData, a 404 HttpException becomes
     * GatheringNotFoundData and any other error becomes ErrorData. Pull-to-refresh passes
     * forceNotify = true; other callers use the default.
     */
    internal fun updateData(forceNotify: Boolean = false) {
        val viewData = when (val resource = gatheringInteractor.get()) {
            is Resource.Loading -> {
                LoadingData(false)
            }
            is Resource.Completed -> {
                resource.data.toDisplayData()
            }
            is Resource.Error -> {
                val throwable = resource.throwable
                if (throwable is HttpException && throwable.isNotFound) {
                    GatheringNotFoundData()
                } else {
                    ErrorData()
                }
            }
        }
        updateViewData(viewData, forceNotify)
    }

    /**
     * Rebuilds the ride lists from the interactor's current rides and looks for any driver card in
     * either direction; this also refreshes the analytics count fields as a side effect of
     * getGatheringsListData.
     */
    private fun hasNewPlannedRide(gatheringRidesList: List<UserRide>): Boolean {
        val gatheringsListData = getGatheringsListData(rideInteractor.getAllRides())
        val rideList = gatheringsListData.ridesToGathering.filter {
            it is NewRideCardRow.Ride && it.userRide is UserRide.Driver
        }
        val lastRideBack = gatheringsListData.ridesBackFromGathering.filter {
            it is NewRideCardRow.Ride && it.userRide is UserRide.Driver
        }
        // Both conditions are needed: a driver ride only counts as newly planned if the user
        // tapped offer-ride since the last RidePlanned log.
        return isOfferRideClicked && (rideList.isNotEmpty() || lastRideBack.isNotEmpty())
    }


    /**
     * Builds the full DisplayData for loaded content; it is rerun on every updateData, so
     * everything here is recomputed from the interactor caches and the current panel state each
     * time.
     */
    private fun GatheringContent.toDisplayData(): DisplayData {
        val poiLocation = info.poi.location

        //The current user is shown explicitly
        val organizerText =
                if (profileInteractor.getUserId() != organizer.userId)
                    FormattedString(R.string.gathering_organizer, organizer.name)
                else
                    FormattedString(R.string.gathering_organizer, lazyString(R.string.gathering_organizer_you))


        // The date range is built only when the recurrence carries a last date; both ends are
        // numeric dates with the year, e.g. start and last date formatted and joined by the
        // generic range string.
        val recurrenceLastDate = recurrence?.recurrenceLastDate
        val recurringText = recurrenceLastDate?.let {
            val recurringStartText = lazyDateTimeString(info.startTime.toMillis(),
                    DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_YEAR)
            val recurringEndText = lazyDateTimeString(recurrenceLastDate.toMillis(),
                    DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_YEAR)
            lazyString(R.string.generic_range_time, recurringStartText, recurringEndText)
        } ?: ""
        // Recurring gatherings get the instance-specific edit and delete labels; the month is the
        // short display name in the device's default locale, upper-cased.
        val headerData = GatheringHeaderData(
                title = info.title,
                organizer = organizerText,
                coverImageUrl = Image.NetworkImage(info.coverImageUrl, info.coverImageId),
                time = getTimeSummaryAsReadableString(),
                poiTitle = info.poi.name,
                poiAddress = info.poi.getFullFlatReadableAddress(),
                visibility = info.visibility,
                isRecurrent = recurrence != null,
                editInstanceTitle = if (recurrence == null) lazyString(R.string.action_edit) else lazyString(R.string.gathering_edit_instance),
                deleteInstanceTitle = if (recurrence == null) lazyString(R.string.action_delete) else lazyString(R.string.action_gathering_delete_instance),
                location = LatLng.fromDegrees(poiLocation.lat.toDouble(), poiLocation.lng.toDouble()),
                note = info.note,
                eventMonth = info.startTime.month.getDisplayName(TextStyle.SHORT, Locale.getDefault()).toUpperCase(),
                eventDayOfMonth = info.startTime.dayOfMonth,
                dateRange = recurringText,
                moreInfoAnimationState = moreInfoAnimationState
        )
        // The organizer is always shown as going, whatever rsvpStatus the content carries;
        // everyone else sees their own RSVP status.
        val inviter = if (profileInteractor.isMe(organizer.userId)) {
            InviteeStatus.GOING
        } else {
            rsvpStatus
        }

        // We log the view only once
        if (!isLoggedView) {
            logGatheringView(this)
            isLoggedView = true
        }

        // gatheringRidesData is built from the ride interactor's full ride list, not from the
        // gathering content, and building it rewrites the analytics ride counts.
        return DisplayData(
                header = headerData,
                gatheringOwner = profileInteractor.isMe(organizer.userId),
                shareStatus = getShareStatus(),
                inviteesSummary = lazyString(R.string.gatheringattendees, invitees.goingCount, invitees.totalCount),
                invitees = invitees.inviteeSamples,
                status = inviter,
                canDelete = canDeleteGathering(),
                gatheringRidesData = getGatheringsListData(rideInteractor.getAllRides())

        )
    }

    /**
     * Decides the share button state in priority order: with private sharing disabled, a gathering
     * that is still loading or is private gives NOT_AVAILABLE; otherwise a link request already in
     * flight gives BUSY; everything else is ENABLED.
     */
    private fun getShareStatus(): ShareStatus {
        val gatheringDetails = gatheringInteractor.get()
        val linkStatus = linkInteractor.get()
        // Example: flag off and a PRIVATE gathering gives NOT_AVAILABLE even if a link is loading;
        // flag on and the same gathering skips to the link check.
        return if (!featureFlagRepository.isSharingPrivateGatheringEnabled() && (gatheringDetails is Resource.Loading || (gatheringDetails is Resource.Completed && gatheringDetails.data.info.visibility == GatheringVisibility.PRIVATE))) {
            ShareStatus.NOT_AVAILABLE
        } else if (linkStatus is Resource.Loading && linkStatus.hasStarted) {
            ShareStatus.BUSY
        } else {
            ShareStatus.ENABLED
        }
    }

    /**
     * The flag set here lets the next rides update be classified as RidePlanned once a driver ride
     * appears.
     */
    fun onOfferRideClicked(direction: RideDirection) {
        isOfferRideClicked = true
        val gatheringId = initData.gatheringId
        logGatheringRidesOfferRideClick(gatheringId, direction)
        actions.onShowOfferRide(
                gatheringId,
                direction
        )
    }

    fun onMapClicked() {
        withInfo {
            actions.onShowGatheringOnMap(it.id)
            logGatheringMapClicked(it.id)
        }
    }

    fun onShareGatheringClicked() {
        // With no link loaded yet, ShareGatheringHandler loads it and then shares.
        withInfo(ShareGatheringHandler(this))
    }

    /**
     * Refreshes the gathering and its rides together; zip waits for both, so a failure in either
     * goes to onError.
     */
    fun onPullToRefresh() {
        val gatheringRequest = gatheringInteractor.refresh()
        val rideRequest = rideInteractor.refresh(initData.gatheringId)

        // The zipped results are discarded; only completion matters, since updateData reads the
        // interactor caches afterward.
        val zipped = Single.zip(gatheringRequest, rideRequest, BiFunction<GatheringContent, Any, Unit> { _, _ -> Unit })
        val obsScheduling = schedulers.withBackgroundLooper()
        handleSingle(overlayActions, actions, request = { zipped }, obsScheduling = obsScheduling,
                onNext = {
                    updateData(true)
                    logGatheringRidesUpdated(initData.gatheringId, GatheringRidesRefreshType.UserRefresh)
                },
                onError = {
                    updateData(true)
                    logE(throwable = it)
                })
    }

    /**
     * Builds the RSVP menu from the cached status, treating missing data as RSVP_UNSPECIFIED, and
     * works out beforehand whether the user has any ride or a taxi among their rides, which
     * decides how NOT_GOING is handled.
     */
    fun onRSVPClicked() {
        withInfo { info ->
            val rsvpStatus = gatheringInteractor.get().data?.rsvpStatus ?: InviteeStatus.RSVP_UNSPECIFIED
            val myRides = rideInteractor.getAllRides()?.filter { it.isMyRide } ?: emptyList()
            val gotRide = myRides.isNotEmpty()
            val gotTaxi = myRides.any { it.isTaxi() }
            // The dialog callback dispatches on the chosen action id; an id matching none of the
            // three branches does nothing.
            overlayActions.showOverlay(
                    optionsDialog(RSVPIds.MENU_RSVP, createRSVPMenuAction(info, rsvpStatus)),
                    onAnyAction {
                        when (it) {
                            RSVPIds.GOING -> updateRSVPStatus(InviteeStatus.GOING)
                            RSVPIds.NO_GOING -> promptNotGoing(gotRide, gotTaxi, InviteeStatus.NOT_GOING)
                            RSVPIds.UNDECIDED -> updateRSVPStatus(InviteeStatus.UNDECIDED)
                        }
                    })
        }
    }

    /**
     * Invite rights go to the organizer on any gathering and to everyone on a public one.
     */
    private fun GatheringContent.canInvite(): Boolean {
        // If al least one of these is true, the user can invite people
        return profileInteractor.isMe(organizer.userId)
                || info.visibility == GatheringVisibility.PUBLIC
    }

    /**
     * Taxi is checked first: with a taxi the user only gets a reminder and the status is not
     * changed on that path; with any other own ride a confirmation is required; with no rides the
     * status is sent straight away.
     */
    internal fun promptNotGoing(
            gotRide: Boolean,
            gotTaxi: Boolean,
            newStatus: InviteeStatus) {
        if (gotTaxi) {
            promptCancelTaxiWarning()
        } else if (gotRide) {
            promptNotGoingWarning(newStatus)
        } else {
            updateRSVPStatus(newStatus)
        }
    }

    private fun promptCancelTaxiWarning() {
        overlayActions.showOverlay(
                warningDialog(
                        lazyString(R.string.gathering_notgoing_taxireminder_title),
                        lazyString(R.string.gathering_notgoing_taxireminder_text)
                    )
                )
    }

    /**
     * The status is updated only when the confirming OK action is chosen; dismissing the dialog
     * leaves the RSVP unchanged.
     */
    private fun promptNotGoingWarning(newStatus: InviteeStatus) {
        val dialog = confirmationDialog(lazyString(R.string.message_ride_areyousure), lazyString(R.string.message_gathering_notgoing_text))
        overlayActions.showOverlay(
                dialog, onAnyAction {
            // 11111 is the id of the confirming action
            if (it == ActionIds.OK_ID) {
                updateRSVPStatus(newStatus)
            }
        })
    }

    /**
     * Offers every status except the current one. GOING offers not-going and undecided; NOT_GOING
     * offers going and undecided; an undecided or unspecified user gets going and not-going on a
     * private gathering but only going on a public one.
     */
    internal fun createRSVPMenuAction(info: GatheringContent.Info, rsvpStatus: InviteeStatus): List<OverlayAction> {
        val OverlayActionGoing = OverlayAction(RSVPIds.GOING, lazyString(R.string.action_gathering_going))
        val OverlayActionNotGoing = OverlayAction(RSVPIds.NO_GOING, lazyString(R.string.action_gathering_notgoing))
        val OverlayActionUndecided = OverlayAction(RSVPIds.UNDECIDED, lazyString(R.string.action_gathering_undecided))
        val isPrivate = info.visibility == GatheringVisibility.PRIVATE
        return when (rsvpStatus) {
            InviteeStatus.GOING ->
                listOf(OverlayActionNotGoing, OverlayActionUndecided)
            InviteeStatus.NOT_GOING ->
                listOf(OverlayActionGoing, OverlayActionUndecided)
            InviteeStatus.UNDECIDED, InviteeStatus.RSVP_UNSPECIFIED ->
                if (isPrivate) {
                    listOf(OverlayActionGoing, OverlayActionNotGoing)
                } else {
                    listOf(OverlayActionGoing)
                }
        }
    }

    /**
     * The invitation text combines the current user's name, the gathering title and the share
     * link.
     */
    internal fun shareGathering(title: String, link: String) {
        intentActions.share(lazyString(R.string.action_share_gathering),
                lazyString(R.string.gathering_invitation_message, profileInteractor.getUserName(), title, link))
    }

    /**
     * Blocks the screen while the RSVP request runs, and the success and error paths both redraw
     * from the cache. Results pass through preconditionErrorTransformation with the
     * gathering-has-passed dialog as its argument.
     */
    internal fun updateRSVPStatus(status: InviteeStatus) {
        handleSingle(overlayActions, actions,
                onStart = {
                    updateViewData(BlockingData())
                },
                request = { rsvpInteractor.rsvpGathering(initData.gatheringId, status) },
                onError = {
                    logE(throwable = it)
                    updateData()
                },
                behaviour = {
                    preconditionErrorTransformation(it, rsvpInteractor.gatheringHasPassedDialog())
                },
                onNext = { updateData() })
    }

    /**
     * Does nothing until gathering content is loaded; the invitees screen gets the organizer id
     * and whether this user may invite.
     */
    fun onInviteesClicked() {
        gatheringInteractor.get().data?.let {
            logGatheringMembersClick(it)
            actions.onShowGatheringInvitees(it.info.id, it.organizer.userId, it.canInvite())
        }
    }

    fun onMenuOptionsClicked() {
        val analyticEvent = GatheringMenuClick().apply {
            putParam(GATHERING_ID.with(initData.gatheringId))
        }
        analyticsRepository.logEvent(analyticEvent)
    }

    /**
     * Flips the panel between OPEN and CLOSE and redraws; the more-info event is logged only when
     * the panel closes.
     */
    fun onMoreInfoAnimationStatesToggled() {
        when (moreInfoAnimationState) {
            MoreInfoAnimationStates.OPEN -> {
                moreInfoAnimationState = MoreInfoAnimationStates.CLOSE
                logMoreInfoClick(initData.gatheringId)
            }
            MoreInfoAnimationStates.CLOSE -> {
                moreInfoAnimationState = MoreInfoAnimationStates.OPEN
            }
        }
        updateData()
    }

    /**
     * Deleting all occurrences skips the start-time check; a single gathering or instance may only
     * be deleted while its start time is still ahead, otherwise a generic warning is shown.
     */
    fun onDeleteClicked(gatheringId: String, deleteRecurrence: Boolean) {
        if (deleteRecurrence || canDeleteGathering()) {
            gatheringInteractor.get().data?.let {
                // The delete type is recurrent-all, recurrent-one, or non-recurrent; it is logged
                // when the confirmation opens, before the user confirms.
                logGatheringDeleteClick(gatheringId,
                        if (it.info.isRecurrent()) {
                            if (deleteRecurrence) {
                                ValueGatheringDeleteType.RecurrentDeleteAllInstances
                            } else {
                                ValueGatheringDeleteType.RecurrentDeleteOneInstance
                            }
                        } else {
                            ValueGatheringDeleteType.NonRecurrentDelete
                        })
            }

            // The dialog's OK action is relabelled as delete, and only that action id starts the
            // deletion; any other outcome leaves the gathering in place.
            overlayActions.showOverlay(overlayData = confirmationDialog(
                    if (deleteRecurrence) lazyString(R.string.message_gathering_delete_occurrences_title)
                    else lazyString(R.string.message_gathering_delete_title),
                    if (deleteRecurrence) lazyString(R.string.message_gathering_delete_occurrences_text)
                    else lazyString(R.string.message_gathering_delete_text),
                    11
                ).copy(
                    ok = OverlayAction(ActionIds.OK_ID, lazyString(R.string.action_delete))),
                callback = OverlayCallbacks(onActionPerformed = {
                    if (it == ActionIds.OK_ID) {
                        deleteGathering(gatheringId, deleteRecurrence) } })
            ) } else {
            overlayActions.showOverlay(
                warningDialog(
                    title = lazyString(R.string.message_error_generic_title),
                    message = lazyString(R.string.message_error_gathering_edit_past_text)
                )
            )
        }
    }

    /**
     * Shows a blocking loading state during the request; on success the screen is left through
     * onGatheringDeleted, and on error it redraws from the cache.
     */
    private fun deleteGathering(gatheringId: String, deleteRecurrence: Boolean) {
        handleSingle(overlayActions, actions,
                request = { gatheringInteractor.deleteGathering(gatheringId, deleteRecurrence) },
                onStart = {
                    updateViewData(LoadingData(true))
                },
                onError = {
                    logE(throwable = it)
                    updateData()
                },
                onNext = { actions.onGatheringDeleted() })
    }

    // - Analytics

    internal fun logGatheringShareClick(gatheringId: String) {
        val gatheringShareClickEvent = GatheringShareClick().apply {
            putParam(GATHERING_ID.with(gatheringId))
        }
        analyticsRepository.logEvent(gatheringShareClickEvent)
    }

    private fun logGatheringMapClicked(gatheringId: String) {
        val gatheringMapClickEvent = GatheringMapClick().apply {
            putParam(GATHERING_ID.with(gatheringId))
        }
        analyticsRepository.logEvent(gatheringMapClickEvent)
    }

    /**
     * Sends one view event carrying the gathering's id, title, privacy, address, times, member
     * counts, recurrence, editability, creator flag and status.
     */
    private fun logGatheringView(gatheringContent: GatheringContent) {
        val gatheringViewEvent = GatheringView().apply {
            val info = gatheringContent.info
            putParam(GATHERING_ID.with(info.id))
            putParam(TITLE.with(info.title))
            putParam(PRIVACY.with(info.visibility.toValueGatheringVisibility()))
            putParam(LOCATION_ADDRESS.with(info.poi.formattedAddress))
            putParam(START_TIME.with(info.startTime))
            putParam(END_TIME.with(info.endTime))
            putParam(MEMBERS_GOING.with(gatheringContent.invitees.goingCount))
            putParam(MEMBERS_INVITED.with(gatheringContent.invitees.totalCount))
            putParam(RECURRENT.with(info.isRecurrent()))
            putParam(ALLOWS_EDITING.with(gatheringContent.isEditable))
            putParam(IS_GATHERING_CREATOR.with(profileInteractor.isMe(gatheringContent.organizer.userId)))
            putParam(GATHERING_STATUS.with(info.getGatheringStatus()))
        }
        analyticsRepository.logEvent(gatheringViewEvent)
    }

    private fun logGatheringMembersClick(gatheringContent: GatheringContent) {
        val gatheringMembersClickEvent = GatheringMembersClick().apply {
            putParam(GATHERING_ID.with(gatheringContent.info.id))
            putParam(MEMBERS_GOING.with(gatheringContent.invitees.goingCount))
            putParam(MEMBERS_INVITED.with(gatheringContent.invitees.totalCount))
        }
        analyticsRepository.logEvent(gatheringMembersClickEvent)
    }

    /**
     * Maps the ride direction to the analytics value: TO is going there, FROM is coming back.
     */
    private fun logGatheringRidesOfferRideClick(gatheringId: String, clickedRideDirection: RideDirection) {
        val gatheringPlanRideClick = GatheringPlanRideClick().apply {
            putParam(GATHERING_ID.with(gatheringId))
            putParam(RIDE_CARD_DIRECTION.with(when (clickedRideDirection) {
                RideDirection.TO -> ValueRideCardDirection.GoingThere
                RideDirection.FROM -> ValueRideCardDirection.ComingBack
            }))
        }
        analyticsRepository.logEvent(gatheringPlanRideClick)
    }

    private fun logMoreInfoClick(gatheringId: String) {
        val gatheringMoreInfoClickEvent = GatheringMoreInfoClick().apply {
            putParam(GATHERING_ID.with(gatheringId))
        }
        analyticsRepository.logEvent(gatheringMoreInfoClickEvent)
    }

    private fun logGatheringDeleteClick(gatheringId: String, deleteType: ValueGatheringDeleteType) {
        val deleteClickEvent = GatheringDeleteClick().apply {
            putParam(GATHERING_ID.with(gatheringId))
            putParam(DELETE_TYPE.with(deleteType))
        }
        analyticsRepository.logEvent(deleteClickEvent)
    }

    private fun logGatheringEditClick(gatheringId: String, editType: ValueGatheringEditType) {
        val editClickEvent = GatheringEditClick().apply {
            putParam(GATHERING_ID.with(gatheringId))
            putParam(EDIT_TYPE.with(editType))
        }
        analyticsRepository.logEvent(editClickEvent)
    }

    /**
     * The planned-ride flags and other-ride counts come from the fields filled by the most recent
     * getRideCardsList run, which is why onPullToRefresh calls updateData before logging.
     */
    private fun logGatheringRidesUpdated(gatheringId: String, refreshType: GatheringRidesRefreshType) {
        val ridesUpdatedEvent = GatheringRidesUpdated().apply {
            putParam(GATHERING_ID.with(gatheringId))
            putParam(REFRESH_TYPE.with(refreshType))
            putParam(GOING_THERE_PLANNED_RIDE.with(goingTherePlannedRide))
            putParam(COMING_BACK_PLANNED_RIDE.with(comingBackPlannedRide))
            putParam(GOING_THERE_OTHER_RIDES.with(goingThereOtherRides))
            putParam(COMING_BACK_OTHER_RIDES.with(comingBackOtherRides))
        }
        analyticsRepository.logEvent(ridesUpdatedEvent)
    }

    /**
     * Classifies a rides emission: the first one is always ScreenOpen; a later one is RidePlanned
     * when hasNewPlannedRide is true, clearing the offer-ride flag; anything else is
     * BackendRefresh.
     */
    private fun logGatheringRidesUpdated(it: List<UserRide>) {
        val (gatheringId, refreshType) = if (!isScreenOpenView) {
            isScreenOpenView = true
            Pair(initData.gatheringId, GatheringRidesRefreshType.ScreenOpen)
        } else if (hasNewPlannedRide(it)) {
            isOfferRideClicked = false
            Pair(initData.gatheringId, GatheringRidesRefreshType.RidePlanned)
        } else {
            Pair(initData.gatheringId, GatheringRidesRefreshType.BackendRefresh)
        }
        logGatheringRidesUpdated(gatheringId, refreshType)
    }

    /**
     * Starting the request replaces any current overlay with NoOverlay; success does nothing here
     * and failures are only logged.
     */
    private fun deleteRide(rideId: String) {
        handleSingle(overlayActions, actions,
                onStart = {
                    overlayActions.showOverlay(NoOverlay)
                },
                request = { compositeRideInteractor.deleteRide(rideId) },
                onNext = {},
                onError = {
                    logE(throwable = it)
                })
    }

    fun onRideSelected(rideId: String) {
        actions.onRideSelected(initData.gatheringId, rideId)
    }

    /**
     * Logs one tab-switch event per direction, each carrying only the gathering id.
     */
    fun onRidesTabChanged(rideDirection: RideDirection) {
        val event = when (rideDirection) {
            RideDirection.FROM -> GatheringRidesComingBackClick().apply {
                putParam(GATHERING_ID.with(initData.gatheringId))
            }
            RideDirection.TO -> GatheringRidesGoingThereClick().apply {
                putParam(GATHERING_ID.with(initData.gatheringId))
            }
        }
        analyticsRepository.logEvent(event)
    }

    /**
     * Edits proceed only when isGatheringEditable allows; otherwise the past-edit warning is
     * shown. Nothing happens before gathering content is loaded.
     */
    fun onEditInstanceClicked() {
        gatheringInteractor.get().data?.let { gathering ->
            if (isGatheringEditable(gathering)) {
                logGatheringEditClick(gathering.info.id,
                        if (gathering.info.isRecurrent()) ValueGatheringEditType.RecurrentEditOneInstance
                        else ValueGatheringEditType.NonRecurrentEdit)
                // The second argument tells the edit flow whether the gathering already has rides.
                actions.onEditInstance(gathering.info.id, gathering.rides.ridesCount > 0)
            } else {
                overlayActions.showOverlay(gatheringPastEditWarningDialog())
            }
        }
    }

    /**
     * Always logged as editing all instances, with no editability check before opening the series
     * editor.
     */
    fun onEditRecurrenceClicked() {
        withInfo {
            logGatheringEditClick(it.id, ValueGatheringEditType.RecurrentEditAllInstances)
            actions.onEditSeries(it.id)
        }
    }

    /**
     * Passenger rides are logged as removing a cancelled ride and every other ride as a driver
     * cancel; deleteRide runs only through the confirmation dialog.
     */
    fun onDeleteRideClick(userRide: UserRide) {
        logRideCardMenu(analyticsRepository, userRide, GATHERING_DETAILS_SCREEN_NAME,
                if (userRide is UserRide.Passenger) ValueRideCardClickAction.PassengerCancelledRideRemove
                else ValueRideCardClickAction.DriverRideCancel)
        compositeRideInteractor.showConfirmDeleteDialog(overlayActions, userRide.info.id, ::deleteRide)
    }

    /**
     * Navigation to the ride editor happens only through verifyEditAction, which receives it as a
     * block.
     */
    fun onEditRideClick(userRide: UserRide) {
        logRideCardMenu(analyticsRepository, userRide, GATHERING_DETAILS_SCREEN_NAME,
                ValueRideCardClickAction.DriverRideEdit)
        verifyEditAction(userRide, overlayActions) {
            actions.onRideEditClicked(userRide.info.gathering?.gatheringId ?: "", userRide.info.id)
        }
    }

    /**
     * Declines using the passenger's own booking id; for a ride that is not a passenger ride the
     * booking id falls back to an empty string.
     */
    fun onDeclineInvitationClick(userRide: UserRide) {
        logRideCardMenu(analyticsRepository, userRide, GATHERING_DETAILS_SCREEN_NAME,
                ValueRideCardClickAction.PassengerInviteRemove)
        handleSingle(overlayActions, actions, request = {
            val gatheringId = userRide.info.gathering?.gatheringId ?: ""
            val rideId = userRide.info.id
            val bookingId = (userRide as? UserRide.Passenger)?.myBooking?.id ?: ""
            compositeRideInteractor.declineBookingByPassenger(gatheringId, rideId, bookingId)
        }, onNext = {}, onStart = {
            overlayActions.showOverlay(NoOverlay)
        }, onError = {
            logE(throwable = it)
        })
    }

    /**
     * Expects a passenger ride in taxi mode, since both casts fail for any other ride.
     */
    fun onTaxiRideClicked(userRide: UserRide) {
        logRideCardClick(analyticsRepository, userRide, "LandingRides")
        val taxi = (userRide as UserRide.Passenger).info.mode as RideMode.Taxi
        // The taxi ride is looked up in the interactor's cached taxi rides by taxi id; if it is
        // not there, a warning is logged and no navigation happens.
        rideInteractor.currentTaxiRides.firstOrNull { it.rideId == taxi.taxiId }?.let { ride ->
            actions.onTaxiRideClicked(userRide.gatheringInfo?.id, userRide.info.id, ride,
                    userRide.gatheringInfo?.visibility == GatheringVisibility.PRIVATE)
        } ?: (run {
            taxi.logW("User selected a ride but we could not find it in the cache")
        })
    }

    fun onInviteGuestClicked(userRide: UserRide) {
        logRideCardButtonClick(analyticsRepository, userRide, GATHERING_DETAILS_SCREEN_NAME,
                ValueRideCardClickAction.InviteGuests)
        actions.onRideSelected(userRide.info.gathering?.gatheringId ?: "", userRide.info.id)
    }

    fun onJoinClicked(userRide: UserRide) {
        logRideCardButtonClick(analyticsRepository, userRide, GATHERING_DETAILS_SCREEN_NAME,
                ValueRideCardClickAction.JoinRide)
        actions.onRideSelected(userRide.info.gathering?.gatheringId ?: "", userRide.info.id)
    }

    /**
     * Runs the action only with loaded gathering content; otherwise it logs an error and does
     * nothing, so callers need no null checks of their own.
     */
    private fun withInfo(callback: (GatheringContent.Info) -> Unit) {
        val gatheringContent = gatheringInteractor.get().data
        if (gatheringContent != null) {
            callback(gatheringContent.info)
        } else {
            logE("Trying to perform an action without a loaded gathering")
        }
    }

    /**
     * True only when gathering content is loaded and the current local time is before its start;
     * false otherwise.
     */
    private fun canDeleteGathering(): Boolean {
        return gatheringInteractor.get().data?.info?.startTime?.let {
            Now.asLocalDateTime.isBefore(it)
        } ?: false
    }


    /**
     * Splits the rides by direction flags and builds one card list per direction; a null list
     * yields empty input, which still produces the plan-ride and no-shared-rides rows.
     */
    private fun getGatheringsListData(gatheringRidesList: List<UserRide>?): GatheringRidesListData {
        val ridesToGathering =
            getRideCardsList(RideDirection.TO, gatheringRidesList?.filter { it.isToGathering } ?: listOf())
        val ridesFromGathering =
            getRideCardsList(RideDirection.FROM, gatheringRidesList?.filter { it.isFromGathering } ?: listOf())
        return GatheringRidesListData(ridesToGathering,
                ridesFromGathering)
    }

    private fun UserRide.toNewRideCardRow(): NewRideCardRow = NewRideCardRow.buildRow(this)

    private fun getRideCardsList(rideDirection: RideDirection, gatheringRides: List<UserRide>): List<NewRideCardRow> {
        val ridesList = mutableListOf<NewRideCardRow>()
        val ridesWithoutCurrentUserRide = gatheringRides.toMutableList()
        // Only the first ride marked as mine is treated as the user's own; any further own rides
        // stay in the remaining list.
        val currentUserRide = gatheringRides.find { it.isMyRide }
        val hasPlannedRide = currentUserRide != null

        currentUserRide?.let {
            ridesWithoutCurrentUserRide.remove(it)

            // Driver and taxi rides use the plain your-ride header; a passenger ride in someone
            // else's car names that driver.
            ridesList.add(when (it) {
                is UserRide.Driver -> NewRideCardRow.Header(lazyString(R.string.gathering_rides_header_your_ride))
                else -> if (it.isTaxi())
                    NewRideCardRow.Header(lazyString(R.string.gathering_rides_header_your_ride))
                else
                    NewRideCardRow.Header(lazyString(R.string.rides_header_your_ride_with, it.info.driver.name))

            })
            ridesList.add(it.toNewRideCardRow())
        }

        // Without an own ride in this direction the section offers a PlanRide row for that
        // direction instead.
        if (!hasPlannedRide) {
            ridesList.add(NewRideCardRow.Header(lazyString(R.string.gathering_rides_header_your_ride)))
            ridesList.add(NewRideCardRow.PlanRide(rideDirection))
        }

        // Invited rides are moved out of the remaining list, so they are not counted or shown
        // again below.
        val invitedRidesList = ridesWithoutCurrentUserRide.filter { it.isUserInvited }
        ridesWithoutCurrentUserRide.removeAll(invitedRidesList)

        if (invitedRidesList.isNotEmpty()) {
            ridesList.add(NewRideCardRow.Header(lazyString(R.string.ride_list_title_invited)))
            invitedRidesList.forEach { ridesList.add(it.toNewRideCardRow()) }
        }

        ridesWithoutCurrentUserRide.sortedBy { it.info.id }

        // The header wording depends on whether the user already has a ride: other rides if so,
        // join a ride if not; both show the remaining count in parentheses.
        ridesList.add(if (hasPlannedRide)
            NewRideCardRow.Header(lazyString(R.string.rides_header_other_rides, "(" + ridesWithoutCurrentUserRide.size + ")"))
        else
            NewRideCardRow.Header(lazyString(R.string.rides_header_join_ride, "(" + ridesWithoutCurrentUserRide.size + ")")))

        if (ridesWithoutCurrentUserRide.isNullOrEmpty()) {
            ridesList.add(NewRideCardRow.Text(lazyString(R.string.rides_no_shared_rides)))
        } else {
            ridesWithoutCurrentUserRide.forEach { ridesList.add(it.toNewRideCardRow()) }
        }

        // Records this direction's result for the rides-updated analytics event; the counts
        // exclude the user's own ride and invited rides.
        when (rideDirection) {
            RideDirection.TO -> {
                goingTherePlannedRide = hasPlannedRide
                goingThereOtherRides = ridesWithoutCurrentUserRide.size
            }
            RideDirection.FROM -> {
                comingBackPlannedRide = hasPlannedRide
                comingBackOtherRides = ridesWithoutCurrentUserRide.size
            }
        }

        return ridesList
    }
}
