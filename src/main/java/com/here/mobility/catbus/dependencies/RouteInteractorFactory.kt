package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.usecases.rides.details.RouteInteractor
import com.here.mobility.navigation.RouteRepository

internal object RouteInteractorFactory : ((f_2) -> RouteInteractor) {
    override fun invoke(k: f_2): RouteInteractor {
        val routeRepository = (k as i).kodein.Instance(RouteRouteRepositoryType(), null) as RouteRepository
        // At runtime the cast checks only PermissionInteractor. The LocationRepository argument is
        // unchecked, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        val permissionInteractor: PermissionInteractor<out LocationRepository> =
            (k as i).kodein.Instance(RoutePermissionInteractorType(), null) as PermissionInteractor<out LocationRepository>
        val permissionRequestHandler: PermissionRequestHandler = (k as i).kodein.Instance(RoutePermissionRequestHandlerType(), null) as PermissionRequestHandler

        // The arguments are positional: route repository, permission interactor, request handler.
        return RouteInteractor(routeRepository, permissionInteractor, permissionRequestHandler)
    }
}
