/*
 * Parcelable parameters for the gatherings screen, carrying no fields. writeToParcel stores a
 * single 1 as a presence marker, and the Creator rebuilds an instance when it reads a nonzero int
 * and returns null when it reads 0.
 */
package com.here.mobility.catbus.usecases.gatherings

import android.os.Parcel
import android.os.Parcelable

import com.here.mobility.catbus.framework.BaseParams

class GatheringParams : BaseParams {

    constructor()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<GatheringParams> {
        override fun createFromParcel(source: Parcel) = if (source.readInt() != 0) GatheringParams() else null
        override fun newArray(size: Int): Array<GatheringParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = GatheringParams.Creator()
    }
}
