/*
 * Search state holding rows; not a data class, so equality is identity.
 */
package com.here.mobility.catbus.usecases.search

class ShowMyLocationOnlyData(
    val searchResultList: List<SearchRow>
) : SearchData()
