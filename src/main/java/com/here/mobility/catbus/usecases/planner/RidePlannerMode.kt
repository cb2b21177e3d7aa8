/*
 * Planner travel modes, where index is each mode's tab position in RidePlannerAdapter.
 */
package com.here.mobility.catbus.usecases.planner

enum class RidePlannerMode(
        val index: Int
) {
    CAR(0),
    TAXI(1),
    PT(2)
}
