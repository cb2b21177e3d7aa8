/*
 * Holds a user id, an integer expiration and a hash, each bound to a JSON key by Moshi.
 */
package com.here.mobility.catbus.core.data

import com.squareup.moshi.Json

data class SdkAuthInfo(
    @Json(name = "user_id") val userId: String,
    @Json(name = "expiration") val expiration: Int,
    @Json(name = "hash") val hash: String
)
