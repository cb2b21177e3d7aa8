/*
 * A titled place with address text and a location. toPoi puts location ahead of address in the Poi
 * call.
 */
package com.here.mobility.catbus.core.data

data class Place(
    val id: String,
    val title: String,
    val address: String,
    val location: Location,
    val mobilityAddress: MobilityAddress? = null
) {
    fun toPoi() = Poi(id, title, location, address, mobilityAddress)
}
