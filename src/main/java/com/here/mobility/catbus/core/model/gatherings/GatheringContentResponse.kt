/*
 * Holds one GatheringContent as the single gathering value of a response.
 */
package com.here.mobility.catbus.core.model.gatherings

import com.here.mobility.catbus.core.data.GatheringContent

data class GatheringContentResponse(
    val gathering: GatheringContent
)
