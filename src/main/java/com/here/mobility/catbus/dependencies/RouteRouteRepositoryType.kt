package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.navigation.RouteRepository

/**
 * Fixes RouteRepository as the type argument of t.
 */
internal class RouteRouteRepositoryType : t<RouteRepository>()
