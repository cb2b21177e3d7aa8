package com.here.mobility.catbus.dependencies

import android.content.Context
import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.model.SharedPreferencePersistence

/**
 * Wraps the private "recents" file. Changing this name starts from an empty file, and earlier
 * entries are no longer read.
 */
internal object RecentsPersistenceFactory : (f_2) -> SharedPreferencePersistence {
    override fun invoke(container: f_2) =
            ((container as i).kodein.a(ApplicationDependenciesContextToken(), "applicationContext") as Context)
                    .getSharedPreferences("recents", Context.MODE_PRIVATE)
                    .let { SharedPreferencePersistence(it) }
}
