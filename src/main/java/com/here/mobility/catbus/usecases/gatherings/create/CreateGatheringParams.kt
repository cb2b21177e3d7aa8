/*
 * Parcelable params for creating a gathering, with a place id, invited users, and optional picture
 * id and title. `writeToParcel` replaces the base class's marker int and writes `placeId`, the
 * invitee count, each `User`, `pictureId` and `title`. `CREATOR` reads them back in that same
 * order, so both sides must change together.
 */
package com.here.mobility.catbus.usecases.gatherings.create

import android.os.Parcel
import android.os.Parcelable
import com.here.mobility.catbus.core.data.User

data class CreateGatheringParams(val placeId: String,
                                 val invited: List<User>,
                                 val pictureId: String? = null,
                                 val title: String? = null) : CreateEditGatheringParams(), Parcelable {
    companion object {

        @Suppress("VariableNaming")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateGatheringParams> {
            override fun createFromParcel(parcel: Parcel): CreateGatheringParams {
                val placeId = parcel.readString()
                val invited = mutableListOf<User>()

                // The count is read once to build the range, then that many users are read.
                for (i in 0 until parcel.readInt()) {
                    invited.add(parcel.readParcelable<User>(CreateGatheringParams::class.java.classLoader))
                }

                // `pictureId` is read before `title`, matching the write order.
                return CreateGatheringParams(placeId, invited, parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<CreateGatheringParams?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.placeId)
        parcel.writeInt(this.invited.size)
        this.invited.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(this.pictureId)
        parcel.writeString(this.title)
    }
}
