/*
 * Models the ride notification overlay as a sealed set of states, each with an overlayId; every
 * subclass except EmptyData takes a fresh id from one shared companion counter when none is
 * passed.
 */
package com.here.mobility.catbus.usecases.guidance

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.data.TrackedInvitees
import com.here.mobility.catbus.framework.OverlayId
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.OverlayAction
import com.here.mobility.catbus.framework.ActionIds

/**
 * Model to express ride notification overlay
 */
sealed class RideNotificationState : OverlayId {

    /**
     * The counter is shared by all subclasses and pre-incremented, so the first id handed out is
     * 1, then 2, 3.
     */
    companion object {
        private var nextId = 0
        fun createNextId() = ++nextId
    }

    /**
     * EmptyData defaults to the fixed id -11, so every default EmptyData shares one id that lies
     * outside the counter's positive range.
     */
    data class EmptyData(
        val counters: TrackedInvitees.Counters? = null,
        override val overlayId: Int = -11
    ) : RideNotificationState()

    /**
     * Defaults are evaluated per construction, so each Dialog built without an id takes a new
     * number, while copy() keeps the current id.
     */
    data class Dialog(
        val message: CharSequence,
        val primaryAction: OverlayAction? = null,
        val secondaryAction: OverlayAction? = null,
        override val overlayId: Int = createNextId(),
        val isCancellable: Boolean = true
    ) : RideNotificationState()

    /**
     * Without an explicit moreAction, the action uses ActionIds.OK_ID and the action_more string
     * resource.
     */
    data class InitialData(
        val title: CharSequence,
        val counters: TrackedInvitees.Counters,
        val moreAction: OverlayAction = OverlayAction(ActionIds.OK_ID, lazyString(R.string.action_more)),
        override val overlayId: Int = createNextId()
    ) : RideNotificationState()

    data class CounterData(
        val counters: TrackedInvitees.Counters,
        override val overlayId: Int = createNextId()
    ) : RideNotificationState()

    data class LiveUpdateData(
        val userAvatar: Avatar.UserAvatar,
        val message: CharSequence,
        val counters: TrackedInvitees.Counters,
        override val overlayId: Int = createNextId()
    ) : RideNotificationState()
}
