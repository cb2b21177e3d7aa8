/*
 * Turns LocalDateTime values into display text: locale-formatted date and time, HHmm time ranges,
 * durations until the value, and ISO offset strings in the Now.timeZone zone. The context-free
 * overloads pass their work into lazyString, which calls the lambda with a Context, so formatting
 * waits until a Context exists.
 */
package com.here.mobility.catbus.extensions

import android.content.Context
import android.text.format.DateUtils
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.HHmm
import com.here.mobility.catbus.core.extensions.toMillis
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.utils.LocaleStringUtils
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

fun LocalDateTime.asReadable(showDay: Boolean = false, showTime: Boolean = true): CharSequence = lazyString { context -> asReadable(context, showDay, showTime) }

fun LocalDateTime.asReadable(context: Context, showDay: Boolean = false, showTime: Boolean = true): String {
    val dateTimeInMillis = toMillis()
    // LocaleStringUtils turns the two booleans into DateUtils flags, and DateUtils formats the
    // epoch millis from toMillis.
    val formatFlags: Int = LocaleStringUtils.getFormatFlag(showDay, showTime)
    return DateUtils.formatDateTime(context, dateTimeInMillis, formatFlags).toString()
}

fun LocalDateTime.asReadableRange(endTime: LocalDateTime?): CharSequence {
    val timeText = this.toLocalTime().HHmm()
    // Only the HHmm texts are compared, so a null end or an end with the same HHmm text as the
    // start gives one time and no range.
    return if (endTime == null || endTime.toLocalTime().HHmm() == timeText) {
        timeText
    } else {
        lazyString(R.string.generic_range_time, timeText, endTime.toLocalTime().HHmm())
    }
}

/**
 * The Duration runs from `from` to this value, so it is negative when this value is earlier than
 * `from`.
 */
fun LocalDateTime.asTta(from: LocalDateTime = Now.asLocalDateTime) =
        Duration.between(from, this).asReadableDuration()

/**
 * Attaches the Now.timeZone zone and formats the result with an ISO offset, such as a time part
 * like T09:30:00+02:00.
 */
fun LocalDateTime.defaultFormat() = atZone(Now.timeZone).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

/**
 * Puts a day-only text and a time-only text into the date_recurrence_at pattern.
 */
fun LocalDateTime.yymmddAthhmm() = lazyString(R.string.date_recurrence_at, asReadable(showDay = true, showTime = false), asReadable())
