/*
 * Keeps a most-recent-first list of place suggestions in memory, loaded once at construction from
 * JSON stored in Persistence under one key. After every add or clear it rewrites that JSON, so the
 * stored copy follows the in-memory list.
 */
package com.here.mobility.catbus.model.places

import com.here.mobility.catbus.core.data.Suggestion
import com.here.mobility.catbus.core.data.SuggestionType
import com.here.mobility.catbus.core.model.places.RecentsRepository
import com.here.mobility.catbus.core.utils.Persistence
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Observable

class DeviceRecentsRepository(private val persistence: Persistence, parser: Moshi) :
    RecentsRepository {

    companion object {
        private const val RECENT_SUGGESTIONS_KEY = "suggestions"
    }

    private val parserAdapter: JsonAdapter<List<Suggestion>> = parser.adapter(
        Types.newParameterizedType(
            List::class.java,
            Suggestion::class.java
        )
    )

    private fun getSavedRecents(): MutableList<Suggestion> {
        // The "[]" default makes a first run load an empty list, and orEmpty covers a null parse
        // result.
        val json = persistence.getString(RECENT_SUGGESTIONS_KEY, "[]")
        return parserAdapter.fromJson(json).orEmpty().toMutableList()
    }

    private fun saveRecents() {
        val json = parserAdapter.toJson(recents)
        persistence.putString(RECENT_SUGGESTIONS_KEY, json)
    }

    override fun getRecents(): Observable<List<Suggestion>> {
        return Observable.just(recents)
    }

    override fun addRecent(suggestion: Suggestion) {
        // Removing an earlier entry with the same id means that re-adding a place moves it to the
        // front instead of duplicating it.
        val sameItem = recents.firstOrNull { it.id == suggestion.id }
        sameItem?.let { recents.remove(it) }

        // A MY_LOCATION suggestion is stored with the ADDRESS type.
        val recentSuggestion = if (suggestion.resultType == SuggestionType.MY_LOCATION)
            suggestion.copy(resultType = SuggestionType.ADDRESS)
        else
            suggestion

        recents.add(0, recentSuggestion)

        // Trims from the tail, so the oldest entries go first. For example, with 40 entries,
        // adding a new id gives 41, and removeAt(40) drops the last one.
        while (recents.size > MAX_CAPACITY) {
            recents.removeAt(MAX_CAPACITY)
        }

        saveRecents()

    }

    override fun clearRecents() {
        recents.clear()
        saveRecents()
    }

    override fun getRecent(placeId: String): Suggestion? {
        return recents.firstOrNull { it.id == placeId }
    }

    /**
     * This must stay declared after parserAdapter. Properties initialise in declaration order, and
     * getSavedRecents reads parserAdapter.
     */
    private val recents: MutableList<Suggestion> = getSavedRecents()
}
