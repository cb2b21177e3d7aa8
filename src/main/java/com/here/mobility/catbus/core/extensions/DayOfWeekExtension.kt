package com.here.mobility.catbus.core.extensions

import com.here.mobility.catbus.core.data.Day
import org.threeten.bp.DayOfWeek

/**
 * DayOfWeek counts Monday 1 to Sunday 7; Day is declared Sunday first.
 */
fun DayOfWeek.toDay(): Day = Day.values()[value % 7]
