/*
 * Moshi request body for createGathering, mapping Kotlin fields to the server's snake_case keys,
 * with coverPhotoId sent as cover_image_id. endTime and note are nullable, and recurrence defaults
 * to null when no repeat rule is given.
 */
package com.here.mobility.catbus.core.model.gatherings

import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.Poi
import com.here.mobility.catbus.core.data.Recurrence
import com.squareup.moshi.Json

data class GatheringBody(

    @Json(name = "title")
    val title: String,

    @Json(name = "cover_image_id")
    val coverPhotoId: String,

    @Json(name = "start_time")
    val startTime: String,

    @Json(name = "end_time")
    val endTime: String?,

    @Json(name = "poi")
    val poi: Poi,

    @Json(name = "visibility")
    val visibility: GatheringVisibility,

    @Json(name = "note")
    val note: String?,

    @Json(name = "recurrence")
    val recurrence: Recurrence? = null
)
