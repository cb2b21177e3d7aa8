/*
 * Holds the state of one flow (params, the last data-request id, its id, group and optional
 * result) and lets Android pass it between components through a Parcel.
 */
package com.here.mobility.catbus.framework

import android.os.Parcel
import android.os.Parcelable

const val NO_GROUP = "NO_GROUP"
const val NO_ID = "NO_ID"
/**
 * Default lastRequestForDataId, meaning no data request has been recorded yet.
 */
const val REQUEST_NO_DATA = -1

data class FlowData (
    var params: BaseParams = EmptyParams(),
    var paramsUpdatedByRequest: Boolean = false,
    var lastRequestForDataId: Int = REQUEST_NO_DATA,
    var id: String = NO_ID,
    var group: String = NO_GROUP,
    var result: Result? = null) : Parcelable {

    /**
     * Joins id and group with '#', so defaults give "NO_ID#NO_GROUP".
     */
    fun tag(): String = "$id#$group"

    class Creator : Parcelable.Creator<FlowData> {
        /**
         * Reads fields in exactly the order writeToParcel writes them; params, id and group must
         * be non-null, while result may be null.
         */
        override fun createFromParcel(parcel: Parcel) = FlowData(
            parcel.readParcelable<BaseParams>(FlowData::class.java.classLoader)!!,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<Result>(FlowData::class.java.classLoader))

        override fun newArray(size: Int): Array<FlowData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlowData> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(params, flags)
        // The Boolean is stored as 1 or 0 and read back as not equal to 0.
        parcel.writeInt(if (paramsUpdatedByRequest) 1 else 0)
        parcel.writeInt(lastRequestForDataId)
        parcel.writeString(id)
        parcel.writeString(group)
        parcel.writeParcelable(result, flags)
    }
}
