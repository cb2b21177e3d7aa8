/*
 * Request parameters for a search, covering either all suggestions or suggestions without
 * gatherings.
 */
package com.here.mobility.catbus.usecases.search

import com.here.mobility.catbus.framework.RequestParams

import kotlinx.android.parcel.Parcelize

sealed class SearchParams : RequestParams {
    @Parcelize
    class AllSuggestions(
        val query: String = "",
        override val requestForDataId: Int
    ) : SearchParams()

    /**
     * Only this variant is a data class, so it compares by value.
     */
    @Parcelize
    data class WithoutGatherings(
        val query: String = "",
        override val requestForDataId: Int
    ) : SearchParams()
}
