/*
 * Parcelable params with no fields: `writeToParcel` writes only the marker int 1, and `CREATOR`
 * reads one int, giving null for 0 and a new instance for any other value.
 */
package com.here.mobility.catbus.usecases.gatherings.create

import android.os.Parcel
import android.os.Parcelable
import com.here.mobility.catbus.framework.BaseParams

open class CreateEditGatheringParams : BaseParams {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @Suppress("VariableNaming")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateEditGatheringParams> {
            override fun createFromParcel(p: Parcel): CreateEditGatheringParams? = if (p.readInt() == 0) null else CreateEditGatheringParams()
            override fun newArray(size: Int): Array<CreateEditGatheringParams?> = arrayOfNulls(size)
        }
    }
}
