/*
 * Holds a float latitude-longitude pair, prints it as "lat,lng", and moves through Android Parcels
 * via the static CREATOR.
 */
package com.here.mobility.catbus.core.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Lat-lng pair
 */
data class Location(val lat: Float, val lng: Float) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun toString(): String {
        return lat.toString() + "," + lng.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(lat)
        dest.writeFloat(lng)
    }

    class Creator : Parcelable.Creator<Location> {
        override fun createFromParcel(source: Parcel): Location {
            // Kotlin evaluates arguments left to right, so the first float read becomes lat,
            // matching writeToParcel's order.
            return Location(source.readFloat(), source.readFloat())
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = Creator()
    }
}
