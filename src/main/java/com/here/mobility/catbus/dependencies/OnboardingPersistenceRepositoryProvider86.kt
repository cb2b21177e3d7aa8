/*
 * Builds an OnboardingPersistenceRepository over the Persistence bound under the "onboarding" tag.
 * OnboardingPersistenceRepositoryProvider89 builds the same type over default SharedPreferences
 * instead.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.model.OnboardingPersistenceRepository

internal object OnboardingPersistenceRepositoryProvider86 :
    (NoArgBindingKodein) -> OnboardingPersistenceRepository {
    override fun invoke(receiver: NoArgBindingKodein): OnboardingPersistenceRepository {
        val settings = (receiver as KodeinAwareBase).kodein
        // The "onboarding" tag keeps this separate from the "settings" Persistence that
        // SettingsLocalRepositoryProvider84 asks for.
        val persistence = settings.Instance(PersistenceLookup86(), "onboarding")
        return OnboardingPersistenceRepository(persistence)
    }
}
