/*
 * Captures RouteRepository as a generic type token for a Kodein instance lookup.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.navigation.RouteRepository

internal class DependenciesKtApplicationDependencies1_101_Instance1 : TypeReference<RouteRepository>()
