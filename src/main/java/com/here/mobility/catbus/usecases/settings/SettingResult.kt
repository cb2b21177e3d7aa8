/*
 * Parcelable pair made of the chosen option id and its label resource, passed to
 * SettingListActions when the user selects a row.
 */
package com.here.mobility.catbus.usecases.settings

import android.os.Parcel
import android.os.Parcelable

import com.here.mobility.catbus.framework.Result

data class SettingResult(
    val result: Int,
    val labelResource: Int
) : Result {
    override fun describeContents(): Int = 0
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The fields are written in the order result, then labelResource; createFromParcel reads
        // them in the same order, or they would swap.
        parcel.writeInt(result)
        parcel.writeInt(labelResource)
    }

    companion object CREATOR : Parcelable.Creator<SettingResult> {
        override fun createFromParcel(source: Parcel): SettingResult = with(source) {
            SettingResult(readInt(), readInt())
        }

        override fun newArray(size: Int): Array<SettingResult?> = arrayOfNulls(size)
    }
}
