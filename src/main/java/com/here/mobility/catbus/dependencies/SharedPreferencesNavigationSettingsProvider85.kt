package com.here.mobility.catbus.dependencies

import android.preference.PreferenceManager
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.navigation.maneuvers.SharedPreferencesNavigationSettings

internal object SharedPreferencesNavigationSettingsProvider85 :
    (f_2) -> SharedPreferencesNavigationSettings {
    override fun invoke(receiver: f_2): SharedPreferencesNavigationSettings {
        val settings = (receiver as i).kodein
        val application = settings.Instance(ContextLookup85(), "applicationContext")
        // Reads the app's default SharedPreferences file, the same one
        // OnboardingPersistenceRepositoryProvider89 wraps for onboarding persistence.
        val preferences = PreferenceManager.getDefaultSharedPreferences(application)
        return SharedPreferencesNavigationSettings(preferences)
    }
}
