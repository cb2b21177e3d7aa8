/*
 * Reports the index of the item picked in a single-choice dialog.
 */
package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.framework.OverlayResult

data class SingleChoiceResult(val item: Int) : OverlayResult
