/*
 * Drives a taxi ride details screen. On construction it publishes rows and an ETA message built
 * from the ride in params, logs a view event and subscribes to that ride's updates from the
 * routing interactor. Each update that carries a ride UI rebuilds the rows and is checked for
 * cancellation by the provider, which can show a dialog and then call the cancelled action. A
 * cancel click runs through the cancellation interactor, which shows Loading while it works and
 * Error if the stream fails.
 */
package com.here.mobility.catbus.usecases.rides.taxi.details

import com.here.mobility.catbus.R
import com.here.mobility.catbus.analytics.RIDE_ID
import com.here.mobility.catbus.analytics.TaxiRideCancelClick
import com.here.mobility.catbus.analytics.TaxiRideDetailsView
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.core.utils.withBackgroundLooper
import com.here.mobility.catbus.extensions.handleObservable
import com.here.mobility.catbus.extensions.subscribeFront
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.base.TaxiDialogs
import com.here.mobility.catbus.usecases.rides.details.RideRow
import com.here.mobility.catbus.usecases.rides.taxi.RideUi
import com.here.mobility.catbus.usecases.rides.taxi.TaxiCancellationInteractor
import com.here.mobility.catbus.usecases.rides.taxi.TaxiRoutingInteractor
import com.here.mobility.catbus.usecases.rides.taxi.requiresAdditionalUpdates

class TaxiRideDetailsViewModel(
    val params: TaxiRideDetailsParams,
    val actions: TaxiRideDetailActions,
    val taxiInteractor: TaxiRoutingInteractor,
    val taxiCancellationInteractor: TaxiCancellationInteractor,
    private val analyticsRepository: AnalyticsRepository,
    val overlayActions: OverlayActions,
    schedulers: SchedulerProvider) : BaseReactViewModel<TaxiRideDetailsData>(schedulers) {

    private val taxiRideId = params.taxiRide.taxiRideId
    private val pickupRide = params.taxiRide.pickup
    private val destinationRide = params.taxiRide.destination
    /**
     * The init block replaces this right away with display data built from params.
     */
    override val initialViewData = Loading

    init {
        val taxiRide = params.taxiRide
        // This depends on pickupRide and destinationRide, which are set just above; Kotlin runs
        // initializers in declaration order, so moving this block above those fields would build
        // rows from unset values.
        updateViewData(DisplayData(getAdapterItems(), params.taxiRide.etaMessage))

        analyticsRepository.logEvent(TaxiRideDetailsView().putParam(RIDE_ID.with(taxiRide.taxiRideId)))
        registerForTaxiRideUpdates()
    }

    /**
     * Builds the pickup row, the destination row and, only when requestedSeats is above 0, a seats
     * row: 2 seats gives three rows, 0 seats gives two. A non-null eta replaces the destination's
     * arrival time through copy, and a null eta keeps the original row.
     */
    private fun getAdapterItems(eta: CharSequence? = destinationRide.arrivalTime) = mutableListOf<RideRow>(
        pickupRide,
        if (eta == null) destinationRide else destinationRide.copy(arrivalTime = eta)).apply {
        if (params.taxiRide.requestedSeats > 0) add(RideRow.SeatsInfo(R.string.demand_taxi_requested_seats lazyString params.taxiRide.requestedSeats))
    }

    /**
     * Maps both null and empty messages to null, so the view never gets an empty string.
     */
    private fun getEtaMessage(rideUi: RideUi) = if (rideUi.etaMessage.isNullOrEmpty()) null else rideUi.etaMessage

    // Updates stop once a ride is present that needs no further updates
    private fun registerForTaxiRideUpdates() {
        handleObservable(
            overlayActions,
            actions,
            isSubscribedToEvents = { taxiInteractor.registerToRideUpdates(taxiRideId).takeUntil { it.rideUi != null && !it.rideUi.requiresAdditionalUpdates() } },
            backgroundScheduler = withBackgroundLooper(schedulers),
            logError = { logE(throwable = it) },
            onState = { stateData ->
                stateData.rideUi?.let { rideUi ->
                    updateViewData(DisplayData(getAdapterItems(rideUi.eta), getEtaMessage(rideUi)))
                    // The dialog gets a callback that adds a ride to the repository's shown list,
                    // and a final callback that leaves this screen.
                    taxiCancellationInteractor.checkedRidesCancelledByProvider(listOf(rideUi.mobilityRide)) { mobilityRepository, cancelledRides ->
                        TaxiDialogs.showDialogProviderCancelledRide(overlayActions, { mobilityRepository.addCancelledRidesByProviderToShownList(listOf(it)) }, cancelledRides) {
                            actions.onTaxiRideCancelledInTaxiDetails()
                        }
                    }
                }
            }
        )
    }

    fun onCancelRideClick() {
        analyticsRepository.logEvent(TaxiRideCancelClick().putParam(RIDE_ID.with(taxiRideId)))
        // Arguments are positional: the first lambda switches the view to Loading, and the second
        // leaves the screen only when it gets true.
        taxiCancellationInteractor.onCancelRideClick(
            overlayActions,
            params.taxiRide.taxiRideId,
            params.taxiRide.rideId,
            { updateViewData(Loading) },
            { if (it) actions.onTaxiRideCancelledInTaxiDetails() },
            params.taxiRide.supplierName
        ).subscribeFront(
            backgroundScheduler = withBackgroundLooper(schedulers),
            onError = {
                logE(throwable = it)
                updateViewData(Error)
            }
        )
    }
}
