package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.framework.PermissionChecker
import io.d.q

internal object PermissionInteractorFactory2 : (f_2) -> PermissionInteractor<LocationRepository> {
    override fun invoke(receiver: f_2): PermissionInteractor<LocationRepository> {
        // A failed cast or lookup throws before any interactor is built.
        val injector = receiver as i
        val repository = injector.kodein.a(LocationRepositoryToken2(), null) as LocationRepository
        val checker = injector.kodein.a(PermissionCheckerToken2(), null) as PermissionChecker
        // Only this lookup passes the "front" tag; the other two pass null.
        val scheduler = injector.kodein.a(FrontSchedulerToken2(), "front") as q
        return PermissionInteractor<LocationRepository>(repository, checker, scheduler)
    }
}
