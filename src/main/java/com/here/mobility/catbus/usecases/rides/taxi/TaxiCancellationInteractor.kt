/*
 * Runs a taxi ride cancellation through a chain of dialogs and reports the outcome through a
 * shared BehaviorSubject. onCancelRideClick stores the caller's callbacks, logs analytics, shows a
 * confirmation dialog and returns the subject. Confirming calls the SDK cancel. Accepted
 * cancellations may delete the backend ride, then show the approved dialog. Rejected ones show the
 * rejection dialog. Closing either dialog reports true or false to the stored callback and
 * completes the subject. Separately, checkedRidesCancelledByProvider picks out rides the supplier
 * cancelled that have not been shown yet, logs them, and notifies or delegates.
 */
package com.here.mobility.catbus.usecases.rides.taxi

import com.here.mobility.catbus.analytics.RIDE_ID
import com.here.mobility.catbus.analytics.TaxiRideCancelFailDialog
import com.here.mobility.catbus.analytics.TaxiRideCancelRequestDialog
import com.here.mobility.catbus.analytics.TaxiRideCancelSuccessDialog
import com.here.mobility.catbus.analytics.TaxiRideCancelledByProviderDialog
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.core.utils.withBackgroundLooper
import com.here.mobility.catbus.extensions.subscribeFront
import com.here.mobility.catbus.framework.logD
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.usecases.base.TaxiDialogs
import com.here.mobility.sdk.demand.CancellationInfo
import com.here.mobility.sdk.demand.Ride
import com.here.mobility.sdk.demand.RideStatusLog
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.subjects.BehaviorSubject

