/*
 * Builds the lists shown in a place search by combining repository streams. Before a query,
 * recentAndCurrentLocation joins the reverse-geocoded user position with fixed placeholder rows
 * and recents. With a query, requestSuggestions zips place results with recents through merge.
 * Every list is capped at MAX_RESULTS, and the two add methods pass selections straight to their
 * repositories.
 */
package com.here.mobility.catbus.usecases.search

import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.data.Suggestion
import com.here.mobility.catbus.core.data.SuggestionType
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.GeocoderRepository
import com.here.mobility.catbus.core.model.places.PlacesRepository
import com.here.mobility.catbus.core.model.places.RecentsRepository

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class SearchInteractor(
    private val placesRepository: PlacesRepository,
    private val geocoderRepository: GeocoderRepository,
    private val recentRepository: RecentsRepository,
    private val featureFlagRepository: FeatureFlagRepository
) {
    /**
     * Placeholder rows are built once per interactor, so each emission reuses the same instances.
     */
    val waitingForLocation =
        buildSuggestionWithoutLocation(SuggestionType.WAITING_FOR_MY_LOCATION)

    val cannotLocate = buildSuggestionWithoutLocation(SuggestionType.CANNOT_LOCATE)

    val setLocationOnMap = buildSuggestionWithoutLocation(SuggestionType.SET_LOCATION_ON_MAP)

    val yourGatherings = buildSuggestionWithoutLocation(SuggestionType.YOUR_GATHERINGS)

    private fun buildSuggestionWithoutLocation(suggestionType: SuggestionType) =
        Suggestion("", "", "", "", "", suggestionType, Location(0.0f, 0.0f))

    /**
     * Wraps the geocoded point of interest as a MY_LOCATION suggestion, keeping its structured
     * address in mobilityAddress.
     */
    private fun getCurrentLocation(location: Location) =
        geocoderRepository.getCurrentUserPoi(location).map { poi ->
            Suggestion(
                poi.id,
                poi.name,
                "",
                poi.formattedAddress,
                "",
                SuggestionType.MY_LOCATION,
                poi.location,
                mobilityAddress = poi.address
            )
        }

    // Recents that also appear in the suggestions go first, then duplicates by id are dropped.
    private fun merge(
        suggestions: List<Suggestion>,
        recents: List<Suggestion>
    ): List<Suggestion> {
        // Recents absent from the suggestions are discarded: suggestions [A, B, C] with recents
        // [C, D] keep only C here.
        val newRecents = recents.filter { recentSuggestion ->
            suggestions.any { it.id == recentSuggestion.id }
        }
        val mergedList = mutableListOf<Suggestion>()
        mergedList.addAll(newRecents)
        mergedList.addAll(suggestions)
        val dedupSet = mutableSetOf<String>()
        // Set.add returns false for an id already seen, so the first copy wins; the example yields
        // [C, A, B].
        return mergedList.filter { dedupSet.add(it.id) }.take(MAX_RESULTS)
    }

    fun addPlaceSuggestion(suggestion: Suggestion) {
        placesRepository.addPlaceSuggestion(suggestion)
    }

    fun addRecentSuggestion(suggestion: Suggestion) {
        recentRepository.addRecent(suggestion)
    }

    /**
     * combineLatest emits again whenever either the location lookup or the recents stream emits,
     * once both have emitted, and the feature flag is read afresh on each emission.
     */
    fun recentAndCurrentLocation(location: Location) = Observable.combineLatest(
        getCurrentLocation(location),
        recentRepository.recents,
        BiFunction<Suggestion, List<Suggestion>, List<Suggestion>> { userLocation, recents ->
            mutableListOf<Suggestion>().run {
                // An empty id from the lookup shows the cannotLocate row instead.
                val userSuggestion = if (userLocation.id.isNotEmpty()) {
                    userLocation
                } else {
                    cannotLocate
                }
                add(userSuggestion)
                add(setLocationOnMap)
                if (featureFlagRepository.isYourGatheringsSearchSuggestionEnabled()) {
                    add(yourGatherings)
                }
                addAll(recents)
                // The sort is stable and true ranks above false, so MY_LOCATION items move to the
                // front while the rest keep their order; recents past the cap are cut.
                toList()
                    .sortedByDescending { it.resultType == SuggestionType.MY_LOCATION }
                    .take(MAX_RESULTS)
            }
        }
    )

    fun requestRecents() = recentRepository.recents.map { recents -> recents.take(MAX_RESULTS) }

    /**
     * zip pairs the n-th place result with the n-th recents emission, so a recents update on its
     * own emits nothing.
     */
    fun requestSuggestions(query: String, queryLocation: Location) = Observable.zip(
        placesRepository.requestSuggestions(query, queryLocation),
        recentRepository.recents,
        BiFunction<List<Suggestion>, List<Suggestion>, List<Suggestion>> { suggestion, recents ->
            merge(suggestion, recents)
        }
    )

    companion object {
        const val MAX_RESULTS = 20
    }
}
