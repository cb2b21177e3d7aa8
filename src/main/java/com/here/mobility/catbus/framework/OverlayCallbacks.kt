/*
 * Adapts three optional lambdas to the OverlayCallback interface, forwarding each overlay event to
 * its own lambda; any lambda left out defaults to doing nothing.
 */
package com.here.mobility.catbus.framework

class OverlayCallbacks(
    private val onCancel: () -> Unit = {},
    private val onActionPerformed: (actionId: Int) -> Unit = {},
    private val onResult: (overlayResult: OverlayResult) -> Unit = {}
) : OverlayCallback {
    override fun onOverlayActionPerformed(actionId: Int) {
        onActionPerformed(actionId)
    }

    override fun onOverlayCancel() {
        onCancel()
    }

    override fun onOverlayResult(overlayResult: OverlayResult) {
        onResult(overlayResult)
    }
}
