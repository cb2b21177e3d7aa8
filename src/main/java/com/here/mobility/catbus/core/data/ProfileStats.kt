/*
 * Counts of groups, rides and gatherings read from JSON. Each count defaults to zero.
 */
package com.here.mobility.catbus.core.data

import com.squareup.moshi.Json

data class ProfileStats(
    @Json(name = "groups")
    val groups: Int = 0,

    @Json(name = "rides")
    val rides: Int = 0,

    @Json(name = "gatherings")
    val gatherings: Int = 0
)
