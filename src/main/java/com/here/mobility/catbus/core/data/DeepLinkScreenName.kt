package com.here.mobility.catbus.core.data

/**
 * Representation of all the screen names that accept deep links.
 */
enum class DeepLinkScreenName {
  /**
   * Singular and plural names are distinct entries, e.g. RIDE versus RIDES.
   */
  RIDE,
  RIDES,
  GATHERING,
  GATHERINGS,
  BOOKINGS,
  GROUPS,
  MYRIDES
}
