/*
 * One stop in a ride edit, identified by id, with an optional POI.
 */
package com.here.mobility.catbus.core.model.rides

import com.here.mobility.catbus.core.data.Poi

data class UpdateRideStop(
    val id: String = "",
    val poi: Poi? = null
)
