/*
 * Turns a recurrence's weekdays and start and end times into a text pattern. getDays sorts the
 * days and picks a phrasing, and getRecurrencePattern puts that phrasing together with the times.
 */
package com.here.mobility.catbus.extensions

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Day
import com.here.mobility.catbus.core.data.Recurrence
import com.here.mobility.catbus.core.extensions.HHmm
import com.here.mobility.catbus.framework.resources.ContextString
import com.here.mobility.catbus.framework.resources.ResString
import com.here.mobility.catbus.framework.resources.lazyString
import org.threeten.bp.LocalDateTime

private fun getDays(days: List<Day>): ContextString {
    val sortedDays = days.sorted()

    return when {
        // Counts entries, so any list of exactly seven gives "everyday".
        sortedDays.size == 7 -> ResString(R.string.date_recurrence_everyday)
        // A null longName gives the literal "Invalid".
        sortedDays.size == 1 -> lazyString(R.string.date_recurrence_every, sortedDays.first().longName
                ?: "Invalid")
        sortedDays.size == 2 -> lazyString(R.string.date_recurrence_every, sortedDays.first().shortName + " & " + sortedDays.last().shortName)
        // Only lists of three or more days get here. For days at ordinals 0, 2 and 4, the first
        // two are joined with ", " and the last is added after " & ".
        !sortedDays.areConsecutive() -> lazyString(R.string.date_recurrence_every, sortedDays.dropLast(1).joinToString { it.shortName } + " & " + sortedDays.last().shortName)
        else -> lazyString(R.string.date_recurrence_every, sortedDays.first().shortName + " - " + sortedDays.last().shortName)
    }
}

// Expects a sorted list; true when no day is skipped between the first and the last one.
private fun List<Day>.areConsecutive(): Boolean {
    // next starts one below the first ordinal, and each element raises it by one. For ordinals 0,
    // 1, 3 the expected values are 0, 1, 2, and 3 > 2 returns false.
    var next = this.first().ordinal - 1

    this.forEach {
        if (it.ordinal > ++next) {
            return false
        }
    }

    return true
}

fun Recurrence.getRecurrencePattern(startTime: LocalDateTime, endTime: LocalDateTime?): ContextString {
    // A null endTime makes the right side null, so this branch needs a non-null end on the same
    // date, and the !! below always sees a value.
    return if (startTime.toLocalDate() == endTime?.toLocalDate()) {
        lazyString(R.string.date_recurrence_fromto,
                getDays(weekdays), startTime.toLocalTime().HHmm(), endTime!!.toLocalTime().HHmm())
    } else {
        lazyString(R.string.date_recurrence_at,
                getDays(weekdays), startTime.toLocalTime().HHmm())
    }
}
