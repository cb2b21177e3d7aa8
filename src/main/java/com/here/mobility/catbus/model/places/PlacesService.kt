/*
 * Wraps a PlacesApi client built for the places base URL, with PlacesAuthenticationInterceptor
 * attached. It reduces each response to what callers need: the address from a details response,
 * and the result list from a suggestion response.
 */
package com.here.mobility.catbus.model.places

import com.here.mobility.catbus.api.AppEnvironment
import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.data.MobilityAddress
import com.here.mobility.catbus.core.data.Suggestion
import com.here.mobility.catbus.core.model.network.ApiFactory
import com.here.mobility.catbus.core.model.places.PlacesApi
import io.reactivex.Observable
import kotlin.collections.listOf

class PlacesService(apiFactory: ApiFactory) {

    private val placesApi = apiFactory.createApi(
        PlacesApi::class.java,
        AppEnvironment.places.baseUrl,
        listOf(PlacesAuthenticationInterceptor())
    )

    /**
     * The url is passed as-is; OnlinePlacesRepository supplies a suggestion's href here.
     */
    fun requestLocationDetails(url: String): Observable<MobilityAddress> {
        return placesApi.getAddressDetails(url).map { it.address }
    }

    fun requestSuggestions(queryString: String, queryLocation: Location): Observable<List<Suggestion>> {
        // The location is sent in its toString() form.
        return placesApi.getSuggestions(queryString, queryLocation.toString()).map { it.results }
    }
}
