package com.here.mobility.catbus.framework

/**
 * These are per-overlay events. OverlayCallbackTarget carries the same events with an overlay id
 * added.
 */
interface OverlayCallback {

    /**
     * All overlays should notify the caller when the user cancels interaction with them (overlay should be dismissed)
     */
    fun onOverlayCancel()

    /**
     * Delivers the result produced by the overlay
     */
    fun onOverlayResult(overlayResult: OverlayResult)

    /**
     *  Should be invoked when user interacts with the given overlay: clicks a button
     *  @param actionId - id of the action: button clicked
     */
    fun onOverlayActionPerformed(actionId: Int)
}
