package com.here.mobility.catbus.framework

/**
 * If no callback is passed, NoOverlayCallback is used and every overlay event is discarded.
 */
interface OverlayActions {
    /**
     * Requests to show an overlay
     * @return handle to control showing the overlay (e.g. cancel it)
     */
    fun showOverlay(overlayData: OverlayId, callback: OverlayCallback = NoOverlayCallback): OverlayControl
}
