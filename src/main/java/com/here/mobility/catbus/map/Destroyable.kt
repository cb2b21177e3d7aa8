/*
 * Views implementing this are released through doDestroy when HashViewCache drops them.
 */
package com.here.mobility.catbus.map

internal interface Destroyable {
    val destroyed: Boolean
    fun doDestroy()
}
