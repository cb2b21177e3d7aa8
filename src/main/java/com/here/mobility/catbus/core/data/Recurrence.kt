/*
 * Holds a repeat rule parsed by Moshi: weekdays, a last date, and an interval counted in
 * recurrence-type units, by default every one week.
 */
package com.here.mobility.catbus.core.data

import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

data class Recurrence(
    @Json(name = "weekdays")
    val weekdays: List<Day> = emptyList(),
    @Json(name = "recurrence_last_date")
    val recurrenceLastDate: LocalDateTime,
    @Json(name = "recurrence_interval")
    val recurrenceInterval: Int = 1,
    @Json(name = "recurrence_type")
    val recurrenceType: Recurrent = Recurrent.WEEKS
)
