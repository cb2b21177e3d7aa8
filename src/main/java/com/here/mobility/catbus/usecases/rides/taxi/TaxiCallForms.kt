/*
 * Names under which the taxi screens reach repository lists, a subscription and the cancellation
 * dialogs. The list properties call the matching getter on every read, so each read asks again
 * rather than caching. The subscribeFront overload maps onSuccess to onNext and onSubscribe to
 * doOnSubscribe. The dialog functions pass their callbacks through unchanged.
 */
package com.here.mobility.catbus.usecases.rides.taxi

import com.here.mobility.catbus.core.data.BookingStatus
import com.here.mobility.catbus.core.data.Image
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.subscribeFront
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.usecases.base.TaxiDialogs
import com.here.mobility.sdk.demand.Ride
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/*
 * The forms in which the taxi screens build and call declarations made with other names.
 */

internal val MobilitySdkRepository.shownRidesCancelledByProvider: List<String>
    get() = getShownRidesCancelledByProvider()

/** A cancellation request reports its start and its one answer. */
internal fun <T> Observable<T>.subscribeFront(
    onSubscribe: (Disposable) -> Unit,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit,
    schedulerProvider: SchedulerProvider
) = subscribeFront(onNext = onSuccess, onError = onError, doOnSubscribe = onSubscribe, schedulerProvider = schedulerProvider)

/**
 * A property on BookingStatus's companion that calls getAllCancelledStatuses on every read.
 */
internal val BookingStatus.Companion.allCancelledStatuses: List<BookingStatus>
    get() = getAllCancelledStatuses()

/* The cancellation names each dialog's callback after what it reports. */

internal fun TaxiDialogs.Companion.showDialogProviderRejectedCancellation(
    overlayActions: OverlayActions, onRideCancelledCallback: () -> Unit, supplierName: CharSequence
) = showDialogProviderRejectedCancellation(overlayActions, onRideCancelledCallback, supplierName)

/**
 * Only the callback's name differs from the function it forwards to.
 */
internal fun TaxiDialogs.Companion.showDialogProviderApprovedCancellation(
    overlayActions: OverlayActions, onRideCancelledCallback: () -> Unit
) = showDialogProviderApprovedCancellation(overlayActions, onRideCancelledCallback)

/**
 * onOkPressed is handed on in the same position, as the dialog's callback.
 */
internal fun TaxiDialogs.Companion.showDialogUserWantsToCancelRide(overlayActions: OverlayActions, onOkPressed: () -> Unit) =
    showDialogUserWantsToCancelRide(overlayActions, onOkPressed)
