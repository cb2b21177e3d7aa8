/*
 * Wraps the suggestion list that PlacesApi.getSuggestions returns under "results".
 */
package com.here.mobility.catbus.core.model.places

import com.here.mobility.catbus.core.data.Suggestion

data class SuggestionsResponse(val results: List<Suggestion>)
