/*
 * Invite response; the server's users_ids list is read into failedUsersIds.
 */
package com.here.mobility.catbus.core.model.gatherings

import com.squareup.moshi.Json

data class AddInviteesResponse(
    @Json(name = "users_ids")
    val failedUsersIds: List<String> = emptyList()
)
