/*
 * Forms used by the taxi status screen: builders for a ride's stops and details, and analytics
 * loggers that take the repository as their first argument. There is also a logging overload, a
 * feature-flag property, a subscription with given schedulers and a cancelled-ride dialog call.
 * Each forwards its arguments to the declaration it renames. Only the names change, along with the
 * receiver's position for the loggers.
 */
package com.here.mobility.catbus.usecases.rides.taxi.status

import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.rides.WaypointType
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.logTaxiRideEtaTrackerUpdate
import com.here.mobility.catbus.extensions.logTaxiRideLiveViewEvent
import com.here.mobility.catbus.extensions.logTaxiRideView
import com.here.mobility.catbus.extensions.logTaxiRideViewWithLiveTracker
import com.here.mobility.catbus.extensions.subscribeFront
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.usecases.base.TaxiDialogs
import com.here.mobility.catbus.usecases.rides.taxi.details.TaxiRideDetails
import com.here.mobility.catbus.usecases.rides.taxi.details.TaxiRideStop
import com.here.mobility.sdk.demand.Ride
import io.reactivex.Observable

/*
 * The taxi status screen names the details' fields after what it shows.
 */

internal fun TaxiRideStop(place: CharSequence, address: CharSequence, eta: CharSequence, type: WaypointType) =
    TaxiRideStop(stopName = place, displayAddress = address, arrivalTime = eta, type = type)

/**
 * Passes all six values on by position, in the order received.
 */
internal fun TaxiRideDetails(
    status: CharSequence?,
    pickupOnly: TaxiRideStop,
    destination: TaxiRideStop,
    passengersCount: Int,
    taxi: Ride,
    rideId: String?
) = TaxiRideDetails(status, pickupOnly, destination, passengersCount, taxi, rideId)

/* The taxi status logs its events with the repository as first argument. */

internal fun logTaxiRideView(analyticsRepository: AnalyticsRepository, gatheringId: String, rideId: String) =
    analyticsRepository.logTaxiRideView(gatheringId, rideId)

/**
 * The counters are passed in the order they arrive: arrived, newArrived, going.
 */
internal fun logTaxiRideViewWithLiveTracker(analyticsRepository: AnalyticsRepository, gatheringId: String, rideId: String,
                                            arrived: Int, newArrived: Int, going: Int) =
    analyticsRepository.logTaxiRideViewWithLiveTracker(gatheringId, rideId, arrived, newArrived, going)

/**
 * Unlike the live tracker view log above, this one takes and passes the counters as arrived,
 * going, newArrived, so callers must keep that order.
 */
internal fun logTaxiRideEtaTrackerUpdate(analyticsRepository: AnalyticsRepository, gatheringId: String, rideId: String,
                                         arrived: Int, going: Int, newArrived: Int) =
    analyticsRepository.logTaxiRideEtaTrackerUpdate(gatheringId, rideId, arrived, going, newArrived)

/**
 * isCollectionTracked is passed last, after the two counters.
 */
internal fun logTaxiRideLiveViewEvent(analyticsRepository: AnalyticsRepository, gatheringId: String, rideId: String,
                                      arrivedCount: Int, goingCount: Int, isCollectionTracked: Boolean) =
    analyticsRepository.logTaxiRideLiveViewEvent(gatheringId, rideId, arrivedCount, goingCount, isCollectionTracked)

/**
 * The error becomes logE's throwable argument, and the receiver is whatever object is logging.
 */
internal fun Any.logE(error: Throwable) = logE(throwable = error)

/**
 * Calls isEtaLiveTrackerEnabled on every read, so each read asks the repository again.
 */
internal val FeatureFlagRepository.isEtaLiveTrackerEnabled: Boolean
    get() = isEtaLiveTrackerEnabled()

/** A cancellation is followed on the given schedulers; only its failure is handled here. */
internal fun <T> Observable<T>.subscribeFront(onError: (Throwable) -> Unit, schedulers: SchedulerProvider) =
    subscribeFront(onError = onError, schedulerProvider = schedulers)

/** The status screen names the shown-ride hook, the rides and the end hook. */
internal fun TaxiDialogs.Companion.showDialogProviderCancelledRide(
    overlayActions: OverlayActions,
    setDialogClosed: (rideId: String) -> Unit,
    rideProvider: List<Ride>,
    onDialogClosed: () -> Unit
) = showDialogProviderCancelledRide(overlayActions, setDialogClosed, rideProvider, onDialogClosed)
