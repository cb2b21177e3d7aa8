/*
 * Creates a PermissionInteractor over LocationRepository for a Kodein binding, pulling the
 * repository, a PermissionChecker and the Scheduler tagged "front" from the receiver's container
 * and passing them to the constructor.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.framework.PermissionChecker
import io.reactivex.Scheduler

internal object PermissionInteractorFactory2 : (NoArgBindingKodein) -> PermissionInteractor<LocationRepository> {
    override fun invoke(receiver: NoArgBindingKodein): PermissionInteractor<LocationRepository> {
        // Throws ClassCastException if the receiver is not a KodeinAwareBase.
        val injector = receiver as KodeinAwareBase
        val repository = injector.kodein.Instance(LocationRepositoryToken2(), null)
        val checker = injector.kodein.Instance(PermissionCheckerToken2(), null)
        // Must match the tag used when the Scheduler was bound.
        val scheduler = injector.kodein.Instance(FrontSchedulerToken2(), "front")
        return PermissionInteractor<LocationRepository>(repository, checker, scheduler)
    }
}
