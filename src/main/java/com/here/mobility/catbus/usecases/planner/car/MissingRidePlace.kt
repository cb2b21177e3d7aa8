/*
 * Error for a plan without a usable place; the flag tells whether the origin or the destination is
 * missing.
 */
package com.here.mobility.catbus.usecases.planner.car

data class MissingRidePlace(val isOriginMissing: Boolean) : RuntimeException()
