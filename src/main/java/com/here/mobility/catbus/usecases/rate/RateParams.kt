/*
 * Parcelable params for the rating screen; they hold no fields, only a marker int.
 */
package com.here.mobility.catbus.usecases.rate

import android.os.Parcel
import android.os.Parcelable

import com.here.mobility.catbus.framework.BaseParams

class RateParams : BaseParams {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RateParams> = object : Parcelable.Creator<RateParams> {
            override fun createFromParcel(parcel: Parcel): RateParams? {
                // Returns null when the marker read is zero; writeToParcel always writes 1.
                return if (parcel.readInt() != 0) RateParams() else null
            }
            override fun newArray(size: Int): Array<RateParams?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Marker checked by createFromParcel.
        parcel.writeInt(1)
    }
}
