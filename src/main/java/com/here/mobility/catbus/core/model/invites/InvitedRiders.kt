/*
 * Server reply after adding ride invitees, echoing user ids and phones; rideId defaults to an
 * empty string, not null, when absent.
 */
package com.here.mobility.catbus.core.model.invites

import com.squareup.moshi.Json

data class InvitedRiders(
    @Json(name = "users_ids") val userIds: List<String> = emptyList(),
    @Json(name = "phones") val phones: List<String> = emptyList(),
    @Json(name = "ride_id") val rideId: String? = ""
)
