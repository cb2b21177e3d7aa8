/*
 * Serves as the single source of the current time and zone, backed by a swappable ClockProvider so
 * tests can freeze time. Each getter asks the provider for a fresh Clock. The system provider
 * builds its clock from timeZone, so a mocked zone also shifts live readings. resetMock() restores
 * the system clock and the default zone.
 */
package com.here.mobility.catbus.core.utils

import com.here.mobility.catbus.core.extensions.ignoreSeconds
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.zone.ZoneRulesException

object Now {
    private var _timeZone: ZoneId? = null
    private var _clock: ClockProvider = SystemClockProvider()

    private fun getDefaultTimeZone(): ZoneId {
        // If the system zone lookup throws ZoneRulesException, GMT is used so callers still get a zone.
        return try {
            ZoneId.systemDefault()
        } catch (e: ZoneRulesException) {
            ZoneId.of("GMT")
        }
    }

    fun currentMilis(): Long = _clock.get().millis()
    fun getAsInstant(): Instant = Instant.now(_clock.get())
    val asLocalDate: LocalDate get() = LocalDate.now(_clock.get())
    val asLocalDateTime: LocalDateTime get() = LocalDateTime.now(_clock.get())
    val asLocalTime: LocalTime get() = LocalTime.now(_clock.get())
    val timeZone: ZoneId get() = _timeZone ?: getDefaultTimeZone()
    fun nextHour(): LocalDateTime {
        // Example: at 14:37:22 this yields 15:00:22, after which ignoreSeconds handles the
        // leftover seconds; late at night, adding the hour rolls over into the next day.
        val time = asLocalDateTime.plusHours(1).withMinute(0)
        return time.ignoreSeconds()
    }

    //-----------
    //  MOCKING
    //-----------
    fun resetMock() {
        _timeZone = null
        _clock = SystemClockProvider()
    }

    /**
     * The zone is set first, and FixedClockProvider reads Now.timeZone only when get() is called.
     */
    fun setMockClockAndTimeZone(dateTime: LocalDateTime, zoneId: ZoneId = getDefaultTimeZone()) {
        setMockTimeZone(zoneId)
        _clock = FixedClockProvider(dateTime)
    }

    fun setMockTimeZone(zoneId: ZoneId = getDefaultTimeZone()) {
        this._timeZone = zoneId
    }
}
