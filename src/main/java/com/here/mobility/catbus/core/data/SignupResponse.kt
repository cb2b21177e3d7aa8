/*
 * Signup reply; its phone_number JSON key is read into normalizedPhone.
 */
package com.here.mobility.catbus.core.data

import com.squareup.moshi.Json

data class SignupResponse(
    @Json(name = "user_id") val userId: String,
    @Json(name = "phone_number") val normalizedPhone: String
)
