package com.here.mobility.catbus.framework

import android.app.Dialog
import android.os.Bundle

/**
 * Builds the Dialog for an overlay. OverlayReactFragment then registers and shows the returned
 * Dialog itself.
 */
interface OverlayProvider {

    /**
     * Creates overlay.
     *
     * @param overlay unique identifier for the overlay allowing an OverlayProvider instance to supply multiple overlays
     * @param savedOverlayState (optional) dialog state to be restored
     * @param callback overlay lifecycle callbacks
     */
    fun createOverlay(overlay: OverlayId, savedOverlayState: Bundle? = null, callback: OverlayViewCallback): Dialog
}
