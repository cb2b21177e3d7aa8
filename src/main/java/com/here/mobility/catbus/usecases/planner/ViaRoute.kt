package com.here.mobility.catbus.usecases.planner

import com.here.mobility.navigation.Route

/**
 * A calculated route with the name of the road it mostly runs along, told apart from the other
 * routes calculated with it.
 */
data class ViaRoute(val route: Route, val viaSegment: String)
