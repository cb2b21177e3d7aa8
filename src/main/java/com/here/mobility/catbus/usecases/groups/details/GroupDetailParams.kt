/*
 * Parcelable wrapper that carries a group id to the detail screen; writeToParcel writes just
 * groupId, which CREATOR reads back.
 */
package com.here.mobility.catbus.usecases.groups.details

import android.os.Parcel
import android.os.Parcelable

import com.here.mobility.catbus.framework.BaseParams

class GroupDetailParams(
  val groupId: String
) : BaseParams {
  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(groupId)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<GroupDetailParams> = object : Parcelable.Creator<GroupDetailParams> {
      // The !! throws if the parcel yields a null string.
      override fun createFromParcel(source: Parcel) = GroupDetailParams(source.readString()!!)
      override fun newArray(size: Int) = arrayOfNulls<GroupDetailParams>(size)
    }
  }
}
