/*
 * Carries a public transport route's origin, destination and ordered legs, and flattens them into
 * a Parcel and back. The read order in createFromParcel must match the write order: origin,
 * destination, leg count, then each leg.
 */
package com.here.mobility.catbus.usecases.planner.pt

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.here.mobility.sdk.demand.PublicTransportRouteLeg

data class PublicRouteData(val origin: CharSequence, val destination: CharSequence, val legs: List<PublicTransportRouteLeg>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TextUtils.writeToParcel(origin, parcel, 0)
        TextUtils.writeToParcel(destination, parcel, 0)
        // The leg count is written before the legs so the reader knows how many to read back.
        parcel.writeInt(legs.count())
        legs.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<PublicRouteData> {
        override fun createFromParcel(input: Parcel): PublicRouteData {
            return (PublicRouteData(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(input),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(input),
                    mutableListOf<PublicTransportRouteLeg>().apply {
                      // With a count of 0 the range 1..0 is empty and the list stays empty; with a
                      // count of 3 it reads three legs in the order they were written.
                      for (i in 1..input.readInt()) {
                           add(input.readParcelable(PublicRouteData::class.java.classLoader))
                       }
                    }))
        }

        override fun newArray(size: Int): Array<PublicRouteData?> {
            return arrayOfNulls(size)
        }
    }
}
