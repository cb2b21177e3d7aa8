/*
 * Orders rides by departure local date-time, earliest first; both arguments are cast to UserRide,
 * so other element types throw ClassCastException.
 */
package com.here.mobility.catbus.usecases.gatherings.details

import com.here.mobility.catbus.core.data.UserRide

import kotlin.comparisons.compareValues

class DepartureTimeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val rideOne = o1 as UserRide
        val rideTwo = o2 as UserRide
        return compareValues(rideOne.info.departureTime.localDateTime, rideTwo.info.departureTime.localDateTime)
    }
}
