package com.here.mobility.catbus.usecases.gatherings.details

import com.here.mobility.catbus.widget.ride.NewRideCardRow

/**
 * A GatheringRidesData case holding two lists of ride card rows, for rides to the gathering and
 * rides back from it.
 */
data class GatheringRidesListData(
    val ridesToGathering: List<NewRideCardRow>,
    val ridesBackFromGathering: List<NewRideCardRow>
) :
        GatheringRidesData()
