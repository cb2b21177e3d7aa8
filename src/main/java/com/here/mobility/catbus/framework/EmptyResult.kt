/*
 * Result with no fields that parcels as a lone 1 marker so it can be passed through a Parcel.
 */
package com.here.mobility.catbus.framework

import android.os.Parcel
import android.os.Parcelable

class EmptyResult : Result {

    class Creator : Parcelable.Creator<EmptyResult> {
        override fun createFromParcel(input: Parcel): EmptyResult? =
            if (input.readInt() != 0) {
                EmptyResult()
            } else {
                null
            }

        override fun newArray(size: Int): Array<EmptyResult?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, the form Parcelable unmarshalling looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyResult> = Creator()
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
