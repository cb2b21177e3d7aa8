/*
 * Parcelable title and link for the info screen. writeToParcel writes title then link, and Creator
 * reads them back in that same order; changing the order on only one side would swap the two
 * fields. A null string read back makes !! throw NullPointerException.
 */
package com.here.mobility.catbus.usecases.about

import android.os.Parcel
import android.os.Parcelable
import com.here.mobility.catbus.framework.BaseParams

class InfoParams(val title: String, val link: String): BaseParams {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(link)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfoParams> = Creator()
    }

    class Creator : Parcelable.Creator<InfoParams> {
        override fun createFromParcel(parcel: Parcel): InfoParams =
                InfoParams(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<InfoParams?> {
            return arrayOfNulls(size)
        }
    }

}
