/*
 * Bundles the inputs for a taxi offer request: origin, destination and departure time, each
 * wrapped in Resource, plus passenger and suitcase counts.
 */
package com.here.mobility.catbus.usecases.planner.taxi

import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.domain.Resource
import com.here.mobility.catbus.usecases.planner.RidePlannerPlace

data class TaxiOfferParams(
    val origin: Resource<RidePlannerPlace>,
    val destination: Resource<RidePlannerPlace>,
    val time: Resource<RideDepartureTime>,
    val passengerCount: Int,
    val suitcaseCount: Int
)
