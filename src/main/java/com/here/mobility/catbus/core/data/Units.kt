/*
 * Measurement systems, each paired with a fixed integer id from 0 to 2.
 */
package com.here.mobility.catbus.core.data

enum class Units(val id: Int) {
    METRIC(0),
    IMPERIAL_UK(1),
    IMPERIAL_US(2)
}
