@file:JvmName("RideDepartureTimeKt")

package com.here.mobility.catbus.core.data

import com.here.mobility.catbus.core.data.RideDepartureTime.NotNow
import com.here.mobility.catbus.core.data.RideDepartureTime.Now
import com.here.mobility.catbus.core.extensions.toMillis

/**
 * Returns 0 in case the ride should depart immediately - i.e. mapping [RideDepartureTime.Now] or null to 0,
 * otherwise returns milliseconds since epoch.
 */
fun RideDepartureTime?.toMobilitySdkDepartureTimeMillis(): Long =
    when (this) {
      // Now maps to 0 rather than to its localDateTime, so its one-minute offset never reaches
      // this value.
      null,
      Now -> 0L
      is NotNow -> localDateTime.toMillis()
    }
