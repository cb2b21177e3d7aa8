/*
 * Pairs one page of gatherings, empty by default, with its Pagination, which has no default.
 */
package com.here.mobility.catbus.core.model.gatherings

import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.Pagination

data class GatheringsContentResponse(
    val gatherings: List<GatheringContent> = listOf(),
    val pagination: Pagination
)
