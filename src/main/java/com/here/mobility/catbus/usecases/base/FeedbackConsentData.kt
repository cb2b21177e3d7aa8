/*
 * Overlay data for feedback consent that holds only the overlay id passed to OverlayData.
 */
package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.framework.OverlayData

data class FeedbackConsentData(
    override val overlayId: Int,
) : OverlayData(overlayId)
