package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.usecases.rides.details.RouteInteractor
import com.here.mobility.navigation.RouteRepository

internal object RouteInteractorFactory : ((f_2) -> RouteInteractor) {
    override fun invoke(k: f_2): RouteInteractor {
        val routeRepository = (k as i).kodein.a(RouteRouteRepositoryType(), null) as RouteRepository
        // At runtime the cast checks only PermissionInteractor. The LocationRepository argument is
        // unchecked, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        val permissionInteractor: PermissionInteractor<out LocationRepository> =
            (k as i).kodein.a(RoutePermissionInteractorType(), null) as PermissionInteractor<out LocationRepository>
        val permissionRequestHandler: PermissionRequestHandler = (k as i).kodein.a(RoutePermissionRequestHandlerType(), null) as PermissionRequestHandler

        // The arguments are positional: route repository, permission interactor, request handler.
        return RouteInteractor(routeRepository, permissionInteractor, permissionRequestHandler)
    }
}
