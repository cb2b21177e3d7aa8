package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.navigation.RouteRepository

/**
 * Fixes RouteRepository as the type argument of TypeReference.
 */
internal class RouteRouteRepositoryType : TypeReference<RouteRepository>()
