package com.here.mobility.catbus.core.model

import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.sdk.demand.CancellationInfo
import com.here.mobility.sdk.demand.Ride
import io.reactivex.Observable

/**
 * Callers of checkedRidesCancelledByProvider pass every taxi order each time, not only changes,
 * because the implementation computes the diff. A non-null overrideCancellationLogic is given the
 * repository and the rides. onCancelRideClick may emit a null CancellationInfo, so subscribers
 * must handle it.
 */
interface TaxiCancellationInteractor {

    /**
     * Initiate chain of actions for cancelling taxi order on both user's and provider's sides.
     *
     * @param overlayActions list of actions to fire over some elements on the UI
     * @param rideId id of the ride to be cancelled
     * @param onCancelled callback to call after ride canceled
     *
     * @return [Observable] with the cancellation info.
     */
    fun onCancelRideClick(
        overlayActions: OverlayActions,
        rideId: String,
        consumerSubName: String?,
        onCancelled: () -> Unit,
        onCancelledByOtherPassenger: (Boolean) -> Unit,
        otherPassengerName: CharSequence
    ): Observable<CancellationInfo?>

    /**
     * Perform detection and corresponding actions which related to taxi orders cancellations
     * received from taxi providers.
     *
     * It should ensure notification will be removed. Notification for driver location tracking
     * also could be removed depending on the status of taxi order.
     * If taxi order suddenly went to cancelled status also a dialog should be shown to user
     * and saved separately for further show in search suggestion views to have "CANCELLED" badge.
     *
     * @param allRides list always all taxi orders, method handle diff update itself.
     */
    fun checkedRidesCancelledByProvider(
        allRides: List<Ride>,
        overrideCancellationLogic: ((MobilitySdkRepository, List<Ride>) -> Unit)? = null
    )
}
