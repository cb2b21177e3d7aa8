/*
 * Builds a new ViaRouteInteractor on each call, resolving its route repository and scheduler
 * provider from the container by their parameter types.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.here.mobility.catbus.usecases.planner.ViaRouteInteractor

internal val ViaRouteInteractorFactory: (KodeinBuilder) -> ViaRouteInteractor = {
    ViaRouteInteractor(
            routeRepository = it.kodein.instance(),
            schedulerProvider = it.kodein.instance()
    )
}
