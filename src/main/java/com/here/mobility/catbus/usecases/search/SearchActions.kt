/*
 * Declares the callbacks, added to those of ViewModelCommonAction, for a refused permission and
 * for choosing a search row, your gatherings or set-on-map; the last three carry a request id.
 */
package com.here.mobility.catbus.usecases.search

import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.usecases.main.ViewModelCommonAction

interface SearchActions : ViewModelCommonAction {

    fun onPermissionNotGrantedInSearch()

    fun onSearchResultSelected(result: SearchResult, requestForDataId: Int)

    fun onYourGatheringsSelected(requestId: Int)

    fun onSetLocationOnMapSelected(requestId: Int, currentLocation: Location)
}
