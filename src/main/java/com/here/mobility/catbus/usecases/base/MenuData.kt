package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.framework.OverlayData

/**
 * Menu data description that can be displayed as an overlay.
 *
 * @param title title of the menu that should be display.
 * @param message optional message that can be informative.
 * @param menuActions list of menu actions, each with its label.
 * @param isCancellable indicate if the overlay can be cancelled by the user (like, dismissed on touch outside).
 */
data class MenuData(
        override val overlayId: Int,
        val title: CharSequence,
        val message: CharSequence? = null,
        val menuActions: List<OverlayAction>,
        val isCancellable: Boolean = true
) : OverlayData(overlayId)
