/*
 * Builds a SettingsLocalRepository from two container lookups, the Persistence tagged "settings"
 * and the untagged NavigationSettings, passed in that order.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.model.SettingsLocalRepository

internal object SettingsLocalRepositoryProvider84 :
    (NoArgBindingKodein) -> SettingsLocalRepository {
    override fun invoke(receiver: NoArgBindingKodein): SettingsLocalRepository {
        val settings = (receiver as KodeinAwareBase).kodein
        val persistence = settings.Instance(PersistenceLookup84(), "settings")
        // This lookup is by the NavigationSettings type, not by any concrete implementation.
        val navigationSettings = settings.Instance(NavigationSettingsLookup84(), null)
        return SettingsLocalRepository(persistence, navigationSettings)
    }
}
