/*
 * Pairs a user with their stats read from JSON. Both are non-null.
 */
package com.here.mobility.catbus.core.data

import com.squareup.moshi.Json

data class ProfileWithStats(
    @Json(name = "profile")
    val profile: User,

    @Json(name = "stats")
    val stats: ProfileStats
)
