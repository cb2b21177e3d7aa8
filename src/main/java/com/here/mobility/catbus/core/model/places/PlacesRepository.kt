/*
 * Declares place lookups by id, text search near a Location, and ways to seed the repository with
 * suggestions, POIs and ride stops.
 */
package com.here.mobility.catbus.core.model.places

import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.data.MobilityAddress
import com.here.mobility.catbus.core.data.Place
import com.here.mobility.catbus.core.data.Poi
import com.here.mobility.catbus.core.data.RideStop
import com.here.mobility.catbus.core.data.Suggestion
import io.reactivex.Observable

/**
 * Lookups return Observable streams, while the has* checks answer at once.
 */
interface PlacesRepository {

    fun requestPlace(placeId: String): Observable<Place>

    fun hasPlace(id: String): Boolean

    /**
     * Each emission carries a whole List of suggestions, not single items.
     */
    fun requestSuggestions(query: String, location: Location): Observable<List<Suggestion>>

    fun requestAddressDetails(placeId: String): Observable<MobilityAddress>

    fun hasAddressForPlaceId(placeId: String): Boolean

    /**
     * These add methods return Unit, so callers get no sign of whether an entry was kept.
     */
    fun addPlaceSuggestion(suggestion: Suggestion)

    fun addPoiToCache(poi: Poi)

    fun addStopToCache(stop: RideStop)
}
