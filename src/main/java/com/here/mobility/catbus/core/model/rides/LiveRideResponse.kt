/*
 * Live ride reply: a status under the key live that defaults to a new LiveRideStatusResponse, plus
 * a required stops list.
 */
package com.here.mobility.catbus.core.model.rides

import com.here.mobility.catbus.core.data.LiveStop
import com.squareup.moshi.Json

data class LiveRideResponse(
        @Json(name = "live") val status: LiveRideStatusResponse = LiveRideStatusResponse(),
        @Json(name = "stops") val stops: List<LiveStop>
)
