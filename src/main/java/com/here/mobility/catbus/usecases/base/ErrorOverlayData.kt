/*
 * Carries the content for an error bottom sheet: its title, an optional message, an optional retry
 * button and whether it can be cancelled.
 */
package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.framework.OverlayData

data class ErrorOverlayData(
    val title: CharSequence,
    val message: CharSequence? = null,
    val withRepeatButton: Boolean = false,
    override val overlayId: Int,
    val isCancellable: Boolean = true,
) : OverlayData(overlayId)