class TaxiCancellationInteractor(private val mobilitySdkRepository: MobilitySdkRepository,
                                 private val analyticsRepository: AnalyticsRepository,
                                 private val ridesRepository: RidesRepository,
                                 private val schedulerProvider: SchedulerProvider)
    : com.here.mobility.catbus.core.model.TaxiCancellationInteractor {

    /**
     * Shared by every onCancelRideClick call. It never gets onNext here, so observers see only
     * completion or an error. Once it has terminated, the next call replaces it with a fresh
     * subject.
     */
    private var subject: BehaviorSubject<CancellationInfo?> = BehaviorSubject.create()
    /**
     * Both callbacks are set on every onCancelRideClick, so that call must come first. Overlapping
     * calls overwrite them, and the latest caller's callbacks receive every later result.
     */
    private lateinit var cancellationInProgressCallback: () -> Unit
    private lateinit var onRideCancelledCallback: (Boolean) -> Unit

    /**
     * Success and failure both end in the approved dialog. A failed backend delete is only logged
     * and never blocks the user from finishing.
     */
    private fun deleteTaxiRideFromBackend(rideId: String, overlayActions: OverlayActions) {
        ridesRepository.deleteRide(rideId).subscribeFront(
                onSuccess = {
                    showTaxiCancellationCompleted(overlayActions)
                },
                onError = {
                    logE("Unable to delete the taxi ride ($rideId) from the BE", it)
                    showTaxiCancellationCompleted(overlayActions)
                },
                schedulerProvider = schedulerProvider)
    }

    private fun onRequestToCancelRide(overlayActions: OverlayActions,
                                      taxiRideId: String,
                                      rideId: String?,
                                      supplierName: CharSequence) {
        // onSubscribe fires the in-progress callback as soon as the SDK request starts. Results
        // are delivered on the background looper scheduler.
        val subscription = mobilitySdkRepository.cancelRide(taxiRideId)
                .subscribeFront(
                        onSubscribe = {
                            cancellationInProgressCallback()
                        },
                        onSuccess = { cancellationInfo ->
                            @Suppress("CascadeIf")
                            if (cancellationInfo.status == CancellationInfo.Status.ACCEPTED) {
                                logD("ride $taxiRideId cancellation accepted")
                                analyticsRepository.logEvent(TaxiRideCancelSuccessDialog()
                                        .putParam(RIDE_ID.with(taxiRideId)))
                                // Without a rideId, backend deletion is skipped and the approved
                                // dialog is shown at once.
                                if (rideId != null) {
                                    deleteTaxiRideFromBackend(rideId, overlayActions)
                                }
                                else {
                                    showTaxiCancellationCompleted(overlayActions)
                                }
                            }
                            else if (cancellationInfo.status == CancellationInfo.Status.REJECTED) {
                                logD("ride $taxiRideId cancellation rejected")
                                analyticsRepository.logEvent(TaxiRideCancelFailDialog()
                                        .putParam(RIDE_ID.with(taxiRideId)))
                                // Closing this dialog reports false and completes the subject, so
                                // observers see a normal completion even though the provider
                                // refused.
                                TaxiDialogs.showDialogProviderRejectedCancellation(overlayActions, onRideCancelledCallback = {
                                    onRideCancelledCallback(false)
                                    subject.onComplete()
                                }, supplierName)
                            }
                            else {
                                logE("onRequestToCancelRide got unknown status: ${cancellationInfo.status}")
                                // Any other status ends the subject with an error. No dialog is
                                // shown and onRideCancelledCallback is never called.
                                subject.onError(IllegalStateException())
                            }
                        },
                        onError = {
                            logE(throwable = it)
                            subject.onError(it)
                        },
                        schedulerProvider = schedulerProvider.withBackgroundLooper())
        subject.doFinally(Action { subscription.dispose() })
    }

    /**
     * Closing this dialog reports true and completes the subject. It is reached from the accepted
     * path directly or after the backend delete.
     */
    private fun showTaxiCancellationCompleted(overlayActions: OverlayActions) {
        TaxiDialogs.showDialogProviderApprovedCancellation(overlayActions, onRideCancelledCallback = {
            onRideCancelledCallback(true)
            subject.onComplete()
        })
    }

    /**
     * Example: given A REJECTED, B CANCELLED by the supplier and C CANCELLED by another party,
     * with B already in the shown list, only A is logged and passed on. An empty result makes no
     * calls at all.
     */
    override fun checkedRidesCancelledByProvider(rides: List<Ride>,
                                                 overrideCancellationLogic: ((MobilitySdkRepository, List<Ride>) -> Unit)?) {
        val shownCancellations: List<String> = mobilitySdkRepository.shownRidesCancelledByProvider
        val cancelledTaxiRides = rides.filter {
            it.isCancelledByProvider && !shownCancellations.contains(it.rideId)
        }
        if (cancelledTaxiRides.isNotEmpty()) {
            cancelledTaxiRides.forEach { ride ->
                analyticsRepository.logEvent(TaxiRideCancelledByProviderDialog()
                        .putParam(RIDE_ID.with(ride.rideId)))
            }
            // When an override is given, it replaces notifyCancelledTaxiRides entirely. It
            // receives the repository and the filtered rides.
            if (overrideCancellationLogic == null) {
                mobilitySdkRepository.notifyCancelledTaxiRides(cancelledTaxiRides)
            }
            else {
                overrideCancellationLogic(mobilitySdkRepository, cancelledTaxiRides)
            }
        }
    }

    override fun onCancelRideClick(overlayActions: OverlayActions,
                                   taxiRideId: String,
                                   rideId: String?,
                                   cancellationInProgressCallback: () -> Unit,
                                   onRideCancelledCallback: (isCancelled: Boolean) -> Unit,
                                   supplierName: CharSequence): Observable<CancellationInfo?> {

        this.onRideCancelledCallback = onRideCancelledCallback
        this.cancellationInProgressCallback = cancellationInProgressCallback
        // A terminated BehaviorSubject with no value would replay that termination to new
        // subscribers at once. It is replaced before this call's subject is returned.
        if (subject.hasComplete() || subject.hasThrowable()) {
            subject = BehaviorSubject.create()
        }
        analyticsRepository.logEvent(TaxiRideCancelRequestDialog()
                .putParam(RIDE_ID.with(taxiRideId)))
        TaxiDialogs.showDialogUserWantsToCancelRide(overlayActions, onOkPressed = {
            onRequestToCancelRide(overlayActions, taxiRideId, rideId, supplierName)
        })
        // The subject is returned before the user confirms. It terminates only through the paths
        // started by onOkPressed.
        return subject
    }
}

/**
 * REJECTED counts no matter who acted. CANCELLED counts only when cancellationInfo is present and
 * names the SUPPLIER; a null cancellationInfo gives false through the safe call.
 */
private val Ride.isCancelledByProvider: Boolean
    get() = statusLog.currentStatus == RideStatusLog.Status.REJECTED
            || (statusLog.currentStatus == RideStatusLog.Status.CANCELLED
            && cancellationInfo?.cancellingParty == CancellationInfo.Party.SUPPLIER)
