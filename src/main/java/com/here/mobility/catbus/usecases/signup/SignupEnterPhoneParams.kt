/*
 * Arguments for the phone step, carried in a Parcel as two strings and a flag stored as an int.
 * The nested Creator rebuilds them by reading in the same order they were written.
 */
package com.here.mobility.catbus.usecases.signup

import android.os.Parcel
import android.os.Parcelable
import com.here.mobility.catbus.framework.BaseParams

class SignupEnterPhoneParams(
    val countryCode: String = "",
    val phone: String = "",
    val showNotAuthenticatedMsg: Boolean = false
) : BaseParams,
    Parcelable {

    /**
     * Opens the phone step after the session was lost, telling the user so.
     */
    constructor(isNotAuthenticated: Boolean) : this(showNotAuthenticatedMsg = isNotAuthenticated)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(phone)
        // The flag is written as 1 or 0, and reading treats any non-zero value as true.
        parcel.writeInt(1.takeIf { showNotAuthenticatedMsg } ?: 0)
    }

    class Creator : Parcelable.Creator<SignupEnterPhoneParams> {

        override fun createFromParcel(parcel: Parcel): SignupEnterPhoneParams {
            // Reads must follow write order. The non-null string properties are never written as
            // null, so the !! checks hold.
            return SignupEnterPhoneParams(
                countryCode = parcel.readString()!!,
                phone = parcel.readString()!!,
                showNotAuthenticatedMsg = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SignupEnterPhoneParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignupEnterPhoneParams> = Creator()
    }
}
