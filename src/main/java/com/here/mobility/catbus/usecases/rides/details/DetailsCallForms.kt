/*
 * Overloads and extensions that let the ride details code call other packages' copies, dialogs,
 * layouts and interactors under its own parameter names. Each forwards its arguments to the
 * declaration it renames, and the only conversion is plusSeconds widening an Int to Long. The
 * permission wrapper changes more than names. It turns a receiver lambda on the repository into
 * the plain lambda the interactor takes, and it hands emit and onPermissionError on in swapped
 * order.
 */
package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.model.rides.CompositeRide
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.model.base.RepositoryNeedsPermission
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.framework.resources.lazyIcon
import com.here.mobility.catbus.usecases.base.DialogData
import com.here.mobility.catbus.usecases.base.InteractionState
import com.here.mobility.catbus.usecases.base.successDialog
import com.here.mobility.catbus.usecases.base.verifyEditAction
import com.here.mobility.catbus.widget.LiveBadgeView
import com.here.mobility.catbus.widget.avatar.UserAvatarLayout
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.threeten.bp.LocalDateTime

/*
 * The forms in which this package's files call declarations made with other parameter names.
 */

/** The state functions (ToIdleRows, ToLoadingRows, ...) name the loading state interactionState. */
internal fun RideDisplayRowsData.copy(interactionState: InteractionState) = copy(loadingState = interactionState)

/** The invite riders row counts the riders without an avatar in the list as overflow. */
internal fun UserAvatarLayout.setUserAvatars(avatars: List<Avatar.UserAvatar>, overflowCount: Int) =
    setUserAvatars(userAvatars = avatars, extraCount = overflowCount)

/**
 * RouteInteractor asks the permitted repository for its stream and is handed the stream to emit.
 */
internal fun <Rep : RepositoryNeedsPermission, T> PermissionInteractor<Rep>.request(
    permissionUiHandler: PermissionRequestHandler,
    onPermissionGranted: Rep.() -> Observable<T>,
    onPermissionError: (Throwable) -> Unit,
    emit: (Observable<T>) -> Unit
): Disposable = request(permissionUiHandler, { it.onPermissionGranted() }, emit, onPermissionError)

/**
 * Only driverPreRideStatus differs in the copy, and passing null clears it.
 */
internal fun RideDisplayRowsData.copy(driverRideStatus: DriverPreRideStatus?) = copy(driverPreRideStatus = driverRideStatus)

/**
 * Lets a resource id be written as id.lazyIcon(); the one-argument call cannot match this
 * zero-parameter extension, so it reaches the imported lazyIcon.
 */
internal fun Int.lazyIcon() = lazyIcon(this)

/**
 * The body text named details becomes successDialog's message, and the title passes through
 * unchanged.
 */
internal fun successDialog(title: CharSequence, details: CharSequence) = successDialog(title = title, message = details)

/** The arrival dialog shows a picture and closes with the back button. */
internal fun DialogData.copy(illustration: Int, shouldCloseOnBackButton: Boolean) =
    copy(image = illustration, cancelable = shouldCloseOnBackButton)

/** Route times come in whole seconds. */
internal fun LocalDateTime.plusSeconds(seconds: Int): LocalDateTime = plusSeconds(seconds.toLong())

/**
 * Takes the ride as its first argument and runs that ride's verifyEditAction, which is handed
 * onVerified together with the overlay actions.
 */
internal fun verifyEditAction(compositeRide: CompositeRide, overlayActions: OverlayActions, onVerified: () -> Unit) =
    compositeRide.verifyEditAction(overlayActions, onVerified)

/** The live badge names its counters' texts after the counters. */
internal fun LiveBadgeView.displayValues(title: CharSequence, arrivedCounterValue: CharSequence, goingCounterValue: CharSequence) =
    displayValues(title, arrivedCounterValue, goingCounterValue)
