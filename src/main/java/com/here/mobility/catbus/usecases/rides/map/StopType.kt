/*
 * Six stop kinds: first, intermediate and end, each with an inactive variant.
 */
package com.here.mobility.catbus.usecases.rides.map

enum class StopType {
  FIRST,
  FIRST_INACTIVE,
  INTERMEDIATE,
  INTERMEDIATE_INACTIVE,
  END,
  END_INACTIVE
}
