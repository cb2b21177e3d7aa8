/*
 * Captures NativeRouteRepository as a full generic type that Kodein can use as a key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.navigation.NativeRouteRepository

internal class DependenciesKtApplicationDependencies1_Singleton43 : TypeReference<NativeRouteRepository>()
