/*
 * Marker type for the value an overlay returns when it finishes with a result.
 */
package com.here.mobility.catbus.framework

interface OverlayResult
