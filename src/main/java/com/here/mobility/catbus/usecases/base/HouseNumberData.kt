/*
 * Overlay input pairing the overlay id with the current house number.
 */
package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.framework.OverlayData

data class HouseNumberData(
    override val overlayId: Int,
    val currentValue: String) : OverlayData(overlayId)
