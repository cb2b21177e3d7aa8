/*
 * Carries the weekdays chosen in the recurrence dialog; an empty list means no repeat.
 */
package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.core.data.Day
import com.here.mobility.catbus.framework.OverlayResult

data class RecurrenceResult(val dayOfWeeks: List<Day>) : OverlayResult
