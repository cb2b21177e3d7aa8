/*
 * Type token for ViaRouteInteractor, used wherever Kodein needs that type as a key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.usecases.planner.ViaRouteInteractor

internal class DependenciesKtApplicationDependencies1_Singleton68 : TypeReference<ViaRouteInteractor>()
