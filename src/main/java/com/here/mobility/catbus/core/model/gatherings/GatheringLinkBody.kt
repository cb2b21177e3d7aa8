/*
 * Names a gathering by id, with type set to the literal GATHERING unless another is given.
 */
package com.here.mobility.catbus.core.model.gatherings

data class GatheringLinkBody(
    val id: String,
    val type: String = "GATHERING"
)
