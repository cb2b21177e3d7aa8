/*
 * Parcelable parameters with no fields for the groups list screen; a single int marker is written
 * and then checked on restore.
 */
package com.here.mobility.catbus.usecases.groups

import android.os.Parcel
import android.os.Parcelable

import com.here.mobility.catbus.framework.BaseParams

class GroupsListParams : BaseParams {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<GroupsListParams?> {
        override fun createFromParcel(parcel: Parcel): GroupsListParams? {
            // A zero marker yields null instead of an instance; writeToParcel always writes 1.
            return if (parcel.readInt() != 0) GroupsListParams() else null
        }

        override fun newArray(size: Int): Array<GroupsListParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupsListParams?> = Creator()
    }
}
