/*
 * Parcelable with no fields that writes a single 1 as a presence marker.
 */
package com.here.mobility.catbus.framework

import android.os.Parcel
import android.os.Parcelable

class EmptyParams : BaseParams {

    class Creator : android.os.Parcelable.Creator<EmptyParams> {
        override fun createFromParcel(input: Parcel): EmptyParams? =
            if (input.readInt() != 0) {
                EmptyParams()
            } else {
                null
            }

        override fun newArray(size: Int): Array<EmptyParams?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyParams> = Creator()
    }

    /**
     * This is only needed to satisfy Parcelable.
     */
    override fun describeContents(): Int = 0

    /**
     * This is only needed to satisfy Parcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
