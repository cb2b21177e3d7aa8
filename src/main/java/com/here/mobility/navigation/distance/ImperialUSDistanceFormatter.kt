/*
 * Formats a distance given in meters as a feet or miles label. The value is converted to feet, and
 * its range decides how far it is rounded down. From 1000 feet upward it is shown in miles. Each
 * number comes from the base class helpers, which add a trailing space, and is paired with a unit
 * string resource through lazyString.
 */
package com.here.mobility.navigation.distance

import com.here.mobility.navigation.NavigationContract.MeasurementUnit
import com.here.mobility.navigation.R
import com.here.mobility.navigation.lazyString
import kotlin.math.roundToInt

private const val MILES_10 = 10
private const val FEETS_10 = 10
private const val FEETS_200 = 200
private const val FEETS_1000 = 1000

class ImperialUSDistanceFormatter : DistanceFormatter() {

  override fun getFormattedDistance(valueInMeters: Float, targetUnit: MeasurementUnit): CharSequence {

    val mileValue = convertMetersToMiles(valueInMeters)
    val feetValue = convertMilesToFeet(mileValue)

    return when {
      // Values below 10 feet, including negative input, are rounded to the nearest whole foot: 2 m
      // is 6.56 ft, shown as 7.
      feetValue < FEETS_10 -> { // up to 3,05 meters
        lazyString(
          withoutPoint(
            feetValue
              .roundToInt()
              .toFloat()
          ),
          R.string.distance_measure_unit_feet.lazyString()
        )
      }
      feetValue < FEETS_200 -> { // up to 60.9 meters
        // Taking away the remainder cuts the value down to a multiple of 10 feet, so 50 m, which
        // is 164.04 ft, is shown as 160.
        val modulo = feetValue % FEETS_10
        lazyString(
          withoutPoint(
            if (modulo != 0f) {
              feetValue - modulo
            } else {
              feetValue
            }
          ),
          R.string.distance_measure_unit_feet.lazyString()
        )
      }
      feetValue >= FEETS_200 && feetValue < FEETS_1000 -> { // up to 304 meters
        // The step here is 50 feet: 100 m is 328.08 ft, the remainder is 28.08, and 300 is shown.
        val modulo = feetValue % 50
        lazyString(
          withoutPoint(
            if (modulo != 0f) {
              feetValue - modulo
            } else {
              feetValue
            }
          ),
          R.string.distance_measure_unit_feet.lazyString()
        )
      }
      feetValue >= FEETS_1000 -> { // above 304 meters
        // The miles branch also cuts down to a multiple of 50 feet, so 500 m, which is 1640.42 ft,
        // becomes 1600 ft or 0.303 mi and is shown as 0.3. At or below 10 miles one decimal is
        // kept.
        val modulo = feetValue % 50
        val valueInMileRound = convertFeetToMiles(
          if (modulo != 0f) {
            feetValue - modulo
          } else {
            feetValue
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
          withoutPoint(mileValue),
          R.string.distance_measure_unit_miles.lazyString()
        )
      }
    }
  }
}
