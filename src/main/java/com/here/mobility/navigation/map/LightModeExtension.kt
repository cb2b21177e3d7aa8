/*
 * Picks NIGHT for a position update in a tunnel, or where SunCalculator says it is not day.
 */
package com.here.mobility.navigation.map

import com.here.mobility.navigation.NavigationContract

val NavigationContract.PositionUpdate.lightMode: LightMode
  get() =
    if (isInTunnel || positionCoordinate?.let { SunCalculator.isDay(it) } == false) {
      LightMode.NIGHT
    } else {
      LightMode.DAY
    }
