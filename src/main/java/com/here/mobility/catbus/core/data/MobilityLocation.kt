/*
 * Wraps one non-nullable MobilityAddress read from the JSON key "address".
 */
package com.here.mobility.catbus.core.data

import com.squareup.moshi.Json

data class MobilityLocation(
    @Json(name = "address")
    val address: MobilityAddress
)
