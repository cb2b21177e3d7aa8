/*
 * Ride size limits, defaulting to one passenger and zero suitcases.
 */
package com.here.mobility.catbus.usecases.planner.taxi

data class TaxiRideConstraints(val passengerCount: Int = 1, val suitcaseCount: Int = 0)
