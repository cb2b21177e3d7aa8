package com.here.mobility.catbus.core.extensions

import com.here.mobility.catbus.core.data.Day
import org.threeten.bp.DayOfWeek

/**
 * The app's Day for a weekday; Day lists Sunday first, DayOfWeek numbers Monday 1 to Sunday 7.
 */
fun DayOfWeek.toDay(): Day = Day.values()[value % 7]
