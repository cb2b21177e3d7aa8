/*
 * Models one search suggestion read by Moshi from the JSON names in its annotations, and turns a
 * Poi into the same shape. When vicinity text is missing, it falls back to the title, and the
 * escaped getters pass the resolved text through inlineWithCommas.
 */
package com.here.mobility.catbus.core.data

import com.here.mobility.catbus.core.extensions.inlineWithCommas
import com.squareup.moshi.Json

data class Suggestion(
    /** A unique identifier for the search result. */
    @Json(name = "id")
    val id: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "highlightedTitle")
    val highlightedTitle: String,

    @Json(name = "vicinity")
    val vicinityInternal: String?,

    @Json(name = "highlightedVicinity")
    val highlightedVicinityInternal: String?,

    /** The type of search result being returned, such as a place or an address. */
    @Json(name = "resultType")
    val resultType: SuggestionType,

    @Json(name = "position")
    val position: Location,

    @Json(name = "href")
    val href: String? = null,

    val mobilityAddress: MobilityAddress? = null
) {
    /**
     * The fallback chain runs from highlighted vicinity to vicinity to title, so a suggestion
     * titled Cafe with both vicinities null yields Cafe.
     */
    private val highlightedVicinity: String get() = highlightedVicinityInternal ?: vicinity
    val vicinity: String get() = vicinityInternal ?: title
    /**
     * Computed again on every read, not stored.
     */
    val escapedHighlightedVicinity get() = highlightedVicinity.inlineWithCommas()
    val escapedVicinity get() = vicinity.inlineWithCommas()
}

/**
 * Uses the name for both titles and formattedAddress for both vicinities, and always marks the
 * result as ADDRESS.
 */
fun Poi.toSuggestion() = Suggestion(
    id = id,
    title = name,
    highlightedTitle = name,
    vicinityInternal = formattedAddress,
    highlightedVicinityInternal = formattedAddress,
    resultType = SuggestionType.ADDRESS,
    position = location,
    mobilityAddress = address
)
