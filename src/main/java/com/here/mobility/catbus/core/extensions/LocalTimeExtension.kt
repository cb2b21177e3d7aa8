/*
 * Formats times of day through DateUtils with FORMAT_SHOW_TIME, either lazily as a ContextString
 * or right away with a Context. Int inputs are epoch seconds or second offsets from Now, and Long
 * inputs are epoch milliseconds. Any LocalTime becomes epoch milliseconds by placing it on today's
 * date in Now's zone.
 */
package com.here.mobility.catbus.core.extensions

import android.content.Context
import android.text.format.DateUtils
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.framework.resources.ContextString
import com.here.mobility.catbus.framework.resources.lazyDateTimeString
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * Produces a ContextString that is resolved later, so no Context is needed here.
 */
fun LocalTime.HHmm(): ContextString = lazyDateTimeString(toMillis(), DateUtils.FORMAT_SHOW_TIME)

fun Int.HHmm() = toLocalDateTime().toLocalTime()?.HHmm().toString()

fun Long.HHmm() = toLocalDateTime().toLocalTime()?.HHmm().toString()

// Formats with the given context instead of a lazily resolved string
fun LocalTime.HHmm(context: Context): String =
    DateUtils.formatDateTime(context, toMillis(), DateUtils.FORMAT_SHOW_TIME)

/**
 * Adds the offset in seconds to the current time of day; LocalTime wraps past midnight, so 3600 at
 * 23:30 gives 00:30.
 */
fun Int.offsetToHHmm() = Now.asLocalTime.plusSeconds(toLong()).HHmm().toString()

/**
 * Unlike offsetToHHmm, keeps the date, so crossing midnight moves to the next day.
 */
fun Int.offsetToLocalDateTime(): LocalDateTime = Now.asLocalDateTime.plusSeconds(toLong())

/**
 * Places the time on today's date in Now's zone.
 */
fun LocalTime.toMillis(): Long = Now.asLocalDate.atTime(this).atZone(Now.timeZone).toInstant().toEpochMilli()
