/*
 * Input for a recurrence overlay: its id, a starting weekday and a list of Day values.
 */
package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.core.data.Day
import com.here.mobility.catbus.framework.OverlayData
import org.threeten.bp.DayOfWeek

data class RecurrenceData(
    override val overlayId: Int,
    val startDay: DayOfWeek,
    val dayOfWeeks: List<Day>
) : OverlayData(overlayId)
