package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.e.a.a.t
import com.e.a.a.v
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.model.users.LocalContactRepository
import com.here.mobility.catbus.framework.PermissionChecker
import io.d.q
import kotlin.jvm.internal.Lambda

internal object MainActivityDependencies1_3 : Lambda(1), Function1<f_2, PermissionInteractor<LocalContactRepository>> {
    override fun invoke(receiver: f_2): PermissionInteractor<LocalContactRepository> {
        // Read once, so all three lookups go through the same kodein.
        val kodein = (receiver as i).kodein
        val permission = kodein.a((object : t<LocalContactRepository>() {}) as v, null) as LocalContactRepository
        val checker = kodein.a((object : t<PermissionChecker>() {}) as v, null) as PermissionChecker
        // Scheduler bound under the "front" tag
        val scheduler = kodein.a((object : t<q>() {}) as v, "front") as q
        // Construction happens only after all three lookups and casts succeed; any failure throws
        // first.
        return PermissionInteractor(permission, checker, scheduler)
    }
}
