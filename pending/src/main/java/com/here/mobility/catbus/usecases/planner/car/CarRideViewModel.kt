package com.here.mobility.catbus.usecases.planner.car

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.extensions.asReadableDuration
import com.here.mobility.catbus.usecases.planner.ViaRoute

import org.threeten.bp.e_2

fun List<ViaRoute>.toMapRoutes(mainRoute: ViaRoute): List<MapRoute> {
    // Read once, so every route's arrival is measured from the same instant.
    val now = Now.asLocalDateTime
    return mapIndexed { i, viaRoute ->
        val arrivalTime = now.plusSeconds(viaRoute.route.timeToArrivalInSeconds())
        val estimatedTrip = e_2.a(now, arrivalTime)
        MapRoute(
                viaRoute.route,
                mainRoute == viaRoute,
                when (i) {
                    0 -> R.color.colorRoute
                    1 -> R.color.colorAlternativeRoute1
                    else -> R.color.colorAlternativeRoute2
                },
                R.color.colorRouteInactive,
                estimatedTrip.asReadableDuration().toString(),
                viaRoute.viaSegment
        )
    }
}
