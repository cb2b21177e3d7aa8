/*
 * Body for PUT users/self with the push token and client info; device_os defaults to ANDROID.
 */
package com.here.mobility.catbus.core.model.users

import com.squareup.moshi.Json

data class UpdateUserInfoRequest(
    @Json(name = "push_token")
    val token: String,
    @Json(name = "device_os")
    val deviceOs: String = "ANDROID",
    @Json(name = "client_info")
    val clientInfo: ClientInfo
)
