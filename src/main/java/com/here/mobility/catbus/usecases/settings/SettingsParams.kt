/*
 * The params hold no fields. The parcel stores a single marker int, which is always one when
 * written. Reading a nonzero marker gives new params, and reading zero gives null.
 */
package com.here.mobility.catbus.usecases.settings

import android.os.Parcel
import android.os.Parcelable

import com.here.mobility.catbus.framework.BaseParams

class SettingsParams : BaseParams {

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // This marker is the value that createFromParcel checks.
    parcel.writeInt(1)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SettingsParams> = SettingsParams.Creator()
  }

  class Creator : Parcelable.Creator<SettingsParams> {

    override fun createFromParcel(parcel: Parcel): SettingsParams? {
      return parcel.readInt().let {
        if (it != 0) {
          SettingsParams()
        } else {
          null
        }
      }
    }

    override fun newArray(size: Int): Array<SettingsParams?> {
      return arrayOfNulls(size)
    }
  }
}
