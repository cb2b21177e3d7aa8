/*
 * Request body listing the user ids and phone numbers to invite to a ride, with Moshi keys in
 * snake_case; gatheringId has no Json name and carries Gson's Expose with both directions off.
 */
package com.here.mobility.catbus.core.model.invites

import com.google.gson.annotations.Expose
import com.squareup.moshi.Json

data class InviteToRideRequest(
    @Json(name = "ride_id") val rideId: String,
    @Json(name = "users_ids") val userIds: List<String> = emptyList(),
    @Json(name = "phones") val phones: List<String> = emptyList(),
    @Expose(deserialize = false, serialize = false)
    val gatheringId: String? = null
)
