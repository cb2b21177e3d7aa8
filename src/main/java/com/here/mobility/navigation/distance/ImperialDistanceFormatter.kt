/*
 * Formats a distance given in meters as a yards or miles label. The value is converted to yards,
 * and its range decides how far it is rounded down. From 500 yards upward it is shown in miles.
 * Each branch builds the number with the base class helpers, which add a trailing space, and pairs
 * it with a unit string resource through lazyString.
 */
package com.here.mobility.navigation.distance

import com.here.mobility.navigation.NavigationContract.MeasurementUnit
import com.here.mobility.navigation.R
import com.here.mobility.navigation.lazyString
import kotlin.math.roundToInt

private const val MILES_10 = 10
private const val YARDS_10 = 10
private const val YARDS_200 = 200
private const val YARDS_500 = 500

class ImperialDistanceFormatter : DistanceFormatter() {

  override fun getFormattedDistance(valueInMeters: Float, targetUnit: MeasurementUnit): CharSequence {

    val milesValue = convertMetersToMiles(valueInMeters)
    val yardValue = convertMilesToYards(milesValue)

    return when {
      // Values below 10 yards, including negative input, are rounded to the nearest whole yard: 5
      // m is 5.47 yd, shown as 5.
      yardValue < YARDS_10 -> { // up to 9.144 meters
        lazyString(
          withoutPoint(
            yardValue
              .roundToInt()
              .toFloat()
          ),
          R.string.distance_measure_unit_yards.lazyString()
        )
      }
      yardValue < YARDS_200 -> { // up to 182.88 meters
        // Taking away the remainder cuts the value down to a multiple of 10 yards, so 150 m, which
        // is 164.04 yd, is shown as 160.
        val modulo = yardValue % YARDS_10
        lazyString(
          withoutPoint(
            if (modulo != 0f) {
              yardValue - modulo
            } else {
              yardValue
            }
          ),
          R.string.distance_measure_unit_yards.lazyString()
        )
      }
      yardValue >= YARDS_200 && yardValue < YARDS_500 -> { // up to 457.2 meters
        // The step here is 50 yards: 300 m is 328.08 yd, the remainder is 28.08, and 300 is shown.
        val modulo = yardValue % 50
        lazyString(
          withoutPoint(
            if (modulo != 0f) {
              yardValue - modulo
            } else {
              yardValue
            }
          ),
          R.string.distance_measure_unit_yards.lazyString()
        )
      }
      yardValue >= YARDS_500 -> { // above 457 meters
        val modulo = yardValue % 100
        // The value is cut to a multiple of 100 yards before conversion, so 1000 m, which is
        // 1093.61 yd, becomes 1000 yd or 0.568 mi and is shown as 0.6. The test is strictly
        // greater, so exactly 10 miles keeps its decimal.
        val valueInMileRound = convertYardsToMiles(
          if (modulo != 0f) {
            yardValue - modulo
          } else {
            yardValue
          }
        )
        lazyString(
          if (valueInMileRound > MILES_10) {
            withoutPoint(valueInMileRound)
          } else {
            withPoint(valueInMileRound)
          },
          R.string.distance_measure_unit_miles.lazyString()
        )
      }
      else -> {
        lazyString(
          withoutPoint(milesValue),
          R.string.distance_measure_unit_miles.lazyString()
        )
      }
    }
  }
}
