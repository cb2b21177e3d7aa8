/*
 * Carries the picked time back to the caller as an overlay result.
 */
package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.framework.OverlayResult

import org.threeten.bp.LocalTime

data class TimePickerResult(
    val time : LocalTime
) : OverlayResult
