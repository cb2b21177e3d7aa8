/*
 * Row kinds that choose each search row's icon and whether the row is clickable.
 */
package com.here.mobility.catbus.usecases.search

enum class SearchEntryType {
    PLACE,
    ADDRESS,
    MY_LOCATION,
    WAITING_FOR_MY_LOCATION,
    CANNOT_LOCATE,
    SET_LOCATION_ON_MAP,
    YOUR_GATHERINGS
}
