package com.here.mobility.navigation.map

/** Light mode for map rendering */
enum class LightMode {
  /** Display map in a day (light) mode */
  DAY,
  /** Display map in a night mode */
  NIGHT
}
