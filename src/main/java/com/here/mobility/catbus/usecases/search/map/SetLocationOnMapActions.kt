/*
 * Extends the common view-model actions with one callback that receives a suggestion together with
 * a request id.
 */
package com.here.mobility.catbus.usecases.search.map

import com.here.mobility.catbus.core.data.Suggestion
import com.here.mobility.catbus.usecases.main.ViewModelCommonAction

interface SetLocationOnMapActions : ViewModelCommonAction {
    fun onLocationSetOnMap(requestId: Int, suggestion: Suggestion)
}
