/*
 * Parcelable parameters that hold no state. A single int marker written to the parcel decides, on
 * reading, whether an instance comes back.
 */
package com.here.mobility.catbus.usecases.welcome

import android.os.Parcel
import android.os.Parcelable

import com.here.mobility.catbus.framework.BaseParams

class WelcomeParams : BaseParams {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<WelcomeParams> {
        override fun createFromParcel(parcel: Parcel): WelcomeParams? {
            // A written 1 reads back as a new instance, and a zero yields null.
            return if (parcel.readInt() != 0) WelcomeParams() else null
        }

        override fun newArray(size: Int): Array<WelcomeParams?> {
            return arrayOfNulls(size)
        }
    }

}
