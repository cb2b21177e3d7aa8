/*
 * Drives the taxi part of the ride planner: it subscribes to taxi offer updates, maps each
 * emission to a TaxiPlannerData state for the view, and publishes the shortest ETA to the shared
 * ride options publisher. Booking runs as a chain. A precondition check leads to a confirmation
 * dialog, then bookTaxi follows the ride status stream until it leaves PROCESSING, and the result
 * either hands off to the booking status flow or shows a rejection dialog that refreshes the
 * offers. The passenger and suitcase pickers write their values back into the interactor's taxi
 * constraints. The last loaded offers are cached so interaction-state changes can re-render them.
 */
package com.here.mobility.catbus.usecases.planner.taxi

import android.text.SpannableStringBuilder
import com.here.mobility.catbus.R
import com.here.mobility.catbus.analytics.NUM_ROUTES
import com.here.mobility.catbus.analytics.RIDE_ID
import com.here.mobility.catbus.analytics.TaxiBookClick
import com.here.mobility.catbus.analytics.TaxiResultsUpdated
import com.here.mobility.catbus.analytics.TaxiRidePendingView
import com.here.mobility.catbus.analytics.TaxiRideRejectedDialog
import com.here.mobility.catbus.core.domain.Resource
import com.here.mobility.catbus.core.extensions.toLatLng
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.RideStatusResponse
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.core.utils.withBackgroundLooper
import com.here.mobility.catbus.extensions.addDisposable
import com.here.mobility.catbus.extensions.asReadable
import com.here.mobility.catbus.extensions.displayAddress
import com.here.mobility.catbus.extensions.subscribeFront
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.OverlayCallbacks
import com.here.mobility.catbus.framework.logD
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.onOkAction
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.base.DialogData
import com.here.mobility.catbus.usecases.base.InteractionState
import com.here.mobility.catbus.usecases.base.NumberPickerData
import com.here.mobility.catbus.usecases.base.NumberPickerResult
import com.here.mobility.catbus.usecases.base.OverlayAction
import com.here.mobility.catbus.usecases.base.TaxiDialogs
import com.here.mobility.catbus.usecases.base.warningDialog
import com.here.mobility.catbus.usecases.planner.RideOptionActions
import com.here.mobility.catbus.usecases.planner.RideOptionsPublisher
import com.here.mobility.catbus.usecases.planner.RidePlannerMode
import com.here.mobility.catbus.usecases.planner.rideOptions
import com.here.mobility.sdk.demand.Ride
import com.here.mobility.sdk.demand.RideStatusLog
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import org.threeten.bp.Duration
import com.here.mobility.catbus.framework.ActionIds

/**
 * View model for taxi planning; its view state is a TaxiPlannerData, and the booking result is
 * handed on through actions.onTaxiRideAccepted together with the gathering id from initParams.
 */
