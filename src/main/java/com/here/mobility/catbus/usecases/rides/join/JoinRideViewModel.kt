/*
 * Drives a screen for choosing where a rider is picked up or dropped off on one ride: an existing
 * stop of the ride or a new place found by search, then books, joins or edits a booking.
 * Construction starts fetchRide, which stores the loaded ride in compositeRide and builds rows via
 * displayPickupPoints. Later redraws rebuild rows from that stored ride, and the handlers read
 * compositeRide and pickWaypointsRows, which are set only after a successful load. A null
 * selectedRideStop with a non-null newWaypoint means the new place is the choice. The request id
 * in initData selects toolbar text, button label, seats row and the save path, and saving moves
 * the view state from BLOCKING back to IDLE.
 */
package com.here.mobility.catbus.usecases.rides.join

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.BookingStatus
import com.here.mobility.catbus.core.data.Poi
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.RideStop
import com.here.mobility.catbus.core.data.Rider
import com.here.mobility.catbus.core.data.StopStatus
import com.here.mobility.catbus.core.extensions.HHmm
import com.here.mobility.catbus.core.model.rides.CompositeRide
import com.here.mobility.catbus.core.model.rides.CompositeRideInteractor
import com.here.mobility.catbus.core.model.rides.PassengerRide
import com.here.mobility.catbus.core.model.rides.PickupRequest
import com.here.mobility.catbus.core.model.rides.UpdateBookingStopBody
import com.here.mobility.catbus.usecases.rides.join.forms.ExistingWaypointItem
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.addDisposable
import com.here.mobility.catbus.extensions.bookingAlreadyExistErrorTransformation
import com.here.mobility.catbus.extensions.bookingInvitationErrorTransformation
import com.here.mobility.catbus.extensions.handleObservable
import com.here.mobility.catbus.extensions.handleSingle
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.OverlayCallbacks
import com.here.mobility.catbus.framework.ReactToast
import com.here.mobility.catbus.framework.Result
import com.here.mobility.catbus.framework.afterDialog
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.resources.ResString
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.base.InteractionState
import com.here.mobility.catbus.usecases.base.PlaceInteractor
import com.here.mobility.catbus.usecases.base.confirmationDialog
import com.here.mobility.catbus.usecases.base.genericWarningDialog
import com.here.mobility.catbus.usecases.base.successDialog
import com.here.mobility.catbus.usecases.base.warningDialog
import com.here.mobility.catbus.usecases.search.SearchResult
import com.here.mobility.catbus.framework.ActionIds

/**
 * The view model starts from LoadingData, and all later view data built here is either
 * LoadingData, ErrorData or JoinRideDisplayRowsData.
 */
