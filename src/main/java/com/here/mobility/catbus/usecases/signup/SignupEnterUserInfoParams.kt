/*
 * Carries the optional full name for the user info step through a Parcel. The fragment reads it as
 * initParams.fullName when the user submits. writeToParcel writes one string and createFromParcel
 * reads it back.
 */
package com.here.mobility.catbus.usecases.signup

import android.os.Parcel
import android.os.Parcelable
import com.here.mobility.catbus.framework.BaseParams

class SignupEnterUserInfoParams(val fullName: String? = null) : BaseParams {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fullName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignupEnterUserInfoParams> = object : Parcelable.Creator<SignupEnterUserInfoParams> {
            override fun newArray(size: Int): Array<SignupEnterUserInfoParams?> = arrayOfNulls(size)

            // The one readString matches the one writeString, and a null name comes back as null.
            override fun createFromParcel(source: Parcel): SignupEnterUserInfoParams = SignupEnterUserInfoParams(
                source.readString()
            )
        }
    }
}
