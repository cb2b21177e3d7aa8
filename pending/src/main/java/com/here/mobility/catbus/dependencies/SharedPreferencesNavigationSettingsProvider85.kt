package com.here.mobility.catbus.dependencies

import android.preference.PreferenceManager
import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.navigation.maneuvers.SharedPreferencesNavigationSettings

internal object SharedPreferencesNavigationSettingsProvider85 :
    (f_2) -> SharedPreferencesNavigationSettings {
    override fun invoke(receiver: f_2): SharedPreferencesNavigationSettings {
        val settings = (receiver as i).kodein
        val application = settings.a(ContextLookup85(), "applicationContext")
        // Reads the app's default SharedPreferences file, the same one
        // OnboardingPersistenceRepositoryProvider89 wraps for onboarding persistence.
        val preferences = PreferenceManager.getDefaultSharedPreferences(application)
        return SharedPreferencesNavigationSettings(preferences)
    }
}
