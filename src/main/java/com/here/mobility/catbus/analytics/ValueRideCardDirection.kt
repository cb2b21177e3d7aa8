/*
 * Three ride card direction values: GoingThere, ComingBack and PlannedRide.
 */
package com.here.mobility.catbus.analytics

enum class ValueRideCardDirection {
    GoingThere, ComingBack, PlannedRide
}
