/*
 * Holds driver display data; vehicle and car number may be null.
 */
package com.here.mobility.catbus.usecases.rides.taxi

import com.here.mobility.catbus.core.data.Image
import com.here.mobility.catbus.core.extensions.toInitials

data class DriverUi(val name: CharSequence, val photoUrl: Image, val vehicle: CharSequence?,
    val carNumber: CharSequence?) {
  /**
   * Computed from name at construction, so it is left out of equals, hashCode and copy arguments.
   */
  val initials: CharSequence = name.toInitials()
}
