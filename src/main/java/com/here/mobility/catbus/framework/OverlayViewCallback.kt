/*
 * Receives overlay events from the view, each tagged with its overlay's id.
 */
package com.here.mobility.catbus.framework

interface OverlayViewCallback {
    fun onActionPerformed(overlayId: Int, actionId: Int)
    fun onCancel(overlayId: Int)
    fun onResult(overlayId: Int, overlayResult: OverlayResult)
}
