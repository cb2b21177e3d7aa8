/*
 * Do-nothing OverlayCallback, the default when a showOverlay caller passes no callback.
 */
package com.here.mobility.catbus.framework

object NoOverlayCallback : OverlayCallback {
    override fun onOverlayActionPerformed(actionId: Int) {}

    override fun onOverlayCancel() {}

    override fun onOverlayResult(overlayResult: OverlayResult) {
    }
}
