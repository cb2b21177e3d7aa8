/*
 * Serves place data from two in-memory maps: suggestions by id, and ride stops keyed by their poi
 * id. Callers and network responses fill these maps, and PlacesService is called only for missing
 * data. Lookups check suggestions before stops. Address details fetched through an href are
 * written back into the suggestion cache, so later calls for the same id resolve without the
 * network.
 */
package com.here.mobility.catbus.model.places

import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.data.MobilityAddress
import com.here.mobility.catbus.core.data.Place
import com.here.mobility.catbus.core.data.Poi
import com.here.mobility.catbus.core.data.RideStop
import com.here.mobility.catbus.core.data.Suggestion
import com.here.mobility.catbus.core.data.toPlace
import com.here.mobility.catbus.core.data.toSuggestion
import com.here.mobility.catbus.core.model.network.ApiFactory
import com.here.mobility.catbus.core.model.places.PlacesRepository
import io.reactivex.Observable
import java.util.LinkedHashMap

class OnlinePlacesRepository(apiFactory: ApiFactory) : PlacesRepository {

    private val cache: MutableMap<String, Suggestion> = LinkedHashMap()
    private val stopsCache: MutableMap<String, RideStop> = LinkedHashMap()
    private val placesService = PlacesService(apiFactory)

    override fun addPlaceSuggestion(suggestion: Suggestion) {
        cache[suggestion.id] = suggestion
    }

    override fun addPoiToCache(poi: Poi) {
        val suggestion = poi.toSuggestion()
        cache[suggestion.id] = suggestion
    }

    override fun addStopToCache(stop: RideStop) {
        stopsCache[stop.poi.id] = stop
    }

    override fun hasAddressForPlaceId(placeId: String): Boolean {
        val details = cache[placeId]
        // True when requestAddressDetails can succeed for this id, either from an address already
        // held or from an href it can fetch.
        return details != null && (details.mobilityAddress != null || !details.href.isNullOrBlank())
    }

    override fun hasPlace(id: String): Boolean {
        val suggestion = cache[id]
        var place = suggestion?.toPlace()
        // Falls back to a cached stop's poi when no suggestion has this id.
        place = place ?: stopsCache[id]?.poi?.toPlace()
        return place != null
    }

    override fun requestAddressDetails(placeId: String): Observable<MobilityAddress> {
        // An unknown id fails through the stream with a NullPointerException and does not throw.
        val suggestion = cache[placeId] ?: return Observable.error(
            NullPointerException("cannot find address for place id: $placeId")
        )

        val details = suggestion.mobilityAddress
        if (details != null) {
            return Observable.just(details)
        }

        val href = suggestion.href ?: return Observable.error(
            NullPointerException("cannot find address for place id: $placeId")
        )

        // Stores a copy of the suggestion carrying the fetched address. A repeat call for this id
        // then returns at the early mobilityAddress check.
        return placesService.requestLocationDetails(href).doOnNext {
            cache[suggestion.id] = suggestion.copy(mobilityAddress = it)
        }
    }

    override fun requestPlace(id: String): Observable<Place> {
        // The lookup runs at subscription time. If neither map has the id, the callable returns
        // null and the observable errors instead of emitting.
        return Observable.fromCallable {
            cache[id]?.toPlace()
                ?: stopsCache[id]?.poi?.toPlace()
        }
    }

    override fun requestSuggestions(queryString: String, queryLocation: Location): Observable<List<Suggestion>> {
        // Each returned suggestion is cached, so hasPlace, requestPlace and requestAddressDetails
        // can find it later.
        return placesService.requestSuggestions(queryString, queryLocation).doOnNext {
            it.forEach { suggestion ->
                cache[suggestion.id] = suggestion
            }
        }
    }
}
