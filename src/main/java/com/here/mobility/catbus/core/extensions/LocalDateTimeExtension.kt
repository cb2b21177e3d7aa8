/*
 * Converts between LocalDateTime and epoch values, and formats them, always in the time zone that
 * Now supplies.
 */
package com.here.mobility.catbus.core.extensions

import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.framework.resources.ContextString
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

/**
 * ISO text with the zone offset attached, for example 2:30 PM in a +02:00 zone ends in
 * "T14:30:00+02:00".
 */
fun LocalDateTime.defaultFormat(): String =
    atZone(Now.timeZone).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

fun LocalDateTime.ignoreSeconds(): LocalDateTime = truncatedTo(ChronoUnit.MINUTES)

fun LocalDateTime.toMillis(): Long = atZone(Now.timeZone).toInstant().toEpochMilli()

/**
 * The Int overload reads epoch seconds, while the Long overloads read epoch milliseconds.
 */
fun Int.toLocalDateTime(): LocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(toLong()), Now.timeZone)

fun Long.toLocalDateTime(): LocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(this), Now.timeZone)

/**
 * Keeps only the time of day and formats it through LocalTime.HHmm.
 */
fun Long.toTimeString(): ContextString = LocalDateTime.ofInstant(Instant.ofEpochMilli(this), Now.timeZone).toLocalTime().HHmm()
