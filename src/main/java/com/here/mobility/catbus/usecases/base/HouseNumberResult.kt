/*
 * Overlay result carrying the new house number as a string.
 */
package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.framework.OverlayResult

data class HouseNumberResult(val newValue: String): OverlayResult
