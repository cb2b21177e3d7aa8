/*
 * Kinds of suggestion; only PLACE, ADDRESS and QUERY carry lower-case JSON names.
 */
package com.here.mobility.catbus.core.data

import com.squareup.moshi.Json

enum class SuggestionType {
    @Json(name = "place") PLACE,
    @Json(name = "address") ADDRESS,
    @Json(name = "query") QUERY,
    MY_LOCATION,
    WAITING_FOR_MY_LOCATION,
    CANNOT_LOCATE,
    SET_LOCATION_ON_MAP,
    YOUR_GATHERINGS
}
