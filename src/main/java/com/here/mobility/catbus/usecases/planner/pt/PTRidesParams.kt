/*
 * Parcelable that carries no data for the public transport screen. Writing stores only one marker
 * int, which is read back to recreate an empty instance.
 */
package com.here.mobility.catbus.usecases.planner.pt

import android.os.Parcel
import android.os.Parcelable
import com.here.mobility.catbus.framework.BaseParams

class PTRidesParams() : BaseParams {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<PTRidesParams> {
        // A non-zero marker means an instance was written
        override fun createFromParcel(`in`: Parcel): PTRidesParams? {
            val populated = `in`.readInt()
            // A zero marker yields null instead of an instance.
            return if (populated != 0) PTRidesParams()
            else null
        }

        override fun newArray(size: Int) = arrayOfNulls<PTRidesParams>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PTRidesParams> = Creator()
    }
}
