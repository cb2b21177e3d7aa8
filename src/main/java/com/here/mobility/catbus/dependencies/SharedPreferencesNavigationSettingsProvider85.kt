/*
 * Creates SharedPreferencesNavigationSettings over the app's default SharedPreferences, found
 * through the Context tagged "applicationContext".
 */
package com.here.mobility.catbus.dependencies

import android.preference.PreferenceManager
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.navigation.maneuvers.SharedPreferencesNavigationSettings

internal object SharedPreferencesNavigationSettingsProvider85 :
    (NoArgBindingKodein) -> SharedPreferencesNavigationSettings {
    override fun invoke(receiver: NoArgBindingKodein): SharedPreferencesNavigationSettings {
        val settings = (receiver as KodeinAwareBase).kodein
        // Kodein throws if no Context is bound under this exact tag.
        val application = settings.Instance(ContextLookup85(), "applicationContext")
        // This is the same default preferences file that OnboardingPersistenceRepositoryProvider89
        // wraps, so both objects share one store.
        val preferences = PreferenceManager.getDefaultSharedPreferences(application)
        return SharedPreferencesNavigationSettings(preferences)
    }
}
