package com.here.mobility.catbus.usecases.gatherings.details

import com.github.salomonbrys.kodein.KodeinInjector
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.extensions.relativelyToAsReadableString
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.extensions.getRecurrencePattern
import com.here.mobility.catbus.extensions.logUserNotInvitedToGatherning
import com.here.mobility.catbus.framework.resources.ContextString
import com.here.mobility.catbus.widget.MyRidesOverFlowMenu

/*
 * The forms in which the gathering details files call declarations made with other receivers.
 */

/** The details screen logs with the repository as first argument. */
internal fun logUserNotInvitedToGatherning(analyticsRepository: AnalyticsRepository, gatheringId: String) =
    analyticsRepository.logUserNotInvitedToGatherning(gatheringId)

/** The recurrence flag read as a call. */
internal fun GatheringContent.Info.isRecurrent() = isRecurrent

/** The time summary of a gathering as its content carries it: the recurrence, else the day and hours. */
internal fun GatheringContent.getTimeSummaryAsReadableString(): ContextString =
    recurrence?.getRecurrencePattern(info.startTime, info.endTime)
        ?: Now.asLocalDate.relativelyToAsReadableString(info.startTime, info.endTime)

/** The details screen names the ride card listeners after what they do. */
internal fun RideCardBinderFactory(
    onJoin: (UserRide) -> Unit,
    onMatch: (UserRide) -> Unit,
    onViewDetails: (UserRide) -> Unit,
    onOpenTaxiApp: (UserRide) -> Unit,
    onOverflowMenuListener: MyRidesOverFlowMenu.MyRidesOverMenuListener
) = com.here.mobility.catbus.usecases.rides.binder.RideCardBinderFactory(onMatch, onJoin, onViewDetails, onOpenTaxiApp,
    onOverflowMenuListener)

/** The gathering screens take their dependencies from the injector's Kodein by type. */
internal inline fun <reified T : Any> KodeinInjector.instance(): T = kodein().value.kodein.instance()
