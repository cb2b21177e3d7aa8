/*
 * Names the gathering to open and the rides tab to start on. It writes itself to a Parcel by hand,
 * first the id and then the direction's enum name, and createFromParcel reads both back in the
 * same order.
 */
package com.here.mobility.catbus.usecases.gatherings.details

import android.os.Parcel
import android.os.Parcelable

import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.framework.BaseParams

data class GatheringDetailsParams(val gatheringId: String, val direction: RideDirection = RideDirection.TO) :
    BaseParams,
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gatheringId)
        parcel.writeString(direction.name)
    }

    companion object CREATOR : Parcelable.Creator<GatheringDetailsParams> {
        override fun createFromParcel(parcel: Parcel): GatheringDetailsParams {
            // A name that matches no RideDirection makes valueOf throw.
            return GatheringDetailsParams(parcel.readString()!!, RideDirection.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<GatheringDetailsParams?> {
            return arrayOfNulls(size)
        }
    }

}
