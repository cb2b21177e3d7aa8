package com.here.mobility.catbus.dependencies

import com.e.a.a.i as KodeinAware
import com.e.a.a.t as TypeReference
import com.e.a.a.b.f_2 as KodeinBuilder
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.model.PersistedSignUpStepsRepository

internal object PersistedSignUpStepsRepositoryBinding: (KodeinBuilder) -> PersistedSignUpStepsRepository {
    override fun invoke(kodein: KodeinBuilder): PersistedSignUpStepsRepository {
        // The "settings" tag picks a different Persistence from the "analytics" one used by the
        // analytics repository.
        val persistence = (kodein as KodeinAware).kodein
            .a(object : TypeReference<Persistence>() {}, "settings") as Persistence
        return PersistedSignUpStepsRepository(persistence)
    }
}
