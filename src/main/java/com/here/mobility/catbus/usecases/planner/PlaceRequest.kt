/*
 * A parcelable sealed hierarchy naming which place the planner should fill in: none, the current
 * location, an edit of a chosen gathering or place, or a gathering or address by id.
 */
package com.here.mobility.catbus.usecases.planner

import android.os.Parcelable
import com.here.mobility.catbus.core.data.Poi
import kotlinx.android.parcel.Parcelize

sealed class PlaceRequest(): Parcelable {

    @Parcelize
    object None: PlaceRequest()

    @Parcelize
    object CurrentLocation: PlaceRequest()

    /**
     * Edit variants carry the full Poi already chosen, whereas the top-level Gathering and Address
     * carry only an id.
     */
    sealed class Edit(): PlaceRequest() {

        @Parcelize
        data class Gathering(val gatheringId: String, val name: String, val poi: Poi): Edit()

        @Parcelize
        data class Place(val poi: Poi): Edit()
    }

    @Parcelize
    data class Gathering(val id: String): PlaceRequest()


    @Parcelize
    data class Address(val id: String): PlaceRequest()
}
