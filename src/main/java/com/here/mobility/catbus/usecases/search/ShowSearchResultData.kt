/*
 * Search state holding result rows together with the query string.
 */
package com.here.mobility.catbus.usecases.search

data class ShowSearchResultData(
    val searchResultList: List<SearchRow>,
    val query: String
) : SearchData()
