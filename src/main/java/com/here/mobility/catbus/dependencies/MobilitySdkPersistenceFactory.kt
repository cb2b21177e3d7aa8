package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.model.SharedPreferencePersistence

/**
 * Wraps the private "mobilitySdk" file. DeviceMobilitySdkRepositoryFactory passes the same
 * "mobilitySdk" string when it asks for a Persistence.
 */
internal object MobilitySdkPersistenceFactory : (f_2) -> SharedPreferencePersistence {
    override fun invoke(container: f_2) =
        ((container as i).kodein.Instance(ApplicationDependenciesContextToken(), "applicationContext") as Context)
            .getSharedPreferences("mobilitySdk", Context.MODE_PRIVATE)
            .let { SharedPreferencePersistence(it) }
}
