/*
 * Invitation mapped by Moshi with an id and a url; both have defaults, so callers may omit them.
 */
package com.here.mobility.catbus.core.data

import com.squareup.moshi.Json

data class Invitation(
        @Json(name="id") val id: String = "",
        @Json(name="url") val url: String = ""
)
