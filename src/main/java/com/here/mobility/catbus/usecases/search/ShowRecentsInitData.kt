/*
 * Search state with a row list; equal lists make instances equal.
 */
package com.here.mobility.catbus.usecases.search

data class ShowRecentsInitData(val searchResultList: List<SearchRow>) : SearchData()
