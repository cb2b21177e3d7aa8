package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.model.SettingsLocalRepository

internal object SettingsLocalRepositoryProvider84 :
    (f_2) -> SettingsLocalRepository {
    override fun invoke(receiver: f_2): SettingsLocalRepository {
        val settings = (receiver as i).kodein
        // Persistence is requested under "settings"; OnboardingPersistenceRepositoryProvider86
        // asks for "onboarding", so the two repositories use different tags.
        val persistence = settings.Instance(PersistenceLookup84(), "settings")
        val navigationSettings = settings.Instance(NavigationSettingsLookup84(), null)
        return SettingsLocalRepository(persistence, navigationSettings)
    }
}
