package com.here.mobility.catbus.dependencies

import android.content.Context
import android.preference.PreferenceManager
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.model.SharedPreferencePersistence

/**
 * Uses the app-wide default preferences file instead of a named one, so it shares storage with any
 * other reader of the default preferences.
 */
internal object DefaultPreferencesPersistenceFactory : (f_2) -> SharedPreferencePersistence {
    override fun invoke(container: f_2) =
        ((container as i).kodein.Instance(ApplicationDependenciesContextToken(), "applicationContext") as Context)
            .let { PreferenceManager.getDefaultSharedPreferences(it) }
            .let { SharedPreferencePersistence(it) }
}
