/*
 * Creates a PersistedSignUpStepsRepository backed by the Persistence bound under the "settings"
 * tag.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.KodeinAwareBase as KodeinAware
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.model.PersistedSignUpStepsRepository

internal object PersistedSignUpStepsRepositoryBinding: (KodeinBuilder) -> PersistedSignUpStepsRepository {
    override fun invoke(kodein: KodeinBuilder): PersistedSignUpStepsRepository {
        // The tag picks one of several Persistence bindings; the analytics repository resolves a
        // different one tagged "analytics", so the two repositories receive separate Persistence
        // bindings.
        val persistence = (kodein as KodeinAware).kodein
            .Instance(object : TypeReference<Persistence>() {}, "settings")
        return PersistedSignUpStepsRepository(persistence)
    }
}
