/*
 * Launch params for the feedback screen, carrying the chosen FeedbackItem through a Parcel.
 */
package com.here.mobility.catbus.usecases.rate

import android.os.Parcel
import android.os.Parcelable

import com.here.mobility.catbus.framework.BaseParams

class FeedbackParams(val feedbackItem: FeedbackItem): BaseParams {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackParams> = object : Parcelable.Creator<FeedbackParams> {
            override fun createFromParcel(parcel: Parcel): FeedbackParams = FeedbackParams(FeedbackItem.valueOf(parcel.readString()))

            override fun newArray(size: Int): Array<FeedbackParams?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the constant's name; createFromParcel reads it back with valueOf, which throws if the
     * name no longer matches a constant.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(feedbackItem.name)
    }
}
