/*
 * Sends a distance to the metric, imperial or US imperial formatter according to the target unit.
 * Each formatter is built lazily on first use and then reused, and this class does no rounding of
 * its own.
 */
package com.here.mobility.navigation.distance

import com.here.mobility.navigation.NavigationContract.MeasurementUnit
import com.here.mobility.navigation.NavigationContract.MeasurementUnit.*

class GenericDistanceFormatter: DistanceFormatter() {
  private val metric by lazy { MetricDistanceFormatter() }
  private val imperial by lazy { ImperialDistanceFormatter() }
  private val imperialUS by lazy { ImperialUSDistanceFormatter() }

  override fun getFormattedDistance(valueInMeters: Float, targetUnit: MeasurementUnit) =
      when (targetUnit) {
        // INIT_MEASUREMENT_UNIT is formatted the same way as METRIC.
        METRIC, INIT_MEASUREMENT_UNIT -> metric.getFormattedDistance(valueInMeters, targetUnit)
        IMPERIAL -> imperial.getFormattedDistance(valueInMeters, targetUnit)
        IMPERIAL_US -> imperialUS.getFormattedDistance(valueInMeters, targetUnit)
      }

}
