package com.here.mobility.catbus.framework

/**
 * Handle returned by OverlayViewModel.showOverlay for withdrawing an overlay without a dialog
 * event.
 */
interface OverlayControl {
    /**
     * Cancels the overlay without any result
     */
    fun cancel()
}
