package com.here.mobility.catbus.core.data

import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

/**
 * Properties associated with a given stop on an in-progress trip
 */
data class LiveStop (@Json(name = "id") val id :String,
                     @Json(name = "eta") val eta :LocalDateTime,
                     @Json(name = "last_update") val lastUpdated :LocalDateTime,
                     @Json(name = "status") val status :StopStatus = StopStatus.NOT_VISITED)
