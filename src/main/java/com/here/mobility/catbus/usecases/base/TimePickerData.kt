package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.framework.OverlayData
import org.threeten.bp.LocalTime as h

/**
 * overlayId is passed on to OverlayData. withClearButton defaults to false.
 */
data class TimePickerData(override val overlayId: Int, val time: h, val withClearButton: Boolean = false) : OverlayData(overlayId)
