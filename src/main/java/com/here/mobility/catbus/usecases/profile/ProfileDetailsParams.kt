/*
 * Parcelable params with no fields: writeToParcel stores a single 1 as a presence marker, and
 * CREATOR rebuilds an instance when it reads a non-zero int.
 */
package com.here.mobility.catbus.usecases.profile

import android.os.Parcel
import android.os.Parcelable

import com.here.mobility.catbus.framework.BaseParams

class ProfileDetailsParams : BaseParams {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfileDetailsParams?> {
            override fun createFromParcel(parcel: Parcel): ProfileDetailsParams? {
                // A zero read yields null instead of an instance.
                return if (parcel.readInt() != 0) {
                    ProfileDetailsParams()
                } else null
            }

            override fun newArray(size: Int): Array<ProfileDetailsParams?> {
                return arrayOfNulls(size)
            }
        }
    }

}
