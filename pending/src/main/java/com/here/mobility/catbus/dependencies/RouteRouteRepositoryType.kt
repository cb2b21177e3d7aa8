package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.navigation.RouteRepository

/**
 * Fixes RouteRepository as the type argument of t.
 */
class RouteRouteRepositoryType : t<RouteRepository>()
