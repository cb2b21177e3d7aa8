/*
 * Formats a remaining cool-down as a clock-style countdown and picks the string resource for
 * hours, minutes or seconds.
 */
@file:JvmName("CoolDownParserKt")

package com.here.mobility.catbus.usecases.signup

import com.here.mobility.catbus.R
import com.here.mobility.catbus.framework.resources.FormattedString
import com.here.mobility.catbus.framework.resources.lazyString
import java.util.concurrent.TimeUnit

/**
 * @return The display countdown as hh:mm:ss if at least an hour is left, mm:ss if at least a minute is left,
 * otherwise 00:ss
 */
fun coolDownDisplayText(coolDownPeriod: Long, timeUnit: TimeUnit): FormattedString {
    // Works in milliseconds and removes whole hours, then whole minutes. For example, 3725 seconds
    // is 3,725,000 ms, giving 1 hour with 125,000 ms left, then 2 minutes and 5 seconds, so
    // "01:02:05" with cooldown_hours. A value of 59 seconds gives "00:59" with cooldown_seconds.
    // Sub-second remainders are dropped.
    val sourceRemainder = TimeUnit.MILLISECONDS.convert(coolDownPeriod, timeUnit)
    val displayHours = TimeUnit.MILLISECONDS.toHours(sourceRemainder)
    val remainder = sourceRemainder - TimeUnit.HOURS.toMillis(displayHours)
    val displayMinutes = TimeUnit.MILLISECONDS.toMinutes(remainder)
    val displaySeconds = TimeUnit.MILLISECONDS.toSeconds(remainder - TimeUnit.MINUTES.toMillis(displayMinutes))

    return when {
        displayHours > 0 -> lazyString(R.string.cooldown_hours, "${displayHours.parseTwoDigits()}:${displayMinutes.parseTwoDigits()}:${displaySeconds.parseTwoDigits()}")
        displayMinutes > 0 -> lazyString(R.string.cooldown_minutes, "${displayMinutes.parseTwoDigits()}:${displaySeconds.parseTwoDigits()}")
        else -> lazyString(R.string.cooldown_seconds, "00:${displaySeconds.parseTwoDigits()}")
    }
}

/**
 * Pads values below 10 with one leading zero, for example 7 becomes "07".
 */
fun Long.parseTwoDigits(): String = if (this < 10) "0$this" else "$this"
