/*
 * Describes three kinds of gathering list request. My has only the paging fields, Nearby adds a
 * location and a radius, and More adds a location and an excluded radius. Every kind carries a
 * nullable next value and a page size. As data classes, two queries with the same fields are
 * equal.
 */
package com.here.mobility.catbus.core.model.gatherings

import com.here.mobility.catbus.core.data.Location

sealed class GatheringQuery {

    companion object {
        /**
         * Page size each variant uses when none is given.
         */
        const val DEFAULT_GATHERING_PER_PAGE = 20
    }

    abstract val next : String?

    abstract val pageSize: Int

    data class My(override val next : String?, override val pageSize: Int = DEFAULT_GATHERING_PER_PAGE) : GatheringQuery()

    data class Nearby(val location: Location, val radius: Int, override val next: String?, override val pageSize: Int = DEFAULT_GATHERING_PER_PAGE) : GatheringQuery()

    data class More(val location: Location, val excludedRadius: Int, override val next: String?, override val pageSize: Int = DEFAULT_GATHERING_PER_PAGE) : GatheringQuery()
}
