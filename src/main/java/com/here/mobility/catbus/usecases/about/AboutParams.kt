/*
 * Parcelable parameters for the about screen, with no fields of their own. writeToParcel stores
 * the int 1 as a marker. Creator reads it back and returns a new AboutParams for any non-zero
 * value, or null when the value is 0.
 */
package com.here.mobility.catbus.usecases.about

import android.os.Parcel
import android.os.Parcelable
import com.here.mobility.catbus.framework.BaseParams

class AboutParams: BaseParams {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AboutParams> = Creator()
    }

    class Creator : Parcelable.Creator<AboutParams> {
        override fun createFromParcel(parcel: Parcel): AboutParams? {
            return if (0 != parcel.readInt())
                AboutParams()
            else null
        }

        override fun newArray(size: Int): Array<AboutParams?> {
            return arrayOfNulls(size)
        }
    }
}
