/*
 * Parcelable parameters that carry no fields. writeToParcel stores only the int 1, and the CREATOR
 * builds a fresh instance when it reads a nonzero int and returns null when it reads 0.
 */
package com.here.mobility.catbus.usecases.rides

import android.os.Parcel
import android.os.Parcelable

import com.here.mobility.catbus.framework.BaseParams

internal class MyRidesListParams : BaseParams {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = object : Parcelable.Creator<MyRidesListParams> {

            override fun createFromParcel(source: Parcel): MyRidesListParams? {
                return if (source.readInt() != 0) MyRidesListParams() else null

            }

            override fun newArray(size: Int): Array<MyRidesListParams?> {
                return arrayOfNulls(size)
            }

        }
    }
}
