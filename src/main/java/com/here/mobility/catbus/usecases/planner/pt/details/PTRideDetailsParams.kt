/*
 * Launch parameters for the details screen, flattened into a Parcel and rebuilt from it.
 * writeToParcel writes the route first and the ETA after, and createFromParcel reads them back in
 * that same order.
 */
package com.here.mobility.catbus.usecases.planner.pt.details

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.here.mobility.catbus.framework.BaseParams
import com.here.mobility.catbus.usecases.planner.pt.PublicRouteData

class PTRideDetailsParams(val publicRoute: PublicRouteData, val eta: CharSequence) : BaseParams {
    companion object CREATOR :Parcelable.Creator<PTRideDetailsParams> {
        override fun createFromParcel(input: Parcel): PTRideDetailsParams {
            return PTRideDetailsParams(
                    PublicRouteData.CREATOR.createFromParcel(input),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(input)
            )
        }
        override fun newArray(size: Int): Array<PTRideDetailsParams?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        publicRoute.also {
            // The route's own writer adds its fields in place with no class header, so reading
            // must call PublicRouteData.CREATOR directly.
            it.writeToParcel(parcel, 0)
        }
        eta.also {
            TextUtils.writeToParcel(it, parcel, 0)
        }
    }
}
