package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.model.OnboardingPersistenceRepository

internal object OnboardingPersistenceRepositoryProvider86 :
    (f_2) -> OnboardingPersistenceRepository {
    override fun invoke(receiver: f_2): OnboardingPersistenceRepository {
        val settings = (receiver as i).kodein
        // Uses the "onboarding" tag, distinct from the "settings" tag in
        // SettingsLocalRepositoryProvider84.
        val persistence = settings.Instance(PersistenceLookup86(), "onboarding")
        return OnboardingPersistenceRepository(persistence)
    }
}
