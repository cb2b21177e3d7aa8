/*
 * Drives the public-transit ride details screen. On construction it checks the route and ETA from
 * its params, then publishes either an error state or the route for display. Only in the display
 * case does it log one route-view analytics event that counts the legs by transport mode. After
 * that, segment taps reported by the view are logged as walk-leg or transit-leg tap events.
 */
package com.here.mobility.catbus.usecases.planner.pt.details

import com.here.mobility.catbus.analytics.PT_BUS_LEGS
import com.here.mobility.catbus.analytics.PT_OTHER_LEGS
import com.here.mobility.catbus.analytics.PT_SUBWAY_LEGS
import com.here.mobility.catbus.analytics.PT_WALK_LEGS
import com.here.mobility.catbus.analytics.PublicTransitLegTap
import com.here.mobility.catbus.analytics.PublicTransitRouteView
import com.here.mobility.catbus.analytics.WalkLegTap
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.framework.ReactViewModel
import com.here.mobility.sdk.demand.PublicTransportRouteLeg

class PTRideDetailsViewModel(
    val analyticsRepository: AnalyticsRepository,
    initParams: PTRideDetailsParams
) : ReactViewModel<PTRideDetailsData>() {
    override val initialViewData: LoadingData = LoadingData

    init {
        // Either an empty leg list or an empty ETA is enough to show the error state instead of
        // the route, and then no route-view event is logged.
        if (initParams.publicRoute.legs.isEmpty() || initParams.eta.isEmpty()) {
            updateViewData(ErrorData)
        } else {
            updateViewData(DisplayData(initParams.publicRoute, initParams.eta))
            onRouteViewLoaded(initParams.publicRoute.legs)
        }
    }

    /**
     * Tallies legs per mode in one pass; for example walk, bus, walk, tram gives walk 2, bus 1,
     * subway 0, other 1, since any mode outside the three named ones counts as other.
     */
    private fun onRouteViewLoaded(legs: List<PublicTransportRouteLeg>) {
        var walkLegs = 0
        var busLegs = 0
        var subwayLegs = 0
        var otherLegs = 0
        legs.forEach { leg ->
            when (leg.transportMode) {
                PublicTransportRouteLeg.TransportMode.WALK -> {
                    walkLegs += 1
                }
                PublicTransportRouteLeg.TransportMode.BUS -> {
                    busLegs += 1
                }
                PublicTransportRouteLeg.TransportMode.SUBWAY -> {
                    subwayLegs += 1
                }
                else -> {
                    otherLegs += 1
                }
            }
        }
        analyticsRepository.logEvent(
            PublicTransitRouteView().apply {
                putParam(PT_WALK_LEGS.with(walkLegs))
                putParam(PT_BUS_LEGS.with(busLegs))
                putParam(PT_SUBWAY_LEGS.with(subwayLegs))
                putParam(PT_OTHER_LEGS.with(otherLegs))
            }
        )
    }

    fun onSegmentClicked(isWalkSegment: Boolean) {
        analyticsRepository.logEvent(
            if (isWalkSegment) WalkLegTap() else PublicTransitLegTap()
        )
    }
}
