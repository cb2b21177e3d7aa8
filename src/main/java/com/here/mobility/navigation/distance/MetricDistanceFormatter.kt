/*
 * Formats a distance given in meters as a meters or kilometers label. A range check decides how
 * far the value is rounded down: below 1000 m it is shown in meters, and above 1000 m it is cut to
 * whole hundreds and shown in kilometers. The numbers come from the base class helpers, which add
 * a trailing space, and are paired with a unit string resource through lazyString.
 */
package com.here.mobility.navigation.distance

import com.here.mobility.navigation.NavigationContract.MeasurementUnit
import com.here.mobility.navigation.R
import com.here.mobility.navigation.lazyString
import kotlin.math.roundToInt

private const val METERS_10 = 10
private const val METERS_200 = 200
private const val METERS_1000 = 1000
private const val METERS_10000 = 10_000

class MetricDistanceFormatter : DistanceFormatter() {

  override fun getFormattedDistance(valueInMeters: Float, targetUnit: MeasurementUnit):
      CharSequence {

    // This value is read only by the final branch.
    val kilometerValue = convertMetersToKm(valueInMeters)

    return when {
      // Values below 10 m, including negative input, are rounded to the nearest meter: 7.6 m is
      // shown as 8.
      valueInMeters < METERS_10 -> {
        lazyString(
          withoutPoint(
            valueInMeters
              .roundToInt()
              .toFloat()
          ),
          R.string.distance_measure_unit_meters.lazyString()
        )
      }
      valueInMeters < METERS_200 -> {
        // Taking away the remainder cuts the value down to a multiple of 10 m, so 187.3 m is shown
        // as 180.
        val modulo = valueInMeters % METERS_10
        lazyString(
          withoutPoint(
            if (modulo != 0f) {
              valueInMeters - modulo
            } else {
              valueInMeters
            }
          ),
          R.string.distance_measure_unit_meters.lazyString()
        )
      }
      valueInMeters >= METERS_200 && valueInMeters < METERS_1000 -> {
        // The step here is 50 m: 437 m is shown as 400.
        val modulo = valueInMeters % 50
        lazyString(
          withoutPoint(
            if (modulo != 0f) {
              valueInMeters - modulo
            } else {
              valueInMeters
            }
          ),
          R.string.distance_measure_unit_meters.lazyString()
        )
      }
      valueInMeters > METERS_1000 -> {
        // The value is cut to whole hundreds of meters, so 1234 m becomes 1.2 km and is shown as
        // 1.2.
        val modulo = valueInMeters % 100
        val valueInKmRound = convertMetersToKm(
          if (modulo != 0f) {
            valueInMeters - modulo
          } else {
            valueInMeters
          }
        )
        lazyString(
          if (valueInMeters > METERS_10000) {
            withoutPoint(valueInKmRound)
          } else {
            withPoint(valueInKmRound)
          },
          R.string.distance_measure_unit_km.lazyString()
        )
      }
      else -> {
        // Exactly 1000 m matches neither range above, so it reaches this branch and is shown as 1
        // km with no decimal.
        lazyString(
          withoutPoint(kilometerValue),
          R.string.distance_measure_unit_km.lazyString()
        )
      }
    }
  }
}
