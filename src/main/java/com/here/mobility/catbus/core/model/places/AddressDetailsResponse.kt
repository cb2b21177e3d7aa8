/*
 * Moshi maps the JSON "location" field, and address is read from that location once, when the
 * object is built.
 */
package com.here.mobility.catbus.core.model.places

import com.here.mobility.catbus.core.data.MobilityAddress
import com.here.mobility.catbus.core.data.MobilityLocation
import com.squareup.moshi.Json

data class AddressDetailsResponse(
    @Json(name = "location") private val location: MobilityLocation
) {
    val address: MobilityAddress = location.address
}
