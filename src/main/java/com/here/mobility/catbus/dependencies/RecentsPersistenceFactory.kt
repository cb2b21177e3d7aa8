package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.model.SharedPreferencePersistence

/**
 * Wraps the private "recents" file. Changing this name starts from an empty file, and earlier
 * entries are no longer read.
 */
internal object RecentsPersistenceFactory : (f_2) -> SharedPreferencePersistence {
    override fun invoke(container: f_2) =
            ((container as i).kodein.Instance(ApplicationDependenciesContextToken(), "applicationContext") as Context)
                    .getSharedPreferences("recents", Context.MODE_PRIVATE)
                    .let { SharedPreferencePersistence(it) }
}
