/*
 * Moshi serializes this request body under snake_case JSON keys when a gathering is updated.
 */
package com.here.mobility.catbus.core.model.gatherings

import com.here.mobility.catbus.core.data.Poi
import com.squareup.moshi.Json

/**
 * Only endTime and note may be null, and note defaults to null when omitted.
 */
data class UpdateGatheringBody(
    @Json(name = "title") val title: String,
    @Json(name = "cover_image_id") val coverPhotoId: String,
    @Json(name = "start_time") val startTime: String,
    @Json(name = "end_time") val endTime: String?,
    @Json(name = "poi") val poi: Poi,
    @Json(name = "note") val note: String? = null,
    @Json(name = "scope") val scope: Scope
)
