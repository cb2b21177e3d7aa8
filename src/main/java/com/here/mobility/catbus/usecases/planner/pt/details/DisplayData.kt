/*
 * Details state carrying the route to show and its ETA text.
 */
package com.here.mobility.catbus.usecases.planner.pt.details

import com.here.mobility.catbus.usecases.planner.pt.PublicRouteData

data class DisplayData(val routeData: PublicRouteData, val eta: CharSequence) : PTRideDetailsData()
