/*
 * Adapters that let the rides list call shared declarations with its own names and order. They
 * cover card binder and menu listeners, analytics logging with the repository as first argument,
 * edit verification, list data, permission requests, a rich dialog and map setters. The card menu
 * adapter moves reference and gatheringReference behind isOwner and canSeeGathering, while the
 * binder adapter keeps the order. The permission adapter turns the receiver lambda into a function
 * of the repository and puts onPermissionDenied last. The ride-created dialog always passes the
 * rich flag as true. SectionTitleView.text reads the titleTextView child's text and sets it
 * through setText.
 */
package com.here.mobility.catbus.usecases.rides

import android.graphics.PointF
import android.widget.TextView
import com.here.mobility.catbus.R
import com.here.mobility.catbus.analytics.ValueRideCardClickAction
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.model.base.RepositoryNeedsPermission
import com.here.mobility.catbus.extensions.logRideCardButtonClick
import com.here.mobility.catbus.extensions.logRideCardClick
import com.here.mobility.catbus.extensions.logRideCardMenu
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.map.Map
import com.here.mobility.catbus.map.MapInteractionMode
import com.here.mobility.catbus.usecases.base.DialogData
import com.here.mobility.catbus.usecases.base.OverlayAction
import com.here.mobility.catbus.usecases.base.verifyEditAction
import com.here.mobility.catbus.widget.ride.NewRideCardRow
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.usecases.rides.binder.RideCardBinderFactory
import com.here.mobility.catbus.widget.MyRidesOverFlowMenu
import com.here.mobility.catbus.widget.SectionTitleView
import com.here.mobility.catbus.widget.ride.RideCardView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/*
 * The forms in which this package's files call declarations made with other parameter names.
 */

/** The rides list names the card listeners after the clicks they handle. */
internal fun RideCardBinderFactory(
    onInviteGuestClicked: (UserRide) -> Unit,
    onJoinClicked: (UserRide) -> Unit,
    onRideClicked: (UserRide) -> Unit,
    onTaxiRideClicked: (UserRide) -> Unit,
    onDiscardClickListener: MyRidesOverFlowMenu.MyRidesOverMenuListener
) = RideCardBinderFactory(onInviteGuestClicked, onJoinClicked, onRideClicked, onTaxiRideClicked, onDiscardClickListener)

/** The card view holders name the ride and gathering "references". */
internal fun RideCardView.setOnMenuItemClickListener(
    reference: String?,
    gatheringReference: String?,
    isOwner: Boolean,
    canSeeGathering: Boolean,
    onMenuItemClickListener: MyRidesOverFlowMenu.MyRidesOverMenuListener
) = setOnMenuItemClickListener(isOwner, canSeeGathering, reference, gatheringReference, onMenuItemClickListener)

/**
 * Works on any receiver and passes t on as throwable.
 */
internal fun Any.logE(t: Throwable) = logE(throwable = t)

/** The rides list logs its card events with the repository as first argument. */
internal fun logRideCardClick(analyticsRepository: AnalyticsRepository, userRide: UserRide, screenName: String) =
    analyticsRepository.logRideCardClick(userRide, screenName)

/**
 * Each analytics adapter moves the repository from argument to receiver; screenName and action
 * pass through unchanged.
 */
internal fun logRideCardButtonClick(analyticsRepository: AnalyticsRepository, userRide: UserRide, screenName: String,
                                    action: ValueRideCardClickAction) =
    analyticsRepository.logRideCardButtonClick(userRide, screenName, action)

internal fun logRideCardMenu(analyticsRepository: AnalyticsRepository, userRide: UserRide, screenName: String,
                             action: ValueRideCardClickAction) =
    analyticsRepository.logRideCardMenu(userRide, screenName, action)

/**
 * Moves the ride from first argument to receiver; the shared verifyEditAction decides whether
 * onVerified runs.
 */
internal fun verifyEditAction(userRide: UserRide, overlayActions: OverlayActions, onVerified: () -> Unit) =
    userRide.verifyEditAction(overlayActions, onVerified)

/** The rides list names its rows after the cards. */
internal fun MyRidesListData(
    newRideCardRows: List<NewRideCardRow>,
    userLocation: com.here.mobility.catbus.core.model.SystemLocation?,
    trackLocation: Boolean,
    listState: MyRidesListData.ListState
) = MyRidesListData(myRides = newRideCardRows, userLocation = userLocation, trackLocation = trackLocation, listState = listState)

/**
 * The rides list asks the permitted repository for its stream and observes what it is handed; a
 * refusal is reported without an error.
 */
internal fun <Rep : RepositoryNeedsPermission, T> PermissionInteractor<Rep>.request(
    permissionUiHandler: PermissionRequestHandler,
    onPermissionDenied: (Throwable) -> Unit,
    onPermissionGranted: Rep.() -> Observable<T>,
    observeData: (Observable<T>) -> Unit
): Disposable = request(permissionUiHandler, { it.onPermissionGranted() }, observeData, onPermissionDenied)

/** The ride-created dialog: a picture over the text, two actions and its colours. */
@Suppress("LongParameterList")
internal fun DialogData(
    dialogId: Int,
    title: CharSequence,
    message: CharSequence,
    icon: Int,
    primaryAction: OverlayAction,
    secondaryAction: OverlayAction,
    highlightColor: Int,
    disabledColor: Int,
    layoutRes: Int,
    cancelable: Boolean
) = DialogData(dialogId, title, message, icon, primaryAction, secondaryAction, true, cancelable, layoutRes, null,
    highlightColor, disabledColor)

/** The list's sticky header sets its title as text. */
internal var SectionTitleView.text: String
    get() = findViewById<TextView>(R.id.titleTextView).text.toString()
    set(value) = setText(value)

/* The rides list sets the map's properties through setters. */

internal fun Map.setMapInteractionMode(mode: MapInteractionMode) {
    // Each setter assigns the matching Map property, for callers that use setter calls.
    mapInteractionMode = mode
}

/**
 * The zoom is set as given, with no clamping here.
 */
internal fun Map.setZoom(zoom: Float) {
    this.zoom = zoom
}

internal fun Map.setShowMyLocation(show: Boolean) {
    showMyLocation = show
}

internal fun Map.setTransformCenter(center: PointF) {
    transformCenter = center
}

/**
 * The Int offset becomes a Float, so 48 is set as 48.0.
 */
internal fun Map.setCopyrightPositionYOffset(offset: Int) {
    copyrightPositionYOffset = offset.toFloat()
}
