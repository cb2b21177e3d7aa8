/*
 * Closed set of parcelable search outcomes, all exposing placeId so callers can read the place
 * without checking the case; Gathering also carries gatheringId.
 */
package com.here.mobility.catbus.usecases.search

import android.os.Parcelable
import com.here.mobility.catbus.framework.Result
import kotlinx.android.parcel.Parcelize

sealed class SearchResult : Result {
    abstract val placeId: String

    @Parcelize
    data class CurrentPosition(override val placeId: String) : SearchResult(), Parcelable

    @Parcelize
    data class Place(override val placeId: String) : SearchResult(), Parcelable

    @Parcelize
    data class Gathering(val gatheringId: String, override val placeId: String) : SearchResult(), Parcelable
}
