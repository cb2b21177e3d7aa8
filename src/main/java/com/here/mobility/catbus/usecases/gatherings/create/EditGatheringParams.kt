/*
 * Parcelable launch params for the edit screen, holding the edit mode and the gathering id.
 */
package com.here.mobility.catbus.usecases.gatherings.create

import android.os.Parcel
import android.os.Parcelable

data class EditGatheringParams(val editMode: EditGatheringMode,
                               val gatheringId: String) : CreateEditGatheringParams(), Parcelable {

    /**
     * The mode is written by its enum name, and createFromParcel must read the fields in this same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(editMode.name)
        parcel.writeString(gatheringId)
    }

    companion object CREATOR : Parcelable.Creator<EditGatheringParams> {
        /**
         * valueOf throws IllegalArgumentException if the stored name matches no EditGatheringMode
         * constant.
         */
        override fun createFromParcel(parcel: Parcel) = EditGatheringParams(
                EditGatheringMode.valueOf(parcel.readString()),
                parcel.readString())

        override fun newArray(size: Int): Array<EditGatheringParams?> {
            return arrayOfNulls<EditGatheringParams?>(size)
        }
    }
}
