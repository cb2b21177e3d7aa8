package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.navigation.RouteRepository

/**
 * RouteRepository argument; the class is final and has no body.
 */
class DependenciesKtApplicationDependencies1_101_Instance1 : t<RouteRepository>()
