/*
 * Carries the number chosen in the picker dialog back as an OverlayResult.
 */
package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.framework.OverlayResult

data class NumberPickerResult(val num: Int): OverlayResult
