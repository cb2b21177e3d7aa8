/*
 * Overlay data for a time picker: a LocalTime and a clear-button flag, off by default.
 */
package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.framework.OverlayData
import org.threeten.bp.LocalTime

data class TimePickerData(override val overlayId: Int, val time: LocalTime, val withClearButton: Boolean = false) : OverlayData(overlayId)
