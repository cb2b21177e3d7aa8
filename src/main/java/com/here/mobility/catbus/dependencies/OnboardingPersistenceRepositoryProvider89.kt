/*
 * Builds an OnboardingPersistenceRepository backed directly by the app's default
 * SharedPreferences, wrapped in a SharedPreferencePersistence, instead of asking the container for
 * a Persistence.
 */
package com.here.mobility.catbus.dependencies

import android.preference.PreferenceManager
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.model.OnboardingPersistenceRepository
import com.here.mobility.catbus.model.SharedPreferencePersistence

internal object OnboardingPersistenceRepositoryProvider89 :
    (NoArgBindingKodein) -> OnboardingPersistenceRepository {
    override fun invoke(receiver: NoArgBindingKodein): OnboardingPersistenceRepository {
        val settings = (receiver as KodeinAwareBase).kodein
        val application = settings.Instance(ContextLookup89(), "applicationContext")
        // getDefaultSharedPreferences returns the same file that
        // SharedPreferencesNavigationSettingsProvider85 uses, so onboarding data and navigation
        // settings end up in one store.
        val preferences = PreferenceManager.getDefaultSharedPreferences(application)
        val persistence = SharedPreferencePersistence(preferences)
        return OnboardingPersistenceRepository(persistence)
    }
}
