/*
 * Overlay description that carries a gathering's visibility under the given overlay id.
 */
package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.framework.OverlayData

data class PrivacyData(
    override val overlayId: Int,
    val visibility: GatheringVisibility
) : OverlayData(overlayId)
