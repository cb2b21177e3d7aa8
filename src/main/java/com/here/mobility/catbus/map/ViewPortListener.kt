/*
 * Callback interface that is handed a ViewPort value.
 */
package com.here.mobility.catbus.map

interface ViewPortListener {
	fun onViewPortChanged(viewPort: ViewPort)
}
