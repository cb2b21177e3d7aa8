/*
 * Carries a date picker overlay's initial date, optional min and max bounds, and whether a clear
 * button appears.
 */
package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.framework.OverlayData
import org.threeten.bp.LocalDate

data class DatePickerData(
    override val overlayId: Int,
    val date: LocalDate,
    val withClearButton: Boolean = false,
    val minDate: LocalDate? = null,
    val maxDate: LocalDate? = null

) : OverlayData(overlayId)
