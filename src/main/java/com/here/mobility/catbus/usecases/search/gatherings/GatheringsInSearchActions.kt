/*
 * Actions the search view model hands off: opening a chosen gathering under a request id, or
 * starting a new one.
 */
package com.here.mobility.catbus.usecases.search.gatherings

import com.here.mobility.catbus.usecases.main.ViewModelCommonAction

interface GatheringsInSearchActions : ViewModelCommonAction {
    fun onGatheringInSearchSelected(requestId: Int, gatheringId: String, placeId: String)
    fun onCreateNewGatheringClicked()
}
