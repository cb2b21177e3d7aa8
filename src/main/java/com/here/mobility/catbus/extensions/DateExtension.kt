/*
 * Helpers that compare a date with the current time and convert it to a local date-time.
 */
package com.here.mobility.catbus.extensions

import com.here.mobility.navigation.TimeSource

import java.util.Date
import java.util.concurrent.TimeUnit

import org.threeten.bp.LocalDateTime
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId

/**
 * True when the date lies less than the duration ahead of the given time source's current time;
 * past dates are always true, e.g. 10 minutes ahead against 15 minutes gives 600000 < 900000.
 */
fun Date.isBelow(duration: Long, unit: TimeUnit, timeSource: TimeSource = TimeSource()) =
    time - timeSource.currentTime < unit.toMillis(duration)

/**
 * create a [LocalDateTime] with default system zone
 */
fun Date.toLocalDateTime(): LocalDateTime =
    LocalDateTime.ofInstant(DateTimeUtils.toInstant(this), ZoneId.systemDefault())
