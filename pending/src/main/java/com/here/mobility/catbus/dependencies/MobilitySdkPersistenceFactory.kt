package com.here.mobility.catbus.dependencies

import android.content.Context
import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.model.SharedPreferencePersistence

/**
 * Wraps the private "mobilitySdk" file. DeviceMobilitySdkRepositoryFactory passes the same
 * "mobilitySdk" string when it asks for a Persistence.
 */
internal object MobilitySdkPersistenceFactory : (f_2) -> SharedPreferencePersistence {
    override fun invoke(container: f_2) =
        ((container as i).kodein.a(ApplicationDependenciesContextToken(), "applicationContext") as Context)
            .getSharedPreferences("mobilitySdk", Context.MODE_PRIVATE)
            .let { SharedPreferencePersistence(it) }
}
