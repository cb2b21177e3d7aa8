/*
 * Two ride type values, with GatheringRide at ordinal 0 and PlannedRide at 1.
 */
package com.here.mobility.catbus.analytics

enum class ValueRideType { GatheringRide, PlannedRide }
