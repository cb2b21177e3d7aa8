/*
 * Gives the gatherings page two parcelable parameter variants, MyPage and ExplorePage, which carry
 * no fields, so the type alone tells which page to open. Each writes a single int to the parcel,
 * and its Creator reads it back. The Creator rebuilds the instance when the int is nonzero and
 * returns null otherwise, so the read must match the write one-for-one.
 */
package com.here.mobility.catbus.usecases.gatherings.page

import android.os.Parcel
import android.os.Parcelable
import com.here.mobility.catbus.framework.BaseParams

sealed class GatheringPageParams : BaseParams {
    class MyPage : GatheringPageParams() {
        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        // Non-null marker, checked again in createFromParcel
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<MyPage> {
            override fun createFromParcel(parcel: Parcel): MyPage? {
                return if (parcel.readInt() != 0) MyPage() else null
            }

            override fun newArray(size: Int): Array<MyPage?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MyPage> = Creator()
        }
    }

    class ExplorePage : GatheringPageParams() {
        override fun describeContents(): Int {
            return 0
        }

        // Non-null marker, checked again in createFromParcel
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<ExplorePage> {
            override fun createFromParcel(parcel: Parcel): ExplorePage? {
                return if (parcel.readInt() != 0) ExplorePage() else null
            }

            override fun newArray(size: Int): Array<ExplorePage?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExplorePage> = Creator()
        }
    }
}
