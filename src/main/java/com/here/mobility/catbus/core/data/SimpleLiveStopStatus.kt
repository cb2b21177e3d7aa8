/*
 * Wraps a single stop status from JSON, which defaults to NOT_VISITED when unset.
 */
package com.here.mobility.catbus.core.data

import com.squareup.moshi.Json

data class SimpleLiveStopStatus(
    @Json(name = "status") val status: StopStatus = StopStatus.NOT_VISITED
)
