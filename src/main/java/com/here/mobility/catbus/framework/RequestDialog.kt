/*
 * System request carrying the OverlayData of the dialog to show.
 */
package com.here.mobility.catbus.framework

data class RequestDialog(val overlay: OverlayData) : SystemRequest()
