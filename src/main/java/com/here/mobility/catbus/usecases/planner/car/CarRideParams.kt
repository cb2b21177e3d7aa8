/*
 * Carries RidePlannerParams to the car ride screen through a Parcel: the only field is written as
 * a nested Parcelable and read back with this class's class loader.
 */
package com.here.mobility.catbus.usecases.planner.car

import android.os.Parcel
import android.os.Parcelable

import com.here.mobility.catbus.framework.BaseParams
import com.here.mobility.catbus.usecases.planner.RidePlannerParams

data class CarRideParams(val plannerParams: RidePlannerParams) : BaseParams, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(plannerParams, flags)
    }

    class Creator : Parcelable.Creator<CarRideParams> {
        override fun createFromParcel(parcel: Parcel): CarRideParams {
            return CarRideParams(parcel.readParcelable(CarRideParams::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<CarRideParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarRideParams> = Creator()
    }
}