class JoinRideViewModel(
    private var initData: JoinRideParams,
    private val compositeRideInteractor: CompositeRideInteractor,
    private val placeInteractor: PlaceInteractor,
    private val actions: JoinRideActions,
    private val overlayActions: OverlayActions,
    schedulers: SchedulerProvider
) : BaseReactViewModel<JoinRideData>(schedulers) {

    private var bookingStopId: String? = null
    private lateinit var compositeRide: CompositeRide
    /**
     * Id of the stop the booking held on load in the edit modes; canSave compares the selection
     * against it so re-picking the same stop does not enable saving.
     */
    private var initialStopId: String? = null
    /**
     * Place resolved from a search result; it is reset to null when that lookup fails.
     */
    private var newWaypoint: Poi? = null
    private var newWaypointId: String? = null
    /**
     * Rebuilt on every displayPickupPoints call; onPickWaypointSelected changes isSelected on
     * these same row objects in place.
     */
    private lateinit var pickWaypointsRows: List<ExistingWaypointItem>
    private var selectedRideStop: RideStop? = null

    override val initialViewData: JoinRideData = LoadingData

    /**
     * Kept within 1..numberOfAvailableSeats by handleSeatsChanges; only the 35342 flow shows and
     * changes it.
     */
    private var numberOfSeats: Int = 1

    init {
        fetchRide()
    }

    /**
     * Example: with initialStopId "A", selecting stop "A" gives false and selecting "B" gives
     * true; with no stop selected and a resolved newWaypoint it is true.
     */
    private fun canSave(): Boolean =
        (selectedRideStop != null && selectedRideStop?.id != initialStopId) || isNewWaypointSelected()

    /**
     * Builds the existing-stop rows from the ride, fixes their selection for the edit modes and
     * pushes a fresh IDLE rows state.
     */
    private fun displayPickupPoints(ride: CompositeRide) {
        //display existing stops
        ride.ride.stops.forEach(placeInteractor::addStopToCache)

        val rows = mutableListOf<ExistingWaypointItem>()

        // Each row starts selected only if it matches selectedRideStop, and carries the riders at
        // that stop.
        rows.addAll(ride.ride.stops.map { it.toPickWaypointRow(compositeRide.ridersAtStop(it.id)) })

        // For TO the last stop is dropped and for FROM the first, so stops [S1, S2, S3] show as
        // S1, S2 for TO and S2, S3 for FROM.
        when (ride.ride.direction) {
            RideDirection.TO -> rows.removeAt(rows.size - 1)
            RideDirection.FROM -> rows.removeAt(0)
            else -> {
            }
        }

        // In the 3072 and 3073 modes the ride must be a PassengerRide, because the cast below has
        // no fallback.
        if (initData.requestForDataId == 3072 || (initData.requestForDataId == 3073)) {
            //if it is edit existing waypoint mode then need to display initial stop of existing booking
            //if booking is already mine booking - need to mark this booking as selected
            //otherwise - need to display real waypoint from booking. And it will be selected by default
            val activeStop = (ride as PassengerRide).getActiveStop(initData.acceptedOnly)
            initialStopId = activeStop?.id

            // When not restricted to accepted stops, the active stop must exist; it is appended if
            // the direction trim or the stop list left it out, so the booked stop stays visible.
            if (!initData.acceptedOnly) {
                bookingStopId = (activeStop as RideStop).id
                val existedStop = rows.find { it.id == activeStop.id }
                if (existedStop == null) rows.add(activeStop.toPickWaypointRow(compositeRide.ridersAtStop(activeStop.id)))
            }

            //if new waypoint was selected previously we need to show it as selected
            //all other row items should be marked as unselected in this case
            if (newWaypoint == null) rows.forEach { it.isSelected = (initialStopId == it.id) }
        }

        pickWaypointsRows = rows
        updateViewData(JoinRideDisplayRowsData(
            InteractionState.IDLE,
            getAllRows(),
            canSave(),
            ride.ride.direction,
            getToolbarTitle(ride),
            getAction()
        ))
    }

    /**
     * On error, a screen that already shows rows only drops back to IDLE; a screen still loading
     * switches to ErrorData.
     */
    private fun fetchRide() {
        handleObservable(
            overlayActions,
            actions,
            updateOnStart = {
                updateViewData(LoadingData)
            },
            create = {
                compositeRideInteractor.getCompositeRide(initData.rideId, false)
            },
            updateOnError = {
                if (viewDataValue() is JoinRideDisplayRowsData)
                    idle()
                else
                    updateViewData(ErrorData)
            },
            doOnSuccess = { ride ->
                compositeRide = ride
                displayPickupPoints(ride)
            })
    }

    /**
     * Only request id 35342 gets the send-request label; every other id gets the save label.
     */
    private fun getAction(): CharSequence {
        return (if (initData.requestForDataId == 35342) R.string.action_ride_sendrequest else R.string.action_save).lazyString()
    }

    /**
     * Row order: header, existing stops, second header, then either the chosen new place or the
     * add button, and last the seats row for request id 35342.
     */
    private fun getAllRows(): List<JoinRideRow> {
        val rows = mutableListOf<JoinRideRow>()

        rows.add(
            HeaderItem((if (compositeRide.ride.direction == RideDirection.TO) R.string.ride_book_edit_pickup_existing_header else R.string.ride_book_edit_dropoff_existing_header).lazyString())
        )

        rows.addAll(pickWaypointsRows)
        rows.add(
            HeaderItem((if (compositeRide.ride.direction == RideDirection.TO) R.string.ride_book_edit_pickup_new_header else R.string.ride_book_edit_dropoff_new_header).lazyString())
        )

        // The new place row is marked selected exactly when no existing stop is selected, matching
        // isNewWaypointSelected.
        rows.add(
            if (newWaypoint != null)
                NewWaypointItem(newWaypoint!!.name, newWaypoint!!.readableAddress, selectedRideStop == null)
            else
                AddNewWaypointItem(compositeRide.isJoinable)
        )

        if (initData.requestForDataId == 35342) {
            // Decrement is enabled above one seat and increment below the available count; with 3
            // available and 3 requested, only decrement is enabled.
            rows.add(
                SeatsItem(
                    R.string.ride_passenger_join_requestedseats.lazyString(numberOfSeats),
                    numberOfSeats > 1,
                    numberOfSeats < compositeRide.ride.numberOfAvailableSeats
                )
            )
        }

        return rows
    }

    /**
     * Unknown request ids are logged as errors instead of throwing.
     */
    private fun getToolbarTitle(ride: CompositeRide?): CharSequence {
        return when {
            (initData.requestForDataId == 3072 || initData.requestForDataId == 3073) -> {
                (if (ride?.ride?.direction == RideDirection.TO) R.string.ride_action_edit_pickup else R.string.ride_action_edit_dropoff).lazyString()
            }
            initData.requestForDataId == 35342 -> {
                (if (ride?.ride?.direction == RideDirection.TO) R.string.ride_join_pickup_title else R.string.ride_title_edit_dropoff).lazyString()
            }
            else -> {
                logE("wrong request id")
                ""
            }
        }
    }

    /**
     * Values outside 1..numberOfAvailableSeats are ignored: with 2 available and 2 chosen, an
     * increment asks for 3 and nothing changes.
     */
    private fun handleSeatsChanges(newAmount: Int) {
        if (newAmount in 1..compositeRide.ride.numberOfAvailableSeats) {
            numberOfSeats = newAmount
            update()
        }
    }

    /**
     * Copies the current rows data with state IDLE, keeping the rows and the toolbar unchanged.
     */
    private fun idle() = updateViewData { data: JoinRideDisplayRowsData ->
        data.copy(
            state = InteractionState.IDLE
        )
    }

    private fun isNewWaypointSelected() = selectedRideStop == null && newWaypoint != null

    /**
     * Exactly one target is sent: the new place when it is selected, otherwise the selected stop
     * id with no new place.
     */
    private fun joinRide() {
        setLoadingState()
        val waypoint = if (isNewWaypointSelected()) newWaypoint else null
        val existingStopId = if (!isNewWaypointSelected()) selectedRideStop?.id else null

        // A booking-already-exists error is turned into the another-ride-booked warning; other
        // errors are logged and the screen returns to IDLE.
        handleSingle(overlayActions, actions, create = {
            compositeRideInteractor.book(compositeRide.asJoinableRide(), numberOfSeats, waypoint, existingStopId)
        }, onError = {
            logE(throwable = it)
            idle()
        }, transformError = {
            it.bookingAlreadyExistErrorTransformation(
                warningDialog(
                    title = R.string.message_ride_anotherridebooked_title.lazyString(),
                    text = R.string.message_ride_anotherridebooked_text.lazyString()
                )
            )
        }, onSuccess = {
            idle()
            onSuccessJoinRide()
        })
    }

    private fun onDecrementSeatsPressed() = handleSeatsChanges(numberOfSeats - 1)

    private fun onIncrementSeatsPressed() = handleSeatsChanges(numberOfSeats + 1)

    /**
     * For a new place, the toast and navigation wait until the success dialog is dismissed; for an
     * existing stop they happen at once.
     */
    private fun onSuccessJoinRide() {
        if (isNewWaypointSelected()) showSuccessDialog()
        else {
            val data = viewDataValue() as JoinRideDisplayRowsData
            updateViewData(data.copy(toast =
            ReactToast(R.string.new_ride_toast_notification.lazyString())))
            actions.onRideJoined(JoinRideResult, initData.requestForDataId)
        }
    }

    /**
     * The update body carries either a pickup request for the new place or the selected existing
     * stop id, never both; the ride must be a PassengerRide.
     */
    private fun saveRide() {
        setLoadingState()

        val updateRequest = if (isNewWaypointSelected()) {
            UpdateBookingStopBody(stopRequest = PickupRequest(newWaypoint!!))
        } else {
            UpdateBookingStopBody(existingStopId = selectedRideStop?.id)
        }

        handleSingle(overlayActions, actions, create = {
            compositeRideInteractor.updateMyBooking((compositeRide as PassengerRide), updateRequest)
        }, onError = {
            logE(throwable = it)
            idle()
        }, transformError = {
            it.bookingInvitationErrorTransformation(warningDialog(
                R.string.message_error_generic_title.lazyString(),
                R.string.warning_waypoint_visited_message.lazyString()
            ), warningDialog(
                R.string.message_ride_anotherridebooked_title.lazyString(),
                R.string.message_ride_anotherridebooked_text.lazyString()
            ))
        }, onSuccess = {
            idle()
            onSuccessJoinRide()
        })
    }

    /**
     * Sets BLOCKING on the current rows data; idle() reverses it on every result path of joinRide,
     * saveRide and updateWaypoint.
     */
    private fun setLoadingState() = updateViewData { data: JoinRideDisplayRowsData ->
        data.copy(
            state = InteractionState.BLOCKING
        )
    }

    /**
     * With a resolved newWaypoint, clearing the stop selection is what makes isNewWaypointSelected
     * true.
     */
    private fun setNewWaypointAsSelected() {
        selectedRideStop = null
    }

    private fun showSuccessDialog() {
        overlayActions.showOverlay(
            successDialog(
                title = R.string.message_ride_requestsent_title.lazyString(),
                text = R.string.message_ride_requestsent_text.lazyString()
            ),
            afterDialog {
                val data = viewDataValue() as JoinRideDisplayRowsData
                updateViewData(data.copy(
                    toast = ReactToast(R.string.new_ride_toast_notification.lazyString())
                ))
                actions.onRideJoined(JoinRideResult, initData.requestForDataId)
            }
        )
    }

    private fun update() {
        displayPickupPoints(compositeRide)
    }

    /**
     * Shows BLOCKING while the place is looked up. On success the place becomes the selection and
     * rows are rebuilt; on failure any earlier new place is dropped too and a generic warning is
     * shown.
     */
    private fun updateWaypoint(newWaypointPlaceId: String) {
        newWaypointId = newWaypointPlaceId

        setLoadingState()

        val disposable = placeInteractor.requestPlace(newWaypointPlaceId)
            .map { it.toPoi() }
            .subscribeFront({ poi ->
                newWaypoint = poi
                setNewWaypointAsSelected()
                update()
            }, {
                newWaypoint = null
                idle()
                overlayActions.showOverlay(genericWarningDialog())
            })

        // Registers the subscription with the view model so it is tied to its lifetime.
        addDisposable(disposable)
    }

    fun onButtonSeatPressed(increment: Boolean) =
        if (increment) onIncrementSeatsPressed() else onDecrementSeatsPressed()

    /**
     * Opens the search when adding, or when the new place is already selected so tapping it again
     * picks another; otherwise it reselects the stored new place.
     */
    fun onNewWayPointPressed(addingNew: Boolean) {
        if (addingNew || isNewWaypointSelected()) {
            actions.onAddWayPoint(DialogIds.REQUEST_SELECT_NEW_WAYPOINT)
        } else {
            setNewWaypointAsSelected()
            update()
        }
    }

    /**
     * A null item clears every existing-stop mark. Throws if the screen is not showing rows yet,
     * and reuses the direction already held in the current rows data.
     */
    fun onPickWaypointSelected(item: RideStop?) {
        pickWaypointsRows.forEach { it.isSelected = item?.id == it.id }
        selectedRideStop = item

        val direction = if (viewDataValue() is JoinRideDisplayRowsData){
            (viewDataValue() as JoinRideDisplayRowsData).direction
        } else {
            throw IllegalStateException("items should not be selected with other data type")
        }
        updateViewData(
            JoinRideDisplayRowsData(
                InteractionState.IDLE,
                getAllRows(),
                canSave(),
                direction,
                getToolbarTitle(compositeRide),
                getAction()
            )
        )
    }

    /**
     * Only the new-waypoint request is handled, and its result must be a SearchResult, since the
     * cast has no fallback.
     */
    override fun onResult(requestId: Int, result: Result) {
        if (requestId != DialogIds.REQUEST_SELECT_NEW_WAYPOINT) {
            val message = "Request $requestId invalid in OnResult"
            logE(message)
        } else {
            updateWaypoint((result as SearchResult).placeId)
        }
    }

    /**
     * For 35342 an INVITED booking is updated through saveRide and any other state books via
     * joinRide; 3072 asks for confirmation and saves only on OK_ID; 3073 saves directly; other ids
     * do nothing.
     */
    fun onSaveClicked() {
        when (initData.requestForDataId) {
            35342 -> if ((compositeRide as? PassengerRide)?.booking?.status == BookingStatus.INVITED) {
                saveRide()
            } else {
                joinRide()
            }
            3072 -> {
                overlayActions.showOverlay(
                    confirmationDialog(
                        ResString(R.string.message_ride_pickup_edit_title),
                        ResString(R.string.message_ride_pickup_edit_subtitle),
                        DialogIds.EDIT_RIDE
                    ), OverlayCallbacks(onOkPressed = { if (it == ActionIds.OK_ID) saveRide() }))
            }
            3073 -> {
                saveRide()
            }
            else -> {
            }
        }
    }

    /**
     * Ids passed to the confirmation dialog and to the search request, and matched again in
     * onResult.
     */
    object DialogIds {
        const val EDIT_RIDE = 11
        const val REQUEST_SELECT_NEW_WAYPOINT: Int = 49481
    }

    /**
     * Selection is taken from selectedRideStop at build time, a missing arrival time gives no time
     * text, and only NOT_VISITED stops are movable.
     */
    fun RideStop.toPickWaypointRow(riders: List<Rider>) = ExistingWaypointItem(
        id = this.id,
        name = this.poi.name,
        readableAddress = this.poi.readableAddress,
        stopTime = this.arrivalTime?.toLocalTime()?.HHmm() ?: "",
        isSelected = this.id == selectedRideStop?.id,
        riders = riders,
        rideStop = this,
        isMovable = this.live.status == StopStatus.NOT_VISITED
    )
}
