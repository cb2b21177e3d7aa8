/*
 * Gives recents their own private "recents" preferences file, wrapped in a plain
 * SharedPreferencePersistence. It is opened from the bound application Context.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.model.SharedPreferencePersistence

internal object RecentsPersistenceFactory : (NoArgBindingKodein) -> SharedPreferencePersistence {
    /**
     * The cast throws ClassCastException when the container is not a KodeinAwareBase.
     */
    override fun invoke(container: NoArgBindingKodein) =
            (container as KodeinAwareBase).kodein.Instance(ApplicationDependenciesContextToken(), "applicationContext")
                    .getSharedPreferences("recents", Context.MODE_PRIVATE)
                    .let { SharedPreferencePersistence(it) }
}
