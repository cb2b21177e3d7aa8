/*
 * Models a postal address whose fields map to JSON keys through Moshi @Json names and which
 * Android can pass between components as a Parcelable. Writing to a parcel and rebuilding from one
 * both walk the twelve string fields in constructor order, so the two must stay in step.
 */
package com.here.mobility.catbus.core.data

import android.os.Parcel
import android.os.Parcelable
import com.here.mobility.catbus.core.extensions.inlineWithCommas
import com.squareup.moshi.Json

/**
 * Holds Mobility address information.
 */

data class MobilityAddress(
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "country")
    val country: String? = null,
    @Json(name = "countryCode")
    val countryCode: String? = null,
    @Json(name = "state")
    val state: String? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "district")
    val district: String? = null,
    @Json(name = "street")
    val street: String? = null,
    @Json(name = "house")
    val houseNumber: String? = null,
    @Json(name = "postalCode")
    val postalCode: String? = null,
    @Json(name = "county")
    val county: String? = null,
    @Json(name = "subDistrict")
    val subDistrict: String? = null,
    @Json(name = "building")
    val building: String? = null
) : Parcelable {

    /**
     * Computed once from text when the object is built. As a body property it is left out of
     * equals, hashCode, copy and the parcel, and createFromParcel rebuilds it through the
     * constructor.
     */
    val displayAddress = text?.inlineWithCommas()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(country)
        parcel.writeString(countryCode)
        parcel.writeString(state)
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(street)
        parcel.writeString(houseNumber)
        parcel.writeString(postalCode)
        parcel.writeString(county)
        parcel.writeString(subDistrict)
        parcel.writeString(building)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns false whenever this address has no country code, even if the other one also lacks
     * it. A null argument gives false too.
     */
    fun isSameCountry(mobilityAddress: MobilityAddress?): Boolean {
        return countryCode != null && countryCode == mobilityAddress?.countryCode
    }

    companion object CREATOR : Parcelable.Creator<MobilityAddress> {
        override fun createFromParcel(parcel: Parcel): MobilityAddress {
            // Reads by position: the first string goes to text and the twelfth to building,
            // matching the write order above. A new field must go in at the same position in both
            // places.
            return MobilityAddress(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MobilityAddress?> {
            return arrayOfNulls(size)
        }
    }
}
