/*
 * Carries the optional PIN code for the PIN step through a Parcel. writeToParcel writes the single
 * string, and CREATOR reads it back in the same position, so the two must change together.
 */
package com.here.mobility.catbus.usecases.signup

import android.os.Parcel
import android.os.Parcelable
import com.here.mobility.catbus.framework.BaseParams

data class SignupEnterPinCodeParams(private val pinCode: String? = null) : BaseParams {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pinCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignupEnterPinCodeParams> = object : Parcelable.Creator<SignupEnterPinCodeParams> {
            override fun newArray(size: Int): Array<SignupEnterPinCodeParams?> = arrayOfNulls(size)

            // readString may give null, which fits the nullable field.
            override fun createFromParcel(source: Parcel): SignupEnterPinCodeParams = SignupEnterPinCodeParams(
                source.readString()
            )
        }
    }
}
