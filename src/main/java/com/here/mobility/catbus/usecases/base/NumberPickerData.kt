/*
 * Overlay data carrying a number picker's lower bound, upper bound and current value.
 */
package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.framework.OverlayData

data class NumberPickerData(
        override val overlayId: Int,
        val min: Int,
        val max: Int,
        val current: Int
): OverlayData(overlayId)
