/*
 * Drives the landing rides screen: it turns the rides interactor's stream into a list of card
 * rows, follows the user's location and map camera state, and routes card, menu and map gestures
 * to navigation actions, confirmation dialogs and analytics events. Each rides emission rebuilds
 * the whole MyRidesListData from the interactor's current rides and the shared fields
 * lastPosition, trackLocation and currentListState. Location emissions and map gestures only patch
 * location, tracking, list state and zoom through updatePosition. Delete and decline flows open a
 * confirmation dialog whose callback runs a request through handleSingle. Zoom gestures are
 * debounced before being logged, and ride-count analytics compare each emission's size with the
 * previous one to choose between a view event and an updated event.
 */
package com.here.mobility.catbus.usecases.rides

import com.here.mobility.catbus.R
import com.here.mobility.catbus.analytics.CREATE_TEMPLATE
import com.here.mobility.catbus.analytics.GatheringCreateClick
import com.here.mobility.catbus.analytics.LandingRidesUpdated
import com.here.mobility.catbus.analytics.LandingRidesView
import com.here.mobility.catbus.analytics.MapZoomIn
import com.here.mobility.catbus.analytics.MapZoomOut
import com.here.mobility.catbus.analytics.NUM_FUTURE_GATHERING_RIDES
import com.here.mobility.catbus.analytics.NUM_FUTURE_PLANNED_RIDES
import com.here.mobility.catbus.analytics.NUM_FUTURE_TAXI_RIDES
import com.here.mobility.catbus.analytics.NUM_YOU_ARE_INVITED_GATHERING_RIDES
import com.here.mobility.catbus.analytics.NUM_YOU_ARE_INVITED_PLANNED_RIDES
import com.here.mobility.catbus.analytics.RideCardViewGathering
import com.here.mobility.catbus.analytics.RideCreateClick
import com.here.mobility.catbus.analytics.SCREEN
import com.here.mobility.catbus.analytics.SearchBarClick
import com.here.mobility.catbus.analytics.ValueRideCardClickAction
import com.here.mobility.catbus.core.data.AnalyticsEvent
import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.RideMode
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.RequestLocation
import com.here.mobility.catbus.core.model.SystemLocation
import com.here.mobility.catbus.core.model.WaitingForLocation
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.model.rides.CompositeRideInteractor
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.core.utils.withBackgroundLooper
import com.here.mobility.catbus.extensions.addDisposable
import com.here.mobility.catbus.extensions.attachToLifecycle
import com.here.mobility.catbus.extensions.handleSingle
import com.here.mobility.catbus.extensions.isCancelledBySupplier
import com.here.mobility.catbus.extensions.logRideCardButtonClick
import com.here.mobility.catbus.extensions.logRideCardClick
import com.here.mobility.catbus.extensions.logRideCardMenu
import com.here.mobility.catbus.extensions.unknownError
import com.here.mobility.catbus.framework.NoOverlay
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.framework.Result
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.onOkAction
import com.here.mobility.catbus.map.isDefault
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.base.DialogData
import com.here.mobility.catbus.usecases.base.DialogIds
import com.here.mobility.catbus.usecases.base.InteractionState
import com.here.mobility.catbus.usecases.base.OverlayAction
import com.here.mobility.catbus.usecases.base.TaxiDialogs
import com.here.mobility.catbus.usecases.base.verifyEditAction
import com.here.mobility.catbus.usecases.gatherings.GatheringTemplate
import com.here.mobility.catbus.usecases.gatherings.GatheringsActions
import com.here.mobility.catbus.widget.ride.NewRideCardRow
import com.here.mobility.navigation.lazyString
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import com.here.mobility.catbus.framework.ActionIds

