/*
 * Holds a point of interest that Moshi reads from JSON and that can be passed between Android
 * components as a Parcelable. It derives display strings from its HTML-formatted address.
 */
package com.here.mobility.catbus.core.data

import android.os.Parcelable
import com.here.mobility.catbus.core.utils.HtmlCompat
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Poi(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,

    @Json(name = "location") val location: Location,

    @Json(name = "formatted_address")
    val formattedAddress: String, // Spanning location in a single string

    @Json(name = "address") val address: MobilityAddress? = null
) : Parcelable {
    fun toPlace() = Place(id, name, formattedAddress, location, address)

    val readableAddress: String
        get() = HtmlCompat.fromHtml(formattedAddress).toString()

    /**
     * Trims the text and turns line breaks into commas, so a two-line address "A\nB" becomes "A,
     * B".
     */
    val flatReadableAddress: String
        get() = readableAddress.trim().replace("\n", ", ")

    val fullReadableAddress: String
        get() = "$name, $readableAddress"

    val bestReadableAddress: String
        get() {
            val smallName = HtmlCompat.fromHtml(name).toString()
            // Leaves out the name when it equals the city or already starts the address, so it is
            // not shown twice.
            return if (smallName == address?.city || flatReadableAddress.startsWith(smallName)) {
                flatReadableAddress
            } else {
                "$smallName, $flatReadableAddress"
            }
        }
}
