/*
 * Carries the starting user location and the request id into the set-location screen as Parcelable
 * params. The location is written first and the id second, and createFromParcel reads them back in
 * that same order.
 */
package com.here.mobility.catbus.usecases.search.map

import android.os.Parcel
import android.os.Parcelable

import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.framework.RequestParams

data class SetLocationOnMapParams(val userLocation: Location, override val requestForDataId: Int) : RequestParams {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			writeParcelable(userLocation, flags)
			writeInt(requestForDataId)
		}
	}

	companion object CREATOR : Parcelable.Creator<SetLocationOnMapParams> {
		/**
		 * This class's class loader is passed to readParcelable so that the Location type can be
		 * resolved when the params are restored.
		 */
		override fun createFromParcel(parcel: Parcel) = with(parcel) {
			SetLocationOnMapParams(
				userLocation = readParcelable(SetLocationOnMapParams::class.java.classLoader),
				requestForDataId = readInt()
			)
		}

		override fun newArray(size: Int): Array<SetLocationOnMapParams?> = arrayOfNulls(size)
	}
}
