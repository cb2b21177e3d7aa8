/*
 * Builds readable descriptions of a start time and an optional end, naming each day as today,
 * tomorrow or a formatted day relative to the receiver date. The first overload wraps the second
 * in lazyString so the Context can be supplied when the text is shown, while the second does the
 * formatting. Output is assembled from the date_recurrence_at and date_recurrence_from resources,
 * with generic_range_time joining times or whole endpoints.
 */
package com.here.mobility.catbus.extensions

import android.content.Context
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.RelativeLocalDate.TODAY
import com.here.mobility.catbus.core.extensions.RelativeLocalDate.TOMORROW
import com.here.mobility.catbus.core.extensions.relativelyTo
import com.here.mobility.catbus.framework.resources.FormattedString
import com.here.mobility.catbus.framework.resources.FunctionString
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.utils.LocaleStringUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalDate

fun LocalDate.relativelyToAsReadableString(
    otherStart: LocalDateTime,
    otherEnd: LocalDateTime? = null
): FunctionString = lazyString {
        this@relativelyToAsReadableString.relativelyToAsReadableString(
            it, otherStart, otherEnd
        )
    }


fun LocalDate.relativelyToAsReadableString(
    context: Context,
    otherStart: LocalDateTime,
    otherEnd: LocalDateTime? = null
): String {
    // The receiver is the reference day; getTimeDetailsAsReadableString passes the current date,
    // so TODAY and TOMORROW pick the matching labels.
    val thisDate = this.relativelyTo(otherStart.toLocalDate())
    val isToday = thisDate == TODAY
    val isTomorrow = thisDate == TOMORROW

    // The lazy delegates mean each formatted piece is built only if the chosen branch reads it.
    val hoursAndMinutesAsStr by lazy {
        otherStart.asReadable(
            context = context
        )
    }
    val dayAsStr by lazy {
        otherStart.asReadable(
            context = context,
            showDay = true,
            showTime = false
        )
    }

    val todayStr by lazy { LocaleStringUtils.todayString }
    val tomorrowStr by lazy { LocaleStringUtils.tomorrowString }

    val dateTimeRange = when {
        isToday -> todayStr
        isTomorrow -> tomorrowStr
        else -> dayAsStr
    }

    return if (otherEnd != null) {
        // Checks whether start and end fall on the same date, which decides between one day with a
        // time range and two full endpoints.
        val isStartAndEndToday = otherStart.toLocalDate()
            .relativelyTo(otherEnd.toLocalDate()) == TODAY
        val endHoursAndMinutesAsStr by lazy {
            otherEnd.asReadable(
                context = context,
                showDay = false,
                showTime = true
            )
        }
        // On the same date the day is named once, followed by a start-to-end time range in the
        // date_recurrence_from format.
        if (isStartAndEndToday) {
            getRelativeDateFrom(
                context,
                day = dateTimeRange,
                timeInfo = FormattedString(
                    R.string.generic_range_time,
                    hoursAndMinutesAsStr,
                    endHoursAndMinutesAsStr
                ).toString()
            )
        } else {
            // The end day is labelled relative to the receiver, not to the start, so an end on the
            // day after the reference date reads as tomorrow.
            val isEndToday = this.relativelyTo(otherEnd.toLocalDate()) == TODAY
            val isEndTomorrow = this.relativelyTo(otherEnd.toLocalDate()) == TOMORROW
            val endDateAsStr by lazy {
                otherEnd.asReadable(
                    context = context,
                    showDay = true,
                    showTime = false
                )
            }
            val endDay = when {
                isEndToday -> todayStr
                isEndTomorrow -> tomorrowStr
                else -> endDateAsStr
            }
            // On different dates each endpoint becomes its own day-at-time string, and the two are
            // joined by generic_range_time.
            FormattedString(
                R.string.generic_range_time,
                getRelativeDateAt(context, dateTimeRange, hoursAndMinutesAsStr),
                getRelativeDateAt(context, endDay, endHoursAndMinutesAsStr)
            ).toString()
        }
    } else {
        // Without an end only the start is shown, as one day-at-time string.
        getRelativeDateAt(
            context,
            day = dateTimeRange,
            timeInfo = hoursAndMinutesAsStr
        )
    }
}

/**
 * Fills the format arguments in order: day label first, then time text.
 */
private fun getRelativeDateFrom(
    context: Context,
    day: String,
    timeInfo: String
): String = context.getString(R.string.date_recurrence_from, day, timeInfo)

private fun getRelativeDateAt(
    context: Context,
    day: String,
    timeInfo: String
): String = context.getString(R.string.date_recurrence_at, day, timeInfo)