class TaxiPlannerViewModel(
        private val initParams: TaxiPlannerParams,
        private val taxiPlannerInteractor: TaxiPlannerInteractor,
        private val taxiBookingInteractor: TaxiBookingInteractor,
        private val optionsPublisher: RideOptionsPublisher,
        private val analyticsRepository: AnalyticsRepository,
        private val featureFlagRepository: FeatureFlagRepository,
        private val actions: TaxiRideActions,
        private val overlayActions: OverlayActions,
        private val rideOptionActions: RideOptionActions,
        schedulers: SchedulerProvider
) : BaseReactViewModel<TaxiPlannerData>(schedulers) {

    companion object {
        /**
         * Overlay ids are derived from one another: they work out to 1, 33, 31 and 8, so each of
         * the four overlay kinds gets a distinct id.
         */
        const val RIDE_BOOK_OVERLAY_ID = 1
        const val PASSENGERS_OVERLAY_ID = RIDE_BOOK_OVERLAY_ID + 32
        const val SUITCASES_OVERLAY_ID = PASSENGERS_OVERLAY_ID - 2
        const val INVALID_ADDRESSES_OVERLAY_ID = PASSENGERS_OVERLAY_ID -  25

        /**
         * Bounds passed to the number pickers: passengers run from 1 to 8 and suitcases from 0 to
         * 10.
         */
        const val MIN_ALLOWED_PASSENGERS = 1
        const val MAX_ALLOWED_PASSENGERS = 8
        const val MIN_ALLOWED_SUITCASES = 0
        const val MAX_ALLOWED_SUITCASES = 10
    }

    /**
     * Assigned at the end of init, after the subscriptions have started, from the constraints the
     * interactor holds at construction time.
     */
    override val initialViewData: TaxiPlannerData.Loading
    /**
     * Holds only the booking subscription. Accepted and rejected outcomes clear it to stop
     * following the ride status; the same disposable is also registered through addDisposable.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Last offer list received. setTaxiState re-renders it with a new interaction state, so it
     * must be updated before any BLOCKING or IDLE render.
     */
    private var offers: List<TaxiOfferDetails> = emptyList()
    /**
     * Current offer subscription, kept so a refresh can dispose it before subscribing again.
     */
    private var offerDisposable: Disposable? = null

    init {
        observeTaxiOffers()
        observeRidePlan()
        // When the publisher asks for a refresh in TAXI mode, the interactor is told to retry
        // rather than the view model resubscribing.
        addDisposable(optionsPublisher.observeRefreshMode(RidePlannerMode.TAXI)
                .doOnNext(Consumer<RidePlannerMode> { taxiPlannerInteractor.retry() })
                .subscribeFront())
        initialViewData = TaxiPlannerData.Loading(taxiPlannerInteractor.taxiConstraints)
    }

    /**
     * Shows BLOCKING while the precondition check runs, then resets to IDLE before choosing a
     * dialog; precondition values other than the three handled ones show nothing.
     */
    fun onBookClicked(taxiOffer: TaxiOfferDetails) {
        addDisposable(taxiBookingInteractor
                .checkBookingPrecondition()
                .subscribeFront(
                        onSuccess = {
                            setTaxiState(InteractionState.IDLE)
                            when (it) {
                                TaxiBookingInteractor.BookingPreconditionError.NONE -> showBookingConfirmationDialog(taxiOffer)
                                TaxiBookingInteractor.BookingPreconditionError.DIFFERENT_COUNTRY -> showUserInDifferentCountryDialog()
                                TaxiBookingInteractor.BookingPreconditionError.RIDE_ALREADY_EXISTS -> showRideAlreadyBookedDialog()
                                else -> {}
                            }
                        },
                        onError = {
                            updateViewData(TaxiPlannerData.Error(taxiPlannerInteractor.taxiConstraints))
                        },
                        onSubscribe = {
                            setTaxiState(InteractionState.BLOCKING)
                    }
                ))
    }

    /**
     * Opens a number picker that starts at the current passenger count.
     */
    fun onPassengerButtonClicked() {
        val numberOfPassengers = taxiPlannerInteractor.taxiConstraints.passengerCount
        val numberPickerData = NumberPickerData(
                PASSENGERS_OVERLAY_ID,
                MIN_ALLOWED_PASSENGERS,
                MAX_ALLOWED_PASSENGERS,
                numberOfPassengers)
        // Only OK writes back. The result is cast to NumberPickerResult, and its number is copied
        // into the constraints.
        overlayActions.showOverlay(numberPickerData, OverlayCallbacks(onOkCallback = { result ->
            val selectedNumberOfPassengers = (result as NumberPickerResult).num
            taxiPlannerInteractor.updateTaxiConstraints { copy(passengerCount = selectedNumberOfPassengers) }
        }))
    }

    /**
     * Same picker flow as for passengers, but with the suitcase count and the 0 to 10 range.
     */
    fun onSuitcasesButtonClicked() {
        val numberOfSuitcases = taxiPlannerInteractor.taxiConstraints.suitcaseCount
        val numberPickerData = NumberPickerData(
                SUITCASES_OVERLAY_ID,
                MIN_ALLOWED_SUITCASES,
                MAX_ALLOWED_SUITCASES,
                numberOfSuitcases
        )
        overlayActions.showOverlay(numberPickerData, OverlayCallbacks(onOkCallback = { result ->
            val selectedNumberOfSuitcases = (result as NumberPickerResult).num
            taxiPlannerInteractor.updateTaxiConstraints { copy(suitcaseCount = selectedNumberOfSuitcases) }
        }))
    }

    /**
     * Resubscribes to the offer stream instead of calling the interactor's retry, unlike the
     * publisher refresh in init.
     */
    fun pullToRefresh() = refreshOffers()

    /*****************************************************************************************
     * PRIVATE
     ****************************************************************************************/

    private fun observeRidePlan() {
        // Subscribed without handlers, so it keeps the interactor's ride plan stream running for
        // its side effects only.
        addDisposable(taxiBookingInteractor.observe().subscribeFront())
    }

    private fun observeTaxiOffers() {
        // Disposing the previous subscription first stops two offer streams from pushing view
        // states at the same time after a refresh.
        offerDisposable?.let {
            it.dispose()
            offerDisposable = null
        }

        // Delivered on the background-looper schedulers; each Resource emission maps to exactly
        // one view state.
        offerDisposable = taxiPlannerInteractor.observe()
                .subscribeFront(
                        onNext = {
                            when (it) {
                                is Resource.Loading -> {
                                    // During loading the ETA is also reset to Loading, so the
                                    // planner does not show a stale ETA next to the spinner.
                                    updateTaxiEta(Resource.Loading())
                                    updateViewData(TaxiPlannerData.Loading(taxiPlannerInteractor.taxiConstraints))
                                }
                                is Resource.Completed -> {
                                    val taxiOfferDetails = it.data.taxiOfferDetails
                                    // Cached before rendering so later setTaxiState calls show
                                    // this same list.
                                    offers = taxiOfferDetails
                                    logTaxiResultUpdated(taxiOfferDetails.size)
                                    // An empty list becomes NoTaxiOffers; for example, three
                                    // offers give TaxiOffersLoaded with three rows, and analytics
                                    // logs 3.
                                    val dataToRender = if (taxiOfferDetails.isEmpty()) {
                                        TaxiPlannerData.NoTaxiOffers(taxiPlannerInteractor.taxiConstraints)
                                    } else {
                                        TaxiPlannerData.TaxiOffersLoaded(taxiPlannerInteractor.taxiConstraints, taxiOfferDetails)
                                    }
                                    updateViewData(dataToRender)
                                    val minEta = it.data.minEta
                                    // A missing minimum ETA is published as an error instead of
                                    // being left in its previous state.
                                    if (minEta == null) {
                                        updateTaxiEta(Resource.Error(Throwable("Min eta is not available")))
                                    } else {
                                        updateTaxiEta(Resource.Completed(minEta))
                                    }
                                }
                                is Resource.Error -> {
                                    logE(throwable = it.throwable)
                                    // An INVALID_ARGUMENT status anywhere in the cause chain is
                                    // shown as an empty result, and the ETA is left untouched in
                                    // this branch; any other error shows Error and publishes the
                                    // error as the ETA.
                                    if (it.throwable.isWrongPickupTime()) {
                                        // Empty offer list.
                                        updateViewData(TaxiPlannerData.NoTaxiOffers(taxiPlannerInteractor.taxiConstraints))
                                    } else {
                                        updateViewData(TaxiPlannerData.Error(taxiPlannerInteractor.taxiConstraints))
                                        updateTaxiEta(Resource.Error(it.throwable))
                                    }
                                }
                            }
                        },
                        onError = { throwable ->
                            clearOffers()
                            logE(throwable = throwable)
                            updateTaxiEta(Resource.Error(throwable))
                            updateViewData(TaxiPlannerData.NotAvailable(taxiPlannerInteractor.taxiConstraints))
                        },
                        schedulers = schedulers.withBackgroundLooper()
                )
        // Also registered with the base so it is disposed with the view model.
        offerDisposable?.let { addDisposable(it) }
    }

    private fun clearOffers() {
        offers = emptyList()
    }

    private fun showDialogUserWantsToBookRide(overlayActions: OverlayActions, supplierName: CharSequence?, timeAndDate: CharSequence?, numOfPassengers: CharSequence?, numOfSuitcases: CharSequence?, cost: CharSequence?, callback: () -> Unit) {
        // The message is a header and a blank line, then one "label value" line per present field,
        // then a blank line and a confirmation question.
        val confirmationMessage = SpannableStringBuilder().apply {
            append(lazyString(R.string.demand_taxi_confirmation_message_header))
            append("\n")
            append("\n")

            val labelsValues: List<Pair<Int, CharSequence?>> = listOf(
                    R.string.demand_taxi_confirmation_message_taxi_station to supplierName,
                    R.string.demand_taxi_confirmation_message_time_and_date to timeAndDate,
                    R.string.demand_taxi_confirmation_message_number_of_passengers to numOfPassengers,
                    R.string.demand_taxi_confirmation_message_number_of_suitcases to numOfSuitcases,
                    R.string.demand_taxi_confirmation_message_estimated_cost to cost
            )
            // Null values drop their whole row; for example, a null cost yields four detail lines
            // instead of five.
            for ((labelText, value) in labelsValues) {
                value?.let {
                    // The label resource is formatted with the value as its argument.
                    append(lazyString(labelText, it))
                    append("\n")
                }
            }

            append("\n")
            append(lazyString(R.string.demand_taxi_confirmation_message_confirmation))
        }
        val dialogData = DialogData(
                RIDE_BOOK_OVERLAY_ID,
                title = lazyString(R.string.demand_taxi_confirmation_title),
                message = confirmationMessage.toString(),
                bgColor = R.color.colorForeground,
                textColor = R.color.textColorDisabled,
                ok = OverlayAction(ActionIds.OK_ID, lazyString(R.string.action_ok)),
                cancel = OverlayAction(ActionIds.CANCEL_ID, lazyString(R.string.action_cancel))
        )
        // Only OK triggers the booking callback; cancelling just closes the dialog.
        overlayActions.showOverlay(dialogData, onOkAction { callback.invoke() })
    }

    private fun refreshOffers() = observeTaxiOffers()

    private fun updateTaxiEta(taxiEtaResource: Resource<Duration>) {
        // Every ETA update is tagged with TAXI mode so the publisher stores it for the taxi
        // option.
        optionsPublisher.setTravelDuration(taxiEtaResource, RidePlannerMode.TAXI)
    }

    private fun bookTaxi(offerId: String, supplierName: CharSequence?) {
        analyticsRepository.logEvent(TaxiBookClick())
        // Books the chosen offer and follows its status stream until the ride leaves PROCESSING.
        val disposable = taxiBookingInteractor.bookTaxi(offerId)
                .takeUntil(Predicate<RideStatusResponse> {
                    it is RideStatusResponse.Data && it.ride.statusLog.currentStatus != RideStatusLog.Status.PROCESSING
                })
                .doOnNext(Consumer<RideStatusResponse> {
                    // Every PROCESSING update logs a pending analytics event, so a long wait can
                    // log it several times.
                    val pendingStatus = it is RideStatusResponse.Data && it.ride.statusLog.currentStatus == RideStatusLog.Status.PROCESSING
                    logPendingState(pendingStatus)
                })
                .subscribeFront(
                        onNext = {
                            when (it) {
                                is RideStatusResponse.Error -> {
                                    // An Error response shows the Error view, but the stream keeps
                                    // running, so a later final status can still be handled.
                                    logE(throwable = it.error)
                                    updateViewData(TaxiPlannerData.Error(taxiPlannerInteractor.taxiConstraints))
                                    // Returns only from this lambda.
                                    return@subscribeFront
                                }
                                is RideStatusResponse.Data -> {
                                    // PROCESSING updates are ignored here, so the view stays
                                    // BLOCKING while the supplier decides.
                                    if (it.ride.statusLog.currentStatus != RideStatusLog.Status.PROCESSING) {
                                        val ride = it.ride
                                        when (ride.statusLog.currentStatus) {
                                            // REJECTED and CANCELLED count as a rejection; any
                                            // other final status is treated as accepted and
                                            // creates the ride.
                                            RideStatusLog.Status.REJECTED, RideStatusLog.Status.CANCELLED -> onTaxiBookingRejected(ride.rideId, supplierName)
                                            else -> createTaxiRideAfterBooking(ride)
                                        }
                                    }
                                }
                            }
                        },
                        onError = {
                            logE(throwable = it)
                            updateViewData(TaxiPlannerData.Error(taxiPlannerInteractor.taxiConstraints))
                        },
                        onSubscribe = {
                            setTaxiState(InteractionState.BLOCKING)
                        },
                        schedulers = schedulers.withBackgroundLooper()
                )
        // Kept in compositeDisposable so accept and reject can cancel it, and in the base so
        // teardown also disposes it.
        compositeDisposable.addAll(disposable)
        addDisposable(disposable)
    }

    private fun createTaxiRideAfterBooking(ride: Ride) {
        // A failure to create the ride is logged, but the user still proceeds as accepted, with a
        // null ride id.
        addDisposable(taxiBookingInteractor.createTaxiRide(ride)
                .subscribeFront(
                        onSuccess = { userRide -> this.onTaxiBookingAccepted(ride, userRide.info.id) },
                        onError = { error ->
                            logE("Unable to create the taxi ride on BE!", error)
                            this.onTaxiBookingAccepted(ride, null)
                        }
                ))
    }

    private fun logPendingState(pendingStatus: Boolean) {
        // Logs only for pending updates; final statuses log nothing here.
        if (pendingStatus) {
            analyticsRepository.logEvent(TaxiRidePendingView())
        }
    }

    private fun logTaxiResultUpdated(resultSize: Int) {
        val taxiResultsUpdated = TaxiResultsUpdated()
        // The number of offers is attached as the NUM_ROUTES parameter.
        taxiResultsUpdated.putParam(NUM_ROUTES.with(resultSize))
        analyticsRepository.logEvent(taxiResultsUpdated)
    }

    private fun setTaxiState(interactionState: InteractionState) {
        // Always renders TaxiOffersLoaded with the cached offers, even when that list is empty.
        updateViewData(TaxiPlannerData.TaxiOffersLoaded(taxiPlannerInteractor.taxiConstraints, offers, interactionState))
    }

    private fun onTaxiBookingAccepted(ride: Ride, rideId: String?) {
        logD("Ride accepted - id ${ride.rideId}")
        // If the supplier moved the pickup, navigation waits until the user dismisses the
        // pickup-changed dialog.
        if (hasNewPickupPoint(ride)) {
            ride.route.pickup.let { pickup ->
                TaxiDialogs.showDialogPickupPointChanged(overlayActions, pickup.displayAddress(), {
                    launchBookingStatus(ride, rideId)
                })
            }
        } else {
            launchBookingStatus(ride, rideId)
        }
    }

    private fun launchBookingStatus(ride: Ride, rideId: String?) {
        // Goes back to IDLE, hands the ride to the next screen, then drops the booking
        // subscription so no further status updates reach this view model.
        setTaxiState(InteractionState.IDLE)
        actions.onTaxiRideAccepted(ride, rideId, initParams.gatheringId)
        compositeDisposable.clear()
    }

    private fun hasNewPickupPoint(ride: Ride): Boolean {
        // If the origin has no data, POI or location, the right side is null, and any non-null
        // pickup location then counts as a new pickup point.
        return ride.route.pickup.location != optionsPublisher.rideOptions.origin.data?.poi?.location?.toLatLng()
    }

    private fun onTaxiBookingRejected(rideId: String, supplierName: CharSequence?) {
        logD("Ride rejected - supplierName $supplierName")
        // Unblocks the view and stops the status stream before logging the rejection with the SDK
        // ride id.
        setTaxiState(InteractionState.IDLE)
        compositeDisposable.clear()
        analyticsRepository.logEvent(
                TaxiRideRejectedDialog().putParam(RIDE_ID.with(rideId))
        )
        // Dismissing the rejection dialog reloads the offers so the user can pick another
        // supplier.
        TaxiDialogs.showDialogRideRejected(overlayActions, supplierName) {
            refreshOffers()
        }
    }

    private fun showBookingConfirmationDialog(taxiOffer: TaxiOfferDetails) {
        // Without a chosen departure time, the dialog shows the "now" string.
        val departureTime = optionsPublisher.rideOptions.departureTime.data?.localDateTime?.asReadable(true)
        showDialogUserWantsToBookRide(overlayActions,
                taxiOffer.supplierName,
                departureTime ?: lazyString(R.string.demand_time_now),
                taxiPlannerInteractor.taxiConstraints.passengerCount.toString(),
                taxiPlannerInteractor.taxiConstraints.suitcaseCount.toString(),
                taxiOffer.price,
                { bookTaxi(taxiOffer.offerId, taxiOffer.supplierName) }
        )
    }

    /**
     * Walks the cause chain. For example, a wrapper whose cause is a StatusRuntimeException with
     * INVALID_ARGUMENT gives true. A chain that ends without a gRPC status gives false.
     */
    private fun Throwable.isWrongPickupTime(): Boolean =
            when (this) {
                is StatusRuntimeException -> status.code == Status.Code.INVALID_ARGUMENT
                else -> cause?.isWrongPickupTime() ?: false
            }

    /**
     * Warning shown when the precondition check reports that the user is in a different country.
     */
    private fun showUserInDifferentCountryDialog() {
        overlayActions.showOverlay(warningDialog(
                title = lazyString(R.string.message_error_taxi_country_validation_title),
                message = lazyString(R.string.message_error_taxi_country_validation_message)))
    }

    private fun showRideAlreadyBookedDialog() {
        // Same warning style as the country dialog, but with its icon removed.
        overlayActions.showOverlay(warningDialog(
                title = lazyString(R.string.message_ride_anotherridebooked_title),
                message = lazyString(R.string.message_ride_anotherridebooked_text)).copy(icon = null))
    }

    /**
     * Address warning that only offers OK and cancel, with no follow-up action.
     */
    private fun showDialogMissingHouseNumber() {
        val invalidAddressArguments = DialogData(
                INVALID_ADDRESSES_OVERLAY_ID,
                title = lazyString(R.string.message_error_generic_title),
                message = lazyString(R.string.demand_dialog_message_missing_house_numbers),
                icon = R.drawable.taxi_declined,
                bgColor = R.color.textColorDisabled,
                textColor = R.color.colorForeground,
                ok = OverlayAction(ActionIds.OK_ID, lazyString(R.string.action_ok)),
                cancel = OverlayAction(ActionIds.CANCEL_ID, lazyString(R.string.action_cancel)),
                shouldCancel = true,
                layout = R.layout.dialog_taxi_ride_cancellation)
        overlayActions.showOverlay(invalidAddressArguments);
    }

    /**
     * Shares INVALID_ADDRESSES_OVERLAY_ID with the house number dialog; here OK asks the planner
     * to change the origin.
     */
    private fun showDialogMissingStreetName() {
        val invalidAddressArguments = DialogData(
                INVALID_ADDRESSES_OVERLAY_ID,
                title = lazyString(R.string.demand_dialog_title_missing_street_name),
                message = lazyString(R.string.demand_dialog_message_missing_street_name),
                icon = R.drawable.taxi_declined,
                bgColor = R.color.textColorDisabled,
                textColor = R.color.colorForeground,
                cancel = OverlayAction(ActionIds.CANCEL_ID, lazyString(R.string.action_cancel)),
                ok = OverlayAction(ActionIds.OK_ID, lazyString(R.string.demand_dialog_ok_button_missing_street_name)),
                shouldCancel = true,
                layout = R.layout.dialog_taxi_ride_cancellation)
        overlayActions.showOverlay(invalidAddressArguments, onOkAction {
                rideOptionActions.requestChangeOrigin()
        })
    }


}
