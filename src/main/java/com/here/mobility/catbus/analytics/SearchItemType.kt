package com.here.mobility.catbus.analytics

/**
 * The kind of search row the user picked.
 */
enum class SearchItemType { SearchResult, SetLocationOnMap, YourGatherings, YourLocation }
