/*
 * Add-members body that maps userId to user_ids alongside phone numbers.
 */
package com.here.mobility.catbus.core.model.groups

import com.squareup.moshi.Json

class PostGroupMembers(
    @Json(name = "user_ids") val userId: List<String>,
    @Json(name = "phones") val phones: List<String>
)
