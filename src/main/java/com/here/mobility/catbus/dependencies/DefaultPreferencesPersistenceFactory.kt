/*
 * Wraps the app's default shared preferences in a plain SharedPreferencePersistence, using the
 * Context bound as "applicationContext".
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import android.preference.PreferenceManager
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.model.SharedPreferencePersistence

internal object DefaultPreferencesPersistenceFactory : (NoArgBindingKodein) -> SharedPreferencePersistence {
    /**
     * Unlike the named-file factories, this uses the default preferences file that
     * PreferenceManager picks for the Context, not a MODE_PRIVATE file named here.
     */
    override fun invoke(container: NoArgBindingKodein) =
        (container as KodeinAwareBase).kodein.Instance(ApplicationDependenciesContextToken(), "applicationContext")
            .let { PreferenceManager.getDefaultSharedPreferences(it) }
            .let { SharedPreferencePersistence(it) }
}
