/*
 * Picks the road name for display, falling back to the road number when the name is empty.
 */
package com.here.mobility.navigation.maneuvers

import android.text.TextUtils

open class RoadNameFormatter : ManeuverContract.ManeuverFormatter.RoadNameFormatter {
  override fun getFormattedRoadName(roadName: String, roadNumber: String): String {
    return if (TextUtils.isEmpty(roadName)) {
      roadNumber
    } else {
      roadName
    }
  }
}
