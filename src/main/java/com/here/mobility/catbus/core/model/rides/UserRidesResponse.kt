/*
 * Holds the rides read from the "rides" key, empty by default.
 */
package com.here.mobility.catbus.core.model.rides

import com.here.mobility.catbus.core.data.UserRide
import com.squareup.moshi.Json

data class UserRidesResponse(
    @Json(name = "rides")
    val rides: List<UserRide> = emptyList()
)
