package com.here.mobility.catbus.core.data

import java.text.DateFormatSymbols
import java.util.Locale

/**
 * Representation for every day of the week (DoW).
 */
enum class Day {
  /**
   * Declaration order must match Calendar weekdays, Sunday first.
   */
  SUNDAY,
  MONDAY,
  TUESDAY,
  WEDNESDAY,
  THURSDAY,
  FRIDAY,
  SATURDAY;

  private inline fun getDateFormatSymbols() : DateFormatSymbols =
      DateFormatSymbols.getInstance(Locale.getDefault())

  /**
   * Gets the day's localized short name, e.g. Mon.
   */
  val shortName : String get() {
    // DateFormatSymbols weekday arrays are indexed from 1 (Calendar.SUNDAY), so ordinal + 1 works
    // only while SUNDAY stays first.
    return getDateFormatSymbols().shortWeekdays[ordinal + 1]
  }

  /**
   * Gets the day's localized long name, e.g. Monday.
   */
  val longName : String get() {
    return getDateFormatSymbols().weekdays[ordinal + 1]
  }
}
