/*
 * Base class for overlay data, holding the overlay id given at construction.
 */
package com.here.mobility.catbus.framework

abstract class OverlayData(override val overlayId: Int) : OverlayId