class MyRidesListViewModel(
    myRidesInteractor: RidesInteractor,
    compositeRideInteractor: CompositeRideInteractor,
    locationInteractor: PermissionInteractor<LocationRepository>,
    permissionHandler: PermissionRequestHandler,
    actions: MyRidesListActions,
    gatheringActions: GatheringsActions,
    analyticsRepository: AnalyticsRepository,
    overlayActions: OverlayActions,
    schedulers: SchedulerProvider
) : BaseReactViewModel<MyRidesListData>(schedulers) {


    /**
     * REQUEST_PLANNED_RIDE_ID is passed to onCreatePlannedRideClicked and matched again in
     * onResult to recognise the planned-ride result; LANDING_RIDES_SCREEN_NAME is the screen value
     * attached to every card and create-gathering analytics event.
     */
    companion object {
        const val REQUEST_PLANNED_RIDE_ID = 248363478
        const val REQUEST_CREATE_RIDE = 248363479
        const val LANDING_RIDES_SCREEN_NAME = "LandingRides"
    }

    private val myRidesInteractor: RidesInteractor
    private val compositeRideInteractor: CompositeRideInteractor
    private val locationInteractor: PermissionInteractor<LocationRepository>
    private val permissionHandler: PermissionRequestHandler
    private val actions: MyRidesListActions
    private val gatheringActions: GatheringsActions
    private val analyticsRepository: AnalyticsRepository
    private val overlayActions: OverlayActions
    /**
     * Starts as WaitingForLocation, so getUserLocation returns null until the location stream
     * delivers a SystemLocation.
     */
    private var lastPosition: RequestLocation = WaitingForLocation
    /**
     * True while the map should follow the user; panning clears it and the recenter button sets it
     * again, and each change is pushed to the view by updatePosition.
     */
    private var trackLocation = true
    /**
     * Receives one ZoomEvent per zoom gesture; observeZoomChange debounces it so that a burst of
     * gestures is logged once.
     */
    private val analyticZoomSubject: PublishSubject<ZoomEvent> = PublishSubject.create()
    /**
     * Local copy of the list sheet state, kept so that rebuilt view data and onTopListClicked use
     * the latest state the view reported.
     */
    private var currentListState = MyRidesListData.ListState.HALF
    /**
     * The event logged for the current subscription; null means no landing event has been logged
     * yet, which lets logNumberOfRides send the view event once. It is reset on each subscription.
     */
    private var lastLandingRidesEvent: AnalyticsEvent? = null
    /**
     * Ride count from the previous logged emission; 0 means no count has been recorded yet.
     */
    private var lastRidesNum = 0

    /**
     * Computed in init after the constructor arguments are stored, because getMyRidesListData
     * reads myRidesInteractor; the fields with initializers above the init block are already set
     * by then.
     */
    override val initialViewData: MyRidesListData

    /**
     * The view data built from the current one.
     */
    private fun updateViewData(newViewData: (MyRidesListData) -> MyRidesListData) = updateViewData<MyRidesListData>(false, newViewData)


    init {
        this.myRidesInteractor = myRidesInteractor
        this.compositeRideInteractor = compositeRideInteractor
        this.locationInteractor = locationInteractor
        this.permissionHandler = permissionHandler
        this.actions = actions
        this.gatheringActions = gatheringActions
        this.analyticsRepository = analyticsRepository
        this.overlayActions = overlayActions
        // If the interactor has no rides yet, this initial data holds a single Loading row.
        initialViewData = getMyRidesListData()

        observeLocationChanges()
        observeZoomChange()
        // Each emission rebuilds the full view data from the interactor's current rides rather
        // than from the emitted list; the list is used only for its size in logNumberOfRides. A
        // stream error is logged and shown as a generic error overlay.
        attachToLifecycle(
            myRidesInteractor.getObservable(null),
            {
                updateViewData(getMyRidesListData())

                logNumberOfRides(it)
            },
            {
                logE(throwable = it)
                overlayActions.showOverlay(unknownError())
            },
            doOnSubscribe = { lastLandingRidesEvent = null },
            schedulers.withBackgroundLooper()
        )
    }

    /**
     * Picks the landing analytics event for one rides emission. When there is no previous count,
     * or the count is unchanged, a LandingRidesView is sent once per subscription and later calls
     * return early without touching lastRidesNum; otherwise a LandingRidesUpdated is sent.
     * Example: emissions of 3, 3 and 5 rides log a view event, nothing, then an updated event,
     * leaving lastRidesNum at 5.
     */
    private fun logNumberOfRides(rides: List<UserRide>) {
        val numberOfRides = rides.size

        when {
            lastRidesNum == 0 || lastRidesNum == numberOfRides -> {
                //No previous ride count, or the count is unchanged: log the landing page view once
                if (lastLandingRidesEvent != null) {
                     //doesn't send the same event twice
                    return
                }

                // The five counts are read through calculateNumberOfCards from the interactor's
                // current rides, not from the rides argument.
                lastLandingRidesEvent = LandingRidesView().apply {

                    putParam(
                        NUM_YOU_ARE_INVITED_PLANNED_RIDES.with(
                            calculateNumberOfCards(
                                CardType.INVITED_PLANNED_RIDE
                            )
                        )
                    )
                    putParam(
                        NUM_YOU_ARE_INVITED_GATHERING_RIDES.with(
                            calculateNumberOfCards(
                                CardType.INVITED_GATHERING_RIDE
                            )
                        )
                    )
                    putParam(
                        NUM_FUTURE_PLANNED_RIDES.with(
                            calculateNumberOfCards(
                                CardType.PLANNED_RIDE
                            )
                        )
                    )
                    putParam(
                        NUM_FUTURE_GATHERING_RIDES.with(
                            calculateNumberOfCards(
                                CardType.GATHERING_RIDE
                            )
                        )
                    )
                    putParam(
                        NUM_FUTURE_TAXI_RIDES.with(
                            calculateNumberOfCards(
                                CardType.TAXI_RIDE
                            )
                        )
                    )
                }
            }

            else -> {

                // Same five counts as the view event, sent each time the count differs from a
                // non-zero previous count.
                lastLandingRidesEvent = LandingRidesUpdated().apply {




                    putParam(
                        NUM_YOU_ARE_INVITED_PLANNED_RIDES.with(
                            calculateNumberOfCards(
                                CardType.INVITED_PLANNED_RIDE
                            )
                        )
                    )
                    putParam(
                        NUM_YOU_ARE_INVITED_GATHERING_RIDES.with(
                            calculateNumberOfCards(
                                CardType.INVITED_GATHERING_RIDE
                            )
                        )
                    )
                    putParam(
                        NUM_FUTURE_PLANNED_RIDES.with(
                            calculateNumberOfCards(
                                CardType.PLANNED_RIDE
                            )
                        )
                    )
                    putParam(
                        NUM_FUTURE_GATHERING_RIDES.with(
                            calculateNumberOfCards(
                                CardType.GATHERING_RIDE
                            )
                        )
                    )
                    putParam(
                        NUM_FUTURE_TAXI_RIDES.with(
                            calculateNumberOfCards(
                                CardType.TAXI_RIDE
                            )
                        )
                    )
                }
            }
        }

        // Both branches above either assign the event or return, so it is non-null here.
        analyticsRepository.logEvent(lastLandingRidesEvent!!)
        lastRidesNum = numberOfRides
    }

    fun onCreatePlannedRideClicked() {
        actions.onCreatePlannedRideClicked(REQUEST_PLANNED_RIDE_ID)
        logRideCreateClick()
    }

    /**
     * Only REQUEST_PLANNED_RIDE_ID is handled, and its result is cast to PlannedRideResult;
     * results for any other request id are ignored.
     */
    override fun onResult(requestId: Int, result: Result) {
        when (requestId) {
            REQUEST_PLANNED_RIDE_ID -> {
                showRideCreatedDialog(result as PlannedRideResult)
            }
        }
    }

    fun onCreateGatheringClicked() {
        gatheringActions.onCreateNewGatheringClicked()
        logGatheringCreateClick()
    }

    fun onEditRideClick(userRide: UserRide) {
        // Deferred so that verifyEditAction receives the navigation as a callback along with the
        // overlay actions; a ride without a gathering passes an empty gathering id.
        val gatheringAction: () -> Unit = {
            actions.onRideEditClicked(userRide.info.gathering?.gatheringId ?: "", userRide.info.id)
        }

        logRideCardMenu(analyticsRepository, userRide, LANDING_RIDES_SCREEN_NAME, ValueRideCardClickAction.DriverRideEdit)
        verifyEditAction(userRide, overlayActions, gatheringAction)
    }

    fun onDeleteRideClick(userRide: UserRide) {
        // Passenger rides are logged as a removal of a cancelled ride, all other rides as a driver
        // cancel.
        val rideEvent = if (userRide is UserRide.Passenger) {
            ValueRideCardClickAction.PassengerCancelledRideRemove
        } else {
            ValueRideCardClickAction.DriverRideCancel
        }
        logRideCardMenu(analyticsRepository, userRide, LANDING_RIDES_SCREEN_NAME, rideEvent)
        // The confirmation callback receives the ride id and starts the delete request.
        compositeRideInteractor.showConfirmDeleteDialog(overlayActions, userRide.info.id) { rideId ->
            deleteRide(rideId)
        }
    }

    fun onDeclineInvitationClick(userRide: UserRide) {
        logRideCardMenu(
            analyticsRepository,
            userRide,
            LANDING_RIDES_SCREEN_NAME,
            ValueRideCardClickAction.PassengerInviteRemove
        )
        // The callback ignores its argument and declines using the whole ride, because the decline
        // request also needs the gathering id and the passenger's booking id.
        compositeRideInteractor.showConfirmDeleteDialog(overlayActions, userRide.info.id) { declineInvitation(userRide) }
    }

    fun onInviteGuestClicked(userRide: UserRide) {
        logRideCardButtonClick(analyticsRepository, userRide, LANDING_RIDES_SCREEN_NAME, ValueRideCardClickAction.InviteGuests)
        actions.onMyRideClicked(userRide.info.id, userRide.info.gathering?.gatheringId ?: "")
    }

    fun onJoinClicked(userRide: UserRide) {
        logRideCardButtonClick(analyticsRepository, userRide, LANDING_RIDES_SCREEN_NAME, ValueRideCardClickAction.JoinRide)
        actions.onMyRideClicked(userRide.info.id, userRide.info.gathering?.gatheringId ?: "")
    }

    fun onCreateRideClicked() {
        logRideCreateClick()
        actions.onCreateRideClicked()
    }

    /**
     * Panning stops location tracking so the map stays where the user moved it.
     */
    fun onMapPanned() {
        trackLocation = false
        updatePosition()
    }

    fun onMapZoomIn() {
        analyticZoomSubject.onNext(ZoomEvent.IN)
    }

    fun onMapZoomOut() {
        analyticZoomSubject.onNext(ZoomEvent.OUT)
    }

    fun onRecenterMapClicked() {
        trackLocation = true
        updatePosition()
    }

    fun onRideClicked(userRide: UserRide) {
        logRideCardClick(analyticsRepository, userRide, LANDING_RIDES_SCREEN_NAME)
        actions.onMyRideClicked(userRide.info.id, userRide.info.gathering?.gatheringId ?: "")
    }

    fun onSearchClicked() {
        analyticsRepository.logEvent(SearchBarClick())
        actions.onSearchClicked()
    }

    /**
     * The ride must be a passenger ride in taxi mode, or the casts below throw. The taxi is looked
     * up by taxiId in the interactor's cached taxi rides: a ride cancelled by the supplier opens
     * the provider-cancelled dialog with no-op callbacks, any other ride opens its details, and a
     * missing ride is only logged.
     */
    fun onTaxiRideClicked(userRide: UserRide) {
        logRideCardClick(analyticsRepository, userRide, LANDING_RIDES_SCREEN_NAME)
        val taxi = (userRide as UserRide.Passenger).info.mode as RideMode.Taxi
        val taxiRide = myRidesInteractor.currentTaxiRides.find { it.rideId == taxi.taxiId }

        if (taxiRide != null) {
            if (taxiRide.isCancelledBySupplier()) {
                TaxiDialogs.showDialogProviderCancelledRide(
                    overlayActions,
                    {}, listOf(taxiRide)) {}
            } else {
                // Privacy is on only for a PRIVATE gathering; a ride without gathering info gives
                // false.
                val privacyEnabled = userRide.gatheringInfo?.visibility == GatheringVisibility.PRIVATE
                actions.onTaxiRideClicked(
                    userRide.gatheringInfo?.id,
                    userRide.info.id,
                    taxiRide,
                    privacyEnabled
                )
            }
        } else {
            taxi.logE("User selected a ride but we could not find it in the cache")
        }
    }

    /**
     * Cycles the sheet on a tap of its top: HALF goes to EXPANDED, EXPANDED and COLLAPSED go to
     * HALF, and NONE returns without pushing any view data.
     */
    fun onTopListClicked() {
        currentListState = when (currentListState) {
            MyRidesListData.ListState.NONE -> return
            MyRidesListData.ListState.EXPANDED, MyRidesListData.ListState.COLLAPSED -> MyRidesListData.ListState.HALF
            MyRidesListData.ListState.HALF -> MyRidesListData.ListState.EXPANDED
        }

        updateViewData {
            it.copy(listState = currentListState)
        }
    }

    fun onViewGatheringClicked(userRide: UserRide) {
        logRideCardMenu(analyticsRepository, userRide, LANDING_RIDES_SCREEN_NAME, ValueRideCardClickAction.GatheringPage)
        analyticsRepository.logEvent(RideCardViewGathering())
        userRide.info.gathering?.gatheringId?.let {
            actions.onViewGatheringDetails(it)
        }
    }

    /**
     * Only records the state reported by the view; it reaches the view data on the next rebuild or
     * updatePosition.
     */
    fun onListStateChanged(state: MyRidesListData.ListState) {
        currentListState = state
    }

    /**
     * Counts the interactor's current rides matching the card type; returns 0 when the interactor
     * has no rides yet.
     */
    private fun calculateNumberOfCards(typeOfCard: CardType): Int {
        return myRidesInteractor.getAllRides()?.asSequence()?.filter {
            getFilter(typeOfCard, it)
        }?.count() ?: 0
    }

    /**
     * Before the request runs, the confirmation dialog is dismissed; missing gathering or booking
     * ids are sent as empty strings, and a non-passenger ride always sends an empty booking id.
     */
    private fun declineInvitation(userRide: UserRide) {
        handleSingle(overlayActions, actions, {
            overlayActions.showOverlay(NoOverlay) //dismiss confirmation dialog
            setLoadingState(InteractionState.BLOCKING)
        }, {
            compositeRideInteractor.declineBookingByPassenger(
                userRide.info.gathering?.gatheringId ?: "",
                userRide.info.id,
                (userRide as? UserRide.Passenger)?.myBooking?.id ?: ""
            )
        }, onError = {
            logE(throwable = it)
            setLoadingState(InteractionState.IDLE)
        }, onSuccess = {})
    }

    /**
     * Dismisses the confirmation dialog before running the delete request; failures are only
     * logged.
     */
    private fun deleteRide(rideId: String) {
        handleSingle(overlayActions, actions, {
            overlayActions.showOverlay(NoOverlay) //dismiss confirmation dialog
            setLoadingState(InteractionState.BLOCKING)
        }, {
            compositeRideInteractor.deleteRide(rideId)
        }, onError = {
            logE(throwable = it)
            setLoadingState(InteractionState.IDLE)
        }, onSuccess = {})
    }

    /**
     * The first four types split rides by two flags, gathering and invited, so each ride matches
     * exactly one of them. TAXI_RIDE is tested on its own, so a taxi ride is also counted in one
     * of the other four.
     */
    private fun getFilter(typeOfCard: CardType, userRide: UserRide): Boolean {
        return when (typeOfCard) {
            CardType.INVITED_PLANNED_RIDE -> !userRide.hasGathering() && userRide.isUserInvited()
            CardType.INVITED_GATHERING_RIDE -> userRide.hasGathering() && userRide.isUserInvited()
            CardType.GATHERING_RIDE -> userRide.hasGathering() && !userRide.isUserInvited()
            CardType.PLANNED_RIDE -> !userRide.hasGathering() && !userRide.isUserInvited()
            CardType.TAXI_RIDE -> userRide.isTaxi()
        }
    }

    /**
     * Builds the full view data from scratch; zoom is not set here and is only filled in by
     * updatePosition.
     */
    private fun getMyRidesListData(): MyRidesListData {
        val cards = myRidesInteractor.getAllRides()?.let {
            getRideCardsList(it)
        } ?: listOf(NewRideCardRow.Loading)


        return MyRidesListData(
            newRideCardRows = cards,
            userLocation = getUserLocation(),
            trackLocation = trackLocation,
            listState = currentListState
        )
    }

    /**
     * Row order: Template first, then an invited header and invited cards only when there are any,
     * then the planned header, which is always present, followed by the remaining rides or an
     * Empty row. Example: one invited ride and no others gives Template, Header, card, Header,
     * Empty. Input order is kept within each group.
     */
    private fun getRideCardsList(myRides: List<UserRide>): List<NewRideCardRow> {
        val invitedRides = mutableListOf<UserRide>()
        val futureList = mutableListOf<UserRide>()

        myRides.forEach {
            if (it.isUserInvited()) {
                invitedRides.add(it)
            } else {
                futureList.add(it)
            }
        }

        val result = mutableListOf<NewRideCardRow>().apply {
            add(NewRideCardRow.Template)

            if (invitedRides.isNotEmpty()) {
                add(NewRideCardRow.Header(lazyString(R.string.home_invited_header)))
                addAll(invitedRides.map {
                    toNewRideCardRow(it)
                })
            }

            add(NewRideCardRow.Header(lazyString(R.string.home_planned_header)))
            if (futureList.isNotEmpty()) {
                addAll(futureList.map {
                    toNewRideCardRow(it)
                })
            } else {
                add(NewRideCardRow.Empty)
            }
        }
        return result
    }

    /**
     * Null while lastPosition is WaitingForLocation or any other non-SystemLocation value.
     */
    private fun getUserLocation(): SystemLocation? = lastPosition as? SystemLocation

    /**
     * Null location gives null zoom; a location that isDefault() reports as default gives 2, any
     * other location gives 14.
     */
    private fun getZoomByLocation(location: SystemLocation?): Float? {
        return location?.let {
            if (it.toLatLng().isDefault()) 2f else 14f
        }
    }

    private fun logGatheringCreateClick() {
        analyticsRepository.logEvent(GatheringCreateClick().apply {
            putParam(SCREEN.with(LANDING_RIDES_SCREEN_NAME))
            putParam(CREATE_TEMPLATE.with(GatheringTemplate.DEFAULT.analyticsValue))
        })
    }

    private fun logRideCreateClick() {
        analyticsRepository.logEvent(RideCreateClick())
    }

    /**
     * A denied permission still calls updatePosition, so the view gets a null location and
     * tracking state. A granted permission calls requestLocation, and each emission of the
     * observed location stream is stored in lastPosition and pushed to the view.
     */
    private fun observeLocationChanges() {
        addDisposable(locationInteractor.request(
            permissionHandler,
            onPermissionDenied = { updatePosition() },
            onPermissionGranted = { requestLocation() },
            observeData = {
                attachToLifecycle(it, {
                    lastPosition = it
                    updatePosition()
                }, {
                    logE(throwable = it)
                    detachFromLifecycle(it)
                })
            })
        )
    }

    /**
     * The debounce logs only the last event of a burst once no event has arrived for 500 ms; for
     * example IN, IN, OUT within 300 ms logs a single MapZoomOut.
     */
    private fun observeZoomChange() {
        addDisposable(analyticZoomSubject.debounce(500, TimeUnit.MILLISECONDS).subscribe { zoomEvent ->
            when (zoomEvent) {
                ZoomEvent.IN -> {
                    analyticsRepository.logEvent(MapZoomIn())
                }
                ZoomEvent.OUT -> {
                    analyticsRepository.logEvent(MapZoomOut())
                }
                else -> {
                    logE("unsupported zoom event")
                }
            }
        })
    }

    /**
     * Shown after a planned ride is created; the OK action opens the invite flow for the new
     * ride's id, and the dialog can be cancelled.
     */
    private fun showRideCreatedDialog(plannedRideResult: PlannedRideResult) =
        overlayActions.showOverlay(
            DialogData(
                dialogId = DialogIds.SUCCESS_DIALOG_ID,
                title = lazyString(R.string.ride_create_adhoc_alert_title),
                message = lazyString(R.string.ride_create_adhoc_alert_message),
                icon = R.drawable.hero_ride_created,
                primaryAction = OverlayAction(ActionIds.OK_ID, lazyString(R.string.ride_create_adhoc_alert_action_ok)),
                secondaryAction = OverlayAction(ActionIds.CANCEL_ID, lazyString(R.string.ride_create_adhoc_alert_action_cancel)),
                highlightColor = R.color.textColorHighlight,
                disabledColor = R.color.textColorDisabled,
                layoutRes = R.layout.layout_dialog_rich_content_with_header_image,
                cancelable = true
            ), onOkAction {
                actions.onInviteUsersToPlannedRideClicked(plannedRideResult.id)
            })

    private fun toNewRideCardRow(userRide: UserRide): NewRideCardRow =
        NewRideCardRow.buildRow(userRide)

    /**
     * Patches the current view data instead of rebuilding it, so the card rows stay as they are
     * while location, tracking flag, list state and derived zoom are refreshed.
     */
    internal fun updatePosition() {
        updateViewData(
            viewDataValue().copy(
                userLocation = getUserLocation(),
                trackLocation = trackLocation,
                listState = currentListState,
                zoom = getZoomByLocation(getUserLocation())
            )
        )
    }

    private fun setLoadingState(state: InteractionState) {
        // No-op
    }

    /**
     * Values pushed by onMapZoomIn and onMapZoomOut into analyticZoomSubject.
     */
    enum class ZoomEvent {
        IN,
        OUT
    }
}
