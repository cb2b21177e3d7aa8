package com.here.mobility.catbus.dependencies

import android.content.Context
import android.preference.PreferenceManager
import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.model.SharedPreferencePersistence

/**
 * Uses the app-wide default preferences file instead of a named one, so it shares storage with any
 * other reader of the default preferences.
 */
internal object DefaultPreferencesPersistenceFactory : (f_2) -> SharedPreferencePersistence {
    override fun invoke(container: f_2) =
        ((container as i).kodein.a(ApplicationDependenciesContextToken(), "applicationContext") as Context)
            .let { PreferenceManager.getDefaultSharedPreferences(it) }
            .let { SharedPreferencePersistence(it) }
}
