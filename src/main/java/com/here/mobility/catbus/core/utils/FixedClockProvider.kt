/*
 * Gives a clock frozen at the given date-time, converted to epoch millis by toMillis and tagged
 * with Now's zone.
 */
package com.here.mobility.catbus.core.utils

import com.here.mobility.catbus.core.extensions.toMillis
import org.threeten.bp.Clock
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime

class FixedClockProvider(val dateTime: LocalDateTime) : ClockProvider {
    override fun get(): Clock = Clock.fixed(Instant.ofEpochMilli(dateTime.toMillis()), Now.timeZone)
}
