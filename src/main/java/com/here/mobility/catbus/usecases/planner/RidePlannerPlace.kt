/*
 * Sealed, parcelable model of one ride end: nothing chosen, an address, the current location, or a
 * gathering with an id and name; each exposes a poi, which only None leaves null.
 */
package com.here.mobility.catbus.usecases.planner

import android.os.Parcelable

import com.here.mobility.catbus.core.data.Poi

import kotlinx.android.parcel.Parcelize

sealed class RidePlannerPlace : Parcelable {
    abstract val poi: Poi?

    @Parcelize object None : RidePlannerPlace() {
        override val poi: Poi? = null
    }
    @Parcelize data class Address(override val poi: Poi) : RidePlannerPlace()
    @Parcelize data class CurrentLocation(override val poi: Poi) : RidePlannerPlace()
    @Parcelize data class Gathering(
        val id: String,
        val name: String,
        override val poi: Poi
    ) : RidePlannerPlace()
}
