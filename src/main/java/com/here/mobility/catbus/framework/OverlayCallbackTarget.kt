package com.here.mobility.catbus.framework

/**
 * Same events as OverlayCallback, each tagged with the overlay id so one target can serve several
 * overlays.
 */
interface OverlayCallbackTarget {

    /**
     * All overlays should notify the caller when the user cancels interaction with them (overlay should be dismissed)
     */
    fun onOverlayCancel(overlayId: Int)

    /**
     * Delivers the result produced by the overlay
     */
    fun onOverlayResult(overlayId: Int, overlayResult: OverlayResult)

    /**
     *  Should be invoked when user interacts with the given overlay: clicks a button
     *  @param overlayId - id of the overlay: used when there is more then one overlay (e.g. container, overlay manager)
     *  @param actionId - id of the action: button clicked
     */
    fun onOverlayActionPerformed(overlayId: Int, actionId: Int)
}
