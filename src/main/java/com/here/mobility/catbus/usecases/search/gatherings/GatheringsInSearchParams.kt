/*
 * Wraps the Int request id for the gatherings-in-search screen as parcelable request parameters,
 * so the id can travel through a Parcel.
 */
package com.here.mobility.catbus.usecases.search.gatherings

import android.os.Parcel
import android.os.Parcelable

import com.here.mobility.catbus.framework.RequestParams

data class GatheringsInSearchParams(
        override val requestForDataId: Int
) : RequestParams, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(requestForDataId)
    }

    companion object CREATOR : Parcelable.Creator<GatheringsInSearchParams> {
        /**
         * Reads back the single Int that writeToParcel wrote; the read order must match the write
         * order.
         */
        override fun createFromParcel(parcel: Parcel): GatheringsInSearchParams = GatheringsInSearchParams(parcel.readInt())

        override fun newArray(size: Int): Array<GatheringsInSearchParams?> = arrayOfNulls(size)
    }
}
