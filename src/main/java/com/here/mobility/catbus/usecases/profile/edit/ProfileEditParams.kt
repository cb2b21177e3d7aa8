/*
 * Carries the starting name into the profile edit screen as a Parcelable; writeToParcel and
 * createFromParcel must keep the same single-string layout, because the name is read back in the
 * order it was written.
 */
package com.here.mobility.catbus.usecases.profile.edit

import android.os.Parcel
import android.os.Parcelable
import com.here.mobility.catbus.framework.BaseParams

data class ProfileEditParams(val name: String) : BaseParams {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileEditParams> = object : Parcelable.Creator<ProfileEditParams> {
            override fun createFromParcel(parcel: Parcel) =
                ProfileEditParams(parcel.readString())

            override fun newArray(size: Int): Array<ProfileEditParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
