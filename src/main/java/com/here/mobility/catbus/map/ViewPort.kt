/*
 * Value holding float offsets and size, compared by value.
 */
package com.here.mobility.catbus.map

data class ViewPort(val xOffset: Float, val yOffset: Float, val width: Float, val height: Float)
