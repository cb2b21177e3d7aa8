/*
 * Retrofit endpoints where autosuggest resolves against the base URL, while getAddressDetails
 * requests whatever URL the caller passes.
 */
package com.here.mobility.catbus.core.model.places

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface PlacesApi {

    /**
     * With encoded = true, the query text and the comma in result_types go out without being
     * escaped.
     */
    @GET("autosuggest")
    fun getSuggestions(
        @Query(value = "q", encoded = true) query: String,
        @Query("at") at: String,
        @Query(value = "result_types", encoded = true) resultTypes: String = "place,address"
    ): Observable<SuggestionsResponse>

    @GET
    fun getAddressDetails(@Url url: String): Observable<AddressDetailsResponse>
}
