/*
 * Turns a date into a short label relative to today, either a fixed string resource or a lazily
 * formatted date, picking the label from the date's relation to Now.asLocalDate through
 * relativelyTo. The three bucket methods share that relation and the FORMAT_DATE flag values but
 * group the cases differently. The month-before-day check and the today and tomorrow phrases are
 * worked out once and kept in the companion object.
 */
package com.here.mobility.catbus.utils

import android.content.Context
import android.text.format.DateUtils
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.RelativeLocalDate.*
import com.here.mobility.catbus.core.extensions.relativelyTo
import com.here.mobility.catbus.core.extensions.toMillis
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.framework.resources.ContextString
import com.here.mobility.catbus.framework.resources.ResString
import com.here.mobility.catbus.framework.resources.lazyDateTimeString
import org.threeten.bp.LocalDate

class LocaleStringUtils {
    companion object {

        private var monthIsBeforeDay: Boolean? = null

        // Formats a known date numerically and checks whether the month is written first.
        fun isMonthBeforeDay(applicationContext: Context, reEvaluate: Boolean = false): Boolean {
            // The answer is cached in the companion, so the context passed on later calls is
            // ignored unless reEvaluate is true. For example, a numeric "10/12/2017" starts with
            // "10" and gives true, while "12/10/2017" gives false.
            if (monthIsBeforeDay == null || reEvaluate) {
                val endOfYearDate = LocalDate.of(2017, 10, 12).atStartOfDay().toMillis()
                monthIsBeforeDay = DateUtils.formatDateTime(
                    applicationContext,
                    endOfYearDate,
                    DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NUMERIC_DATE
                ).startsWith("10")
            }
            return monthIsBeforeDay!!
        }

        /**
         * These values are bit sets combined with or, so FORMAT_DATE_NO_DAY_NO_YEAR is 0x10 | 0x8
         * | 0x20 = 0x38.
         */
        val FORMAT_DATE = 0x10
        val FORMAT_DATE_NO_YEAR = FORMAT_DATE or 0x8
        val FORMAT_DATE_NO_DAY = FORMAT_DATE or 0x20
        val FORMAT_DATE_NO_DAY_NO_YEAR = FORMAT_DATE_NO_DAY or FORMAT_DATE_NO_YEAR

        /**
         * Near dates get fixed phrases, while MONTH_THIS_YEAR and PAST show a date without day or
         * year. Every other relation falls to else and keeps the year.
         */
        fun getRelativeTimeBucketForDate(day: LocalDate): ContextString = when (Now.asLocalDate.relativelyTo(day)) {
            TODAY -> ResString(R.string.date_today)
            TOMORROW -> ResString(R.string.date_tomorrow)
            LATER_THIS_WEEK -> ResString(R.string.date_laterthisweek)
            NEXT_WEEK -> ResString(R.string.date_nextweek)
            LATER_THIS_MONTH -> ResString(R.string.date_laterthismonth)
            MONTH_THIS_YEAR, PAST -> lazyDateTimeString(day.atStartOfDay().toMillis(), FORMAT_DATE_NO_DAY_NO_YEAR)
            else -> lazyDateTimeString(day.atStartOfDay().toMillis(), FORMAT_DATE_NO_DAY)
        }

        /**
         * Only today and tomorrow get phrases here. The listed later and past relations show the
         * date without the year, and any other relation shows the full date.
         */
        fun getRelativeDayBucketForDate(day: LocalDate): ContextString = when (Now.asLocalDate.relativelyTo(day)) {
            TODAY -> ResString(R.string.date_today)
            TOMORROW -> ResString(R.string.date_tomorrow)
            LATER_THIS_WEEK, NEXT_WEEK, LATER_THIS_MONTH, MONTH_THIS_YEAR, PAST -> lazyDateTimeString(day.atStartOfDay().toMillis(), FORMAT_DATE_NO_YEAR)
            else -> lazyDateTimeString(day.atStartOfDay().toMillis(), FORMAT_DATE)
        }

        /**
         * Today and tomorrow are folded into the "later this week" label, so this bucket never
         * says today or tomorrow.
         */
        fun getRelativeWeekBucketForDate(day: LocalDate): ContextString = when (Now.asLocalDate.relativelyTo(day)) {
            TODAY, TOMORROW, LATER_THIS_WEEK -> ResString(R.string.date_laterthisweek)
            NEXT_WEEK -> ResString(R.string.date_nextweek)
            LATER_THIS_MONTH -> ResString(R.string.date_laterthismonth)
            MONTH_THIS_YEAR, PAST -> lazyDateTimeString(day.atStartOfDay().toMillis(), FORMAT_DATE_NO_DAY_NO_YEAR)
            else -> lazyDateTimeString(day.atStartOfDay().toMillis(), FORMAT_DATE_NO_DAY)
        }

        /**
         * FORMAT_SHOW_YEAR and 0x00020000 are always set. showDay adds FORMAT_SHOW_DATE and
         * showTime adds FORMAT_SHOW_TIME.
         */
        fun getFormatFlag(showDay: Boolean, showTime: Boolean): Int = 0x00020000 or DateUtils.FORMAT_SHOW_YEAR or
                (if (showDay) DateUtils.FORMAT_SHOW_DATE else 0) or
                (if (showTime) DateUtils.FORMAT_SHOW_TIME else 0)

        /**
         * Time and reference time are the same instant, so at day resolution the span is zero and
         * the platform gives its "today" phrase. It is computed once on first read and then
         * reused.
         */
        private val todayLocalizedString by lazy {
            val time = Now.asLocalDateTime
            DateUtils.getRelativeTimeSpanString(time.toMillis(), time.toMillis(), DateUtils.DAY_IN_MILLIS,
                    getFormatFlag(showDay = true, showTime = true)).toString()
        }

        /**
         * The reference time is one day before the time, so the time reads as one day ahead,
         * giving the "tomorrow" phrase.
         */
        private val tomorrowLocalizedString by lazy {
            val time = Now.asLocalDateTime
            DateUtils.getRelativeTimeSpanString(time.toMillis(), time.minusDays(1).toMillis(), DateUtils.DAY_IN_MILLIS,
                    getFormatFlag(showDay = true, showTime = true)).toString()

        }

        val todayString get() = todayLocalizedString
        val tomorrowString get() = tomorrowLocalizedString
    }
}
