/*
 * Eight categories placing a date relative to now, from past to another year.
 */
package com.here.mobility.catbus.core.extensions

enum class RelativeLocalDate {
    PAST, TODAY, TOMORROW, LATER_THIS_WEEK, NEXT_WEEK, LATER_THIS_MONTH, MONTH_THIS_YEAR, MONTH_ANOTHER_YEAR
}
