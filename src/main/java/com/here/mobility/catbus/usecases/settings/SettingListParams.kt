/*
 * Parcelable request holding one Int, which SettingListViewModel matches against SettingType codes
 * to choose the list it shows.
 */
package com.here.mobility.catbus.usecases.settings

import android.os.Parcel
import android.os.Parcelable

import com.here.mobility.catbus.framework.RequestParams

class SettingListParams(
    override val requestForDataId: Int
) : RequestParams {
    override fun describeContents(): Int = 0
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Exactly one int is written, and createFromParcel reads exactly one int back.
        parcel.writeInt(requestForDataId)
    }

    companion object CREATOR : Parcelable.Creator<SettingListParams> {
        override fun createFromParcel(source: Parcel): SettingListParams = with(source) {
            SettingListParams(readInt())
        }

        override fun newArray(size: Int): Array<SettingListParams?> = arrayOfNulls(size)
    }
}
