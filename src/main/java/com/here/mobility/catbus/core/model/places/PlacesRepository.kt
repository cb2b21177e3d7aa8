package com.here.mobility.catbus.core.model.places

import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.data.MobilityAddress
import com.here.mobility.catbus.core.data.Place
import com.here.mobility.catbus.core.data.Poi
import com.here.mobility.catbus.core.data.RideStop
import com.here.mobility.catbus.core.data.Suggestion
import io.reactivex.Observable as k

/**
 * Lookups return k streams, while the has* checks answer at once.
 */
interface PlacesRepository {

    fun requestPlace(placeId: String): k<Place>

    fun hasPlace(id: String): Boolean

    fun requestSuggestions(query: String, location: Location): k<List<Suggestion>>

    fun requestAddressDetails(placeId: String): k<MobilityAddress>

    fun hasAddressForPlaceId(placeId: String): Boolean

    fun addPlaceSuggestion(suggestion: Suggestion)

    fun addPoiToCache(poi: Poi)

    fun addStopToCache(stop: RideStop)
}
