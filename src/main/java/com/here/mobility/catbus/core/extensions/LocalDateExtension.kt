/*
 * Formats month and day digits and sorts a date into a RelativeLocalDate bucket against a
 * reference date. relativelyTo checks equality and the next day first, then, for later dates,
 * compares them with week starts taken from the default locale, and finally with month and year.
 * nextFirstDayOfWeek supplies the week boundary for both week checks.
 */
package com.here.mobility.catbus.core.extensions

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.WeekFields
import java.util.Locale

/**
 * Two digits, zero-padded, so March gives "03"; dd pads the day of month the same way.
 */
fun LocalDate.MM(): String = format(DateTimeFormatter.ofPattern("MM"))

fun LocalDate.dd(): String = format(DateTimeFormatter.ofPattern("dd"))

private fun isSameWeekOf(g1: LocalDate, g2: LocalDate): Boolean {
    // Called with the later date as g1, so the outcome rests on the week-start test: g1 must fall
    // before the next week start after g2.
    return ChronoUnit.DAYS.between(g1, g2) < 7 && nextFirstDayOfWeek(g2).isAfter(g1)
}

private fun isNextWeekOf(g1: LocalDate, g2: LocalDate): Boolean {
    return ChronoUnit.DAYS.between(g1, g2) < 14 && nextFirstDayOfWeek(g2).plusDays(7L).isAfter(g1)
}

/**
 * Never returns g1 itself. With Monday first (1) and a Wednesday (3), 1 - 3 = -2 becomes 5, giving
 * the next Monday; on a Monday, 0 becomes 7.
 */
private fun nextFirstDayOfWeek(g1: LocalDate): LocalDate {
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek.value
    val dayOfWeek = g1.dayOfWeek.value
    var daysUntilNextWeek = firstDayOfWeek - dayOfWeek
    if (daysUntilNextWeek <= 0) daysUntilNextWeek += 7
    return g1.plusDays(daysUntilNextWeek.toLong())
}

/**
 * The receiver is the reference day and other is the day being classified; any earlier other is
 * PAST.
 */
fun LocalDate.relativelyTo(other: LocalDate): RelativeLocalDate {
    val tomorrow = plusDays(1)
    return when {
        other == this -> RelativeLocalDate.TODAY
        other == tomorrow -> RelativeLocalDate.TOMORROW
        other > this -> when {
            // Monday-first locale, receiver Wednesday: Saturday precedes next Monday, so
            // LATER_THIS_WEEK; the following Tuesday precedes the Monday after that, so NEXT_WEEK.
            isSameWeekOf(other, this) -> RelativeLocalDate.LATER_THIS_WEEK
            isNextWeekOf(other, this) -> RelativeLocalDate.NEXT_WEEK
            // Later dates reaching here share the month only within the same year, giving
            // LATER_THIS_MONTH; other months of that year give MONTH_THIS_YEAR.
            other.year <= year && other.monthValue == monthValue -> RelativeLocalDate.LATER_THIS_MONTH
            other.year <= year && other.year == year -> RelativeLocalDate.MONTH_THIS_YEAR
            else -> RelativeLocalDate.MONTH_ANOTHER_YEAR
        }
        else -> RelativeLocalDate.PAST
    }
}
