/*
 * Builds a PermissionInteractor over a LocalContactRepository for a Kodein no-argument binding. It
 * gets three dependencies from the receiver's container and passes them to the interactor's
 * constructor.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.TypeToken
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.model.users.LocalContactRepository
import com.here.mobility.catbus.framework.PermissionChecker
import io.reactivex.Scheduler
import kotlin.jvm.internal.Lambda

internal object MainActivityDependencies1_3 : Lambda<PermissionInteractor<LocalContactRepository>>(1), Function1<NoArgBindingKodein, PermissionInteractor<LocalContactRepository>> {
    override fun invoke(receiver: NoArgBindingKodein): PermissionInteractor<LocalContactRepository> {
        // The container is read once and reused for all three lookups.
        val kodein = (receiver as KodeinAwareBase).kodein
        // Despite its name, this value is the LocalContactRepository, fetched with no tag.
        val permission = kodein.Instance((object : TypeReference<LocalContactRepository>() {}) as TypeToken<LocalContactRepository>, null)
        val checker = kodein.Instance((object : TypeReference<PermissionChecker>() {}) as TypeToken<PermissionChecker>, null)
        // Scheduler bound under the "front" tag
        val scheduler = kodein.Instance((object : TypeReference<Scheduler>() {}) as TypeToken<Scheduler>, "front")
        // The arguments go in as repository, checker, scheduler; if any lookup throws, no
        // interactor is built.
        return PermissionInteractor(permission, checker, scheduler)
    }
}
