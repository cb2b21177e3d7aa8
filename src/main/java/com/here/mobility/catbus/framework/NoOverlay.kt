/*
 * Singleton OverlayData; when OverlayAspect gets it, it resets its dialog handler instead of
 * showing a dialog.
 */
package com.here.mobility.catbus.framework

object NoOverlay : OverlayData(-1) {
}
