package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.model.OnboardingPersistenceRepository

internal object OnboardingPersistenceRepositoryProvider86 :
    (f_2) -> OnboardingPersistenceRepository {
    override fun invoke(receiver: f_2): OnboardingPersistenceRepository {
        val settings = (receiver as i).kodein
        // Uses the "onboarding" tag, distinct from the "settings" tag in
        // SettingsLocalRepositoryProvider84.
        val persistence = settings.a(PersistenceLookup86(), "onboarding")
        return OnboardingPersistenceRepository(persistence)
    }
}
