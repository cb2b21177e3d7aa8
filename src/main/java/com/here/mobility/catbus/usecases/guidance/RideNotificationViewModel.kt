/*
 * Drives the in-ride notification for gathering rides. When live ETA tracking applies, it
 * subscribes to the gathering's tracked invitees and passes each update to handleTrackerUpdate,
 * which picks an initial, live-update or counter notification. That notification is queued in a
 * QueuedOverlayViewModel whose output is observed and published as view data. lastTrackedInvitees
 * and lastCounters carry state between updates so new arrivals can be diffed. Dialog consume and
 * action callbacks are forwarded to the same queue.
 */
package com.here.mobility.catbus.usecases.guidance

import androidx.lifecycle.Observer
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.Ride
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.TrackedInviteeStatus
import com.here.mobility.catbus.core.data.TrackedInviteeType
import com.here.mobility.catbus.core.data.TrackedInvitees
import com.here.mobility.catbus.core.data.TrackedInvitees.Counters
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.invites.InvitesQuery
import com.here.mobility.catbus.core.model.rides.DriverRide
import com.here.mobility.catbus.core.model.users.ProfileRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.logNavigationEtaTrackerUpdate
import com.here.mobility.catbus.extensions.logNavigationStartedWithLiveTracker
import com.here.mobility.catbus.extensions.toUserAvatar
import com.here.mobility.catbus.extensions.attachToLifecycle
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.NoOverlay
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.OverlayCallback
import com.here.mobility.catbus.framework.OverlayControl
import com.here.mobility.catbus.framework.OverlayId
import com.here.mobility.catbus.framework.onAnyAction
import com.here.mobility.catbus.framework.QueuedOverlayViewModel
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.base.DialogActionIdentifier
import com.here.mobility.catbus.usecases.invitees.TrackedInviteesInteractor

