/*
 * Exposes the integer id that the view model uses to match overlay events.
 */
package com.here.mobility.catbus.framework

interface OverlayId {
    val overlayId: Int
}
