/*
 * JSON body for editing a ride, with keys mapped to snake_case by Moshi; only gatheringId is
 * required, and the other fields default to null.
 */
package com.here.mobility.catbus.core.model.rides

import com.here.mobility.catbus.core.model.invites.InvitedRiders
import com.squareup.moshi.Json

data class EditRideBody(
        @Json(name = "gathering_id") val gatheringId: String,
        @Json(name = "start_time") val startTime: String? = null,
        @Json(name = "stops") val stops: List<EditRideStop>? = null,
        @Json(name = "invitees") val invitedRiders: InvitedRiders? = null
)