class RideNotificationViewModel(
    private val params: RideNotificationAspectParams,
    private val actions: RideNotificationActions,
    private val profileRepository: ProfileRepository,
    private val trackedInviteesInteractor: TrackedInviteesInteractor,
    private val analyticsRepository: AnalyticsRepository,
    private val featureFlagRepository: FeatureFlagRepository,
    schedulerProvider: SchedulerProvider
) : BaseReactViewModel<RideNotificationState>(schedulerProvider),
    OverlayActions {

    /**
     * Counters from the most recent tracker update. Null until the first update, so before that
     * the empty fallback state carries no counters.
     */
    private var lastCounters: Counters? = null
    /**
     * Snapshot from the previous tracker update that calculateDiff compares against. It is
     * replaced after every update, including the first.
     */
    private var lastTrackedInvitees: TrackedInvitees? = null
    /**
     * Stays true only until the first tracker update, so the titled initial notification is shown
     * once per view model.
     */
    private var showInitialNotification = true
    private val delegateOverlayViewModel = QueuedOverlayViewModel()

    override val initialViewData = RideNotificationState.EmptyData()

    init {
        // The tracker is observed only when the feature flag, private visibility and TO direction
        // all hold. Otherwise handleTrackerUpdate is never reached from here.
        if (isLiveTrackingSupported(params.ride)) {
            observeTrackedInvitees()
        }
        // The observer is registered without a lifecycle owner, so every change of the queued
        // overlay is turned into view data for as long as the queue emits.
        delegateOverlayViewModel.observeViewDataForever(Observer<OverlayId> {
            // No overlay queued: fall back to an empty notification that still shows the last counters.
            val overlay = if (it is NoOverlay) {
                RideNotificationState.EmptyData(lastCounters)
            } else {
                // The cast holds because showOverlay is the only path into the private queue, and
                // it rejects anything that is not a RideNotificationState.
                it as RideNotificationState
            }
            updateViewData(overlay)
        })
    }

    /**
     * Calculates the difference between [lastTrackedInvitees] and [trackedInvitees].
     * It collects the invitees (other than the current user) that arrived since the last update.
     *
     * - Only when drivers are among them a diff is returned, otherwise null.
     * - The names of the arrived drivers are joined in a single String, the other arrivals are added as a count.
     * - The first arrived driver is returned as the users avatar.
     */
    private fun calculateDiff(
        lastTrackedInvitees: TrackedInvitees,
        trackedInvitees: TrackedInvitees
    ): TrackedInviteesDiff? {
        val arrivedLastTime = lastTrackedInvitees.getArrived()
        val changedArrived = trackedInvitees.getArrived().filter {
            // Arrivals are matched by userId, so anyone already COMPLETED in the previous snapshot
            // is not reported again. The current user is never reported.
            !profileRepository.isMe(it.user.userId) &&
                arrivedLastTime.none { arrived -> arrived.user.userId == it.user.userId }
        }
        val driver = changedArrived.filter { it.inviteeType == TrackedInviteeType.DRIVER }
        return if (changedArrived.isNotEmpty() && driver.isNotEmpty()) {
            // we can display the drivers avatar in the eta update dialog
            val names = driver.map { it.user.name }
            val otherPersons = changedArrived.size - names.size
            val joinedNames = names.joinToString(", ")
            // Two arrived drivers named A and B plus one other arrival give "A, B +1". A single
            // driver alone gives just "A".
            val text = if (otherPersons > 0) "$joinedNames +$otherPersons" else joinedNames
            // The single message is used only when exactly one person arrived and that person is a
            // driver. One driver plus one passenger gives otherPersons = 1, so the plural message
            // is used.
            val res = if (names.size <= 1 && otherPersons <= 0) {
                R.string.eta_live_notification_arrived_single_message
            } else {
                R.string.eta_live_notification_arrived_plural_message
            }
            TrackedInviteesDiff(
                avatar = driver[0].user.toUserAvatar(),
                message = res.lazyString(text)
            )
        } else {
            // no newly arrived driver, nothing to update.
            null
        }
    }

    /**
     * Only invitees in COMPLETED status count as arrived.
     */
    private fun TrackedInvitees.getArrived() = trackedInvitees.filter {
        it.inviteeStatus == TrackedInviteeStatus.COMPLETED
    }

    /**
     * Create [RideNotificationState.InitialData] based on the params and the current [counters].
     *
     * @throws IllegalStateException Thrown when the gathering of the ride or its title is null.
     */
    private fun getInitialNotification(counters: Counters): RideNotificationState.InitialData {
        // An exception is thrown when the ride has no gathering or the gathering has no title.
        return params.ride.type.gathering?.title?.let {
            RideNotificationState.InitialData(title = it, counters = counters)
        } ?: throw IllegalStateException("Need valid Gathering to display notification titel.")
    }

    private fun getLiveNotification(
        avatar: Avatar.UserAvatar,
        message: CharSequence,
        counters: Counters
    ) = RideNotificationState.LiveUpdateData(
        userAvatar = avatar,
        message = message,
        counters = counters
    )

    /**
     * Handle tracker update.
     * On the first update the initial notification is shown, afterwards either a notification
     * informing about newly arrived drivers or one with the updated counters.
     */
    private fun handleTrackerUpdate(trackedInvitees: TrackedInvitees) {
        val counters = trackedInvitees.counters
        // There is no else branch. After the first update lastTrackedInvitees is always set at the
        // end of this method, so the second branch covers every later update.
        when {
            showInitialNotification -> {
                showInitialNotification = false
                // Any action on the initial notification opens the tracked invitees screen.
                showOverlay(getInitialNotification(counters), onAnyAction {
                    openTrackedInvitees()
                })
                trackNavigationStartedAnalytics(params.ride.ride, counters)
            }
            lastTrackedInvitees != null -> {
                val diff = calculateDiff(
                    lastTrackedInvitees = lastTrackedInvitees!!,
                    trackedInvitees = trackedInvitees
                )
                if (diff != null) {
                    showOverlay(getLiveNotification(diff.avatar, diff.message, counters))
                    // Analytics for ETA updates are logged only when a new driver arrived. The
                    // arrived difference comes from the counters, not from the diff.
                    trackNavigationEtaUpdateAnalytics(lastTrackedInvitees!!.counters, trackedInvitees.counters)
                } else {
                    // Without a newly arrived driver, a counters-only notification is queued on
                    // every update, even if the counters did not change.
                    showOverlay(RideNotificationState.CounterData(counters))
                }
            }
        }
        // The snapshot is stored after the branches so that the next update is compared with this
        // one.
        lastTrackedInvitees = trackedInvitees
        lastCounters = counters
    }

    private fun isLiveTrackingSupported(ride: DriverRide) =
        featureFlagRepository.isEtaLiveTrackerEnabled() &&
            ride.type.gathering?.visibility == GatheringVisibility.PRIVATE &&
            ride.ride.direction == RideDirection.TO

    private fun observeTrackedInvitees() {
        val gatheringId = params.ride.type.gathering?.id
        // A missing gathering id throws. Because this runs from init, the view model cannot be
        // constructed for such a ride once live tracking applies.
        if (gatheringId != null) {
            attachToLifecycle(
                trackedInviteesInteractor.observeTrackedInvitees(InvitesQuery.Gathering(gatheringId)),
                onNext = { handleTrackerUpdate(it) },
                onError = { logE(this, "Error getting trackedInvitees", it) }
            )
        } else {
            throw IllegalStateException("Ride must be part of a Gathering")
        }
    }

    private fun openTrackedInvitees() {
        // canInvite is true only when the current user is the gathering's organizer.
        params.ride.type.gathering?.let {
            actions.showTrackedInvitees(
                gatheringId = it.id,
                gatheringAdminId = it.organizerId,
                canInvite = profileRepository.isMe(it.organizerId)
            )
        } ?: throw IllegalStateException("Ride must contain a valid gathering")
    }

    private fun trackNavigationEtaUpdateAnalytics(
        oldCounters: Counters,
        newCounters: Counters
    ) {
        // Going from 3 to 5 arrived logs newArrived = 2. If the arrived count drops, the value is
        // negative.
        val difference = newCounters.arrived - oldCounters.arrived
        analyticsRepository.logNavigationEtaTrackerUpdate(
            arrived = newCounters.arrived,
            going = newCounters.going,
            newArrived = difference
        )
    }

    /**
     * Logs the navigation start with live tracker for [ride] and the current [counters] of tracked invitees.
     */
    private fun trackNavigationStartedAnalytics(ride: Ride, counters: Counters) {
        analyticsRepository.logNavigationStartedWithLiveTracker(
            ride = ride,
            arrived = counters.arrived,
            going = counters.going
        )
    }

    /**
     * The cancel for dialogId is forwarded to the queue, which then emits the next overlay or
     * NoOverlay.
     */
    fun onConsume(dialogId: Int) {
        delegateOverlayViewModel.onOverlayCancel(dialogId)
    }

    /**
     * The dialog and action ids are forwarded so the queue can invoke the callback registered in
     * showOverlay.
     */
    fun onConsumeAndAction(actionIdentifier: DialogActionIdentifier) {
        delegateOverlayViewModel.onOverlayActionPerformed(actionIdentifier.dialogId, actionIdentifier.actionId)
    }

    fun onLiveCounterPressed() {
        openTrackedInvitees()
    }

    override fun showOverlay(overlayData: OverlayId, callback: OverlayCallback): OverlayControl {
        // Only RideNotificationState is accepted, which keeps the cast in the queue observer
        // valid.
        return if (overlayData is RideNotificationState) {
            delegateOverlayViewModel.showOverlay(overlayData, callback)
        } else {
            throw IllegalStateException("No support for $overlayData, did you injected the wrong instance")
        }
    }

    /**
     * Holds the avatar and the formatted message that calculateDiff builds for a live-update
     * notification.
     */
    data class TrackedInviteesDiff(
        val avatar: Avatar.UserAvatar,
        val message: CharSequence
    )

    companion object {
        public const val NO_DIALOG_ID = -11
    }
}
