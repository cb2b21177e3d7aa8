/*
 * Body for profile edits; Moshi maps the fields to full_name, avatar and language, and each
 * defaults to null.
 */
package com.here.mobility.catbus.core.model.users

import com.squareup.moshi.Json

data class UpdateProfileRequest(
    @Json(name = "full_name")
    var fullName: String? = null,

    @Json(name = "avatar")
    var avatar: String? = null,

    @Json(name = "language")
    val locale: String? = null
)
