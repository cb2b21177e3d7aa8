package com.here.mobility.navigation

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Defines the latitude/longitude/altitude location of an event or place on a map.
 */
@SuppressLint("ParcelCreator")
data class Coordinate @JvmOverloads constructor(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double = 0.0
) : Parcelable {

    /**
     * Returns the distance from this [Coordinate] to another [Coordinate] as the crow flies in meters.
     * @param to The other [Coordinate] to calculate this one's distance to.
     * @return The distance in meters or 0 if the other coordinate is null.
     */
    fun distanceToInMeters(to: Coordinate?): Double {
        // A null target gives 0 rather than an error.
        if (to == null) {
            return 0.0
        }
        val dLat = Math.toRadians(to.latitude - this.latitude)
        val dLon = Math.toRadians(to.longitude - this.longitude)

        val sinDLatHalf = Math.sin(dLat / 2)
        val sinDLonHalf = Math.sin(dLon / 2)

        // Haversine formula: a is the squared half chord between both points.
        val a = sinDLatHalf * sinDLatHalf +
                Math.cos(Math.toRadians(this.latitude)) * Math.cos(Math.toRadians(to.latitude)) *
                sinDLonHalf * sinDLonHalf
        // c is the central angle in radians. One degree of latitude apart gives about 111,195 m.
        val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
        return c * EARTH_RADIUS

    }

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeDouble(latitude)
            writeDouble(longitude)
            writeDouble(altitude)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Coordinate> {
        override fun createFromParcel(parcel: Parcel) = Coordinate(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble()
        )

        override fun newArray(size: Int) =
            arrayOfNulls<Coordinate>(size)

    }
}

/**
 * Mean Earth radius in meters. It is an Int, widened to Double in the product.
 */
private const val EARTH_RADIUS = 6371000
