package com.here.mobility.catbus.core.data

/**
 * Representation of the light mode to configure the map color scheme.
 */
enum class DayNight(val id: Int) {
  /**
   * Ids are fixed per constant, so reordering constants leaves each id unchanged.
   */
  AUTO(21),
  DAY(22),
  NIGHT(23)
}
