package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.github.salomonbrys.kodein.TypeReference as t
import com.github.salomonbrys.kodein.TypeToken as v
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.model.users.LocalContactRepository
import com.here.mobility.catbus.framework.PermissionChecker
import io.reactivex.Scheduler as q
import kotlin.jvm.internal.Lambda

internal object MainActivityDependencies1_3 : Lambda<PermissionInteractor<LocalContactRepository>>(1), Function1<f_2, PermissionInteractor<LocalContactRepository>> {
    override fun invoke(receiver: f_2): PermissionInteractor<LocalContactRepository> {
        // Read once, so all three lookups go through the same kodein.
        val kodein = (receiver as i).kodein
        val permission = kodein.Instance((object : t<LocalContactRepository>() {}) as v<LocalContactRepository>, null) as LocalContactRepository
        val checker = kodein.Instance((object : t<PermissionChecker>() {}) as v<PermissionChecker>, null) as PermissionChecker
        // Scheduler bound under the "front" tag
        val scheduler = kodein.Instance((object : t<q>() {}) as v<q>, "front") as q
        // Construction happens only after all three lookups and casts succeed; any failure throws
        // first.
        return PermissionInteractor(permission, checker, scheduler)
    }
}
