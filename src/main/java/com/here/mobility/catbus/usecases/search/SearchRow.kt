/*
 * One search list row; rowId identifies it when lists are diffed.
 */
package com.here.mobility.catbus.usecases.search

data class SearchRow(
    val rowId: String,
    val placeId: String,
    val title: CharSequence,
    val subtitle: CharSequence,
    val type: SearchEntryType,
    val isEnabled: Boolean = true
)
