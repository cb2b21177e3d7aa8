/*
 * Signup request body with a required phone number and an optional full name.
 */
package com.here.mobility.catbus.core.data

import com.squareup.moshi.Json

data class SignupParams(
    @Json(name = "phone_number") val phoneNumber: String,
    @Json(name = "full_name") val fullName: String? = null
)
