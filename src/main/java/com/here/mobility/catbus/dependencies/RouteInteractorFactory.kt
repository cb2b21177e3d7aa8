/*
 * Assembles a RouteInteractor from three untagged Kodein bindings: a RouteRepository, a
 * PermissionInteractor over some LocationRepository subtype, and a PermissionRequestHandler. k is
 * cast to KodeinAwareBase before each lookup, so any other implementation throws
 * ClassCastException before anything is fetched.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.usecases.rides.details.RouteInteractor
import com.here.mobility.navigation.RouteRepository

internal object RouteInteractorFactory : ((NoArgBindingKodein) -> RouteInteractor) {
    override fun invoke(k: NoArgBindingKodein): RouteInteractor {
        // A null tag selects the untagged binding of each type.
        val routeRepository = (k as KodeinAwareBase).kodein.Instance(RouteRouteRepositoryType(), null)
        @Suppress("UNCHECKED_CAST")
        val permissionInteractor: PermissionInteractor<out LocationRepository> =
            (k as KodeinAwareBase).kodein.Instance(RoutePermissionInteractorType(), null)
        val permissionRequestHandler: PermissionRequestHandler = (k as KodeinAwareBase).kodein.Instance(RoutePermissionRequestHandlerType(), null)

        return RouteInteractor(routeRepository, permissionInteractor, permissionRequestHandler)
    }
}
