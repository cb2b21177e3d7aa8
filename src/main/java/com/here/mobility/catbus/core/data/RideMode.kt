/*
 * A parcelable sealed choice of how a ride travels: a taxi with optional station and plate
 * details, a public transport id, or a car with no data.
 */
package com.here.mobility.catbus.core.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class RideMode : Parcelable {

    @Parcelize
    data class Taxi(
        val taxiId: String,
        val taxiStationName: String? = null,
        val taxiStationLogoUrl: String? = null,
        val taxiLicensePlate: String? = null
    ) : RideMode()

    @Parcelize
    data class PublicTransport(val ptId: String) : RideMode()

    @Parcelize
    object Car : RideMode()
}
