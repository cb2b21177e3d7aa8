package com.here.mobility.catbus.extensions

import com.here.mobility.catbus.core.data.GatheringContent

/**
 * The forms the gathering screens call: a past gathering is neither editable nor deletable.
 */
fun GatheringContent.isGatheringEditable(): Boolean = isGatheringEditable

@JvmName("isEditable")
fun isGatheringEditable(gathering: GatheringContent): Boolean = gathering.isGatheringEditable
