package com.here.mobility.navigation.distance

import com.here.mobility.navigation.NavigationContract.MeasurementUnit

/**
 * Abstract class contract for formatters of displayed distance.
 */
abstract class DistanceFormatter {

  /**
   * Returns the formatted distance in a CharSequence.
   *
   * @param valueInMeters given distance to format in meters
   * @param targetUnit measurement unit
   *
   * @return return the distance in a formatted way
   */
  abstract fun getFormattedDistance(
    valueInMeters: Float,
    targetUnit: MeasurementUnit
  ): CharSequence

  /* -------------------------------------- UNITS CONVERTERS -------------------------------------- */

  fun convertMetersToKm(valueInMeters: Float) = valueInMeters / 1000

  /**
   * One international mile is exactly 1.609344 km, so 1609.344 m converts to 1.0.
   */
  fun convertMetersToMiles(valueInMeters: Float) =
      convertMetersToKm(valueInMeters) / 1.609344f

  fun convertMilesToYards(valueInMiles: Float) = valueInMiles * 1760

  fun convertMilesToFeet(valueInMiles: Float) = valueInMiles * 5280

  fun convertYardsToMiles(valueInYards: Float) = valueInYards / 1760

  fun convertFeetToMiles(valueInFeets: Float) = valueInFeets / 5280

  /* FORMATTERS */

  protected fun withoutPoint(distance: Float): String = String.format("%.0f ", distance)

  /**
   * Both formatters use the default locale's decimal separator and end with a space so a unit
   * label can follow. For example, 1.24f becomes "1.2 ".
   */
  protected fun withPoint(distance: Float): String = String.format("%.1f ", distance)
}
