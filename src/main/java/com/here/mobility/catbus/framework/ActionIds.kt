/*
 * Holds fixed integer identifiers for OK, cancel and clear actions.
 */
package com.here.mobility.catbus.framework

@Suppress("MagicNumber")
object ActionIds {
    const val OK_ID = 11111
    const val CANCEL_ID = 22222
    const val CLEAR_ID = 33333
}
