/*
 * Kodein token for ViaRouteInteractor, bound as a singleton built once on first lookup.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.usecases.planner.ViaRouteInteractor

internal class ViaRouteInteractorBinding101 : TypeReference<ViaRouteInteractor>()
