/*
 * Create-group body with a name, member user ids and phone numbers as JSON.
 */
package com.here.mobility.catbus.core.model.groups

import com.squareup.moshi.Json

class PostGroupRequest(
    @Json(name = "name") val name: String,
    @Json(name = "userIds") val userIds: List<String>,
    @Json(name = "phones") val phones: List<String>
)
