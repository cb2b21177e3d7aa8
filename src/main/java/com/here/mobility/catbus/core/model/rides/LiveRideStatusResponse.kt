/*
 * Wraps the JSON status field, whose constructor default is LiveRideStatus.NOT_STARTED.
 */
package com.here.mobility.catbus.core.model.rides

import com.here.mobility.catbus.core.data.LiveRideStatus
import com.squareup.moshi.Json

data class LiveRideStatusResponse(
        @Json(name = "status") val status: LiveRideStatus = LiveRideStatus.NOT_STARTED
)
