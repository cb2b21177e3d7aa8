/*
 * Carries the date picked in a date picker overlay, as built by DatePickerProvider.
 */
package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.framework.OverlayResult
import org.threeten.bp.LocalDate

data class DatePickerResult(val date: LocalDate) : OverlayResult
