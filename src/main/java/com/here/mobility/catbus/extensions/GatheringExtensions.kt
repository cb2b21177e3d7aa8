/*
 * Turns gathering data into user-facing text and decides whether a gathering can still be edited.
 * Visibility maps directly to a string resource, while the time helpers return ContextString
 * values that are resolved later against a Context. The summary prefers the recurrence pattern and
 * falls back to a date description made relative to today's date. Editability compares the current
 * time with the end time, or with one day after the start.
 */
package com.here.mobility.catbus.extensions

import android.content.Context
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Gathering
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.extensions.HHmm
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.framework.resources.ContextString
import com.here.mobility.catbus.framework.resources.FormattedString

fun GatheringVisibility.displayName(context: Context): String =
    when (this) {
        GatheringVisibility.PRIVATE -> context.getString(R.string.gathering_create_privacy_private_title)
        GatheringVisibility.PUBLIC -> context.getString(R.string.gathering_create_privacy_public_title)
    }

fun Gathering.getTimeDetailsAsReadableString(): ContextString =
    Now.asLocalDate.relativelyToAsReadableString(startTime, endTime)

fun Gathering.getTimeHourRangeAsReadableString(): ContextString =
    if (endTime != null && endTime!!.toLocalDate() == startTime.toLocalDate())
        FormattedString(R.string.generic_range_time, startTime.toLocalTime().HHmm(), endTime!!.toLocalTime().HHmm())
    else {
        startTime.toLocalTime().HHmm()
    }

fun Gathering.getTimeSummaryAsReadableString(): ContextString =
    recurrence?.getRecurrencePattern(startTime, endTime) ?: getTimeDetailsAsReadableString()

private const val TIME_BEFORE_A_GATHERING_IS_EDITABLE_IN_DAYS: Long = 1

// Editable until it ends; without an end time, until one day after it starts.
fun GatheringContent.isGatheringEditable() = if (info.endTime != null) {
        info.endTime!!.isAfter(Now.asLocalDateTime)
    } else {
        // For example, a gathering starting Monday 10:00 stays editable until just before Tuesday
        // 10:00.
        Now.asLocalDateTime.isBefore(info.startTime.plusDays(TIME_BEFORE_A_GATHERING_IS_EDITABLE_IN_DAYS))
    }

/**
 * Both overloads compile to static methods that take a GatheringContent, so the distinct JVM name
 * keeps their signatures from clashing.
 */
@JvmName("isGatheringEditableOf")
fun isGatheringEditable(gathering: GatheringContent) = gathering.isGatheringEditable()
