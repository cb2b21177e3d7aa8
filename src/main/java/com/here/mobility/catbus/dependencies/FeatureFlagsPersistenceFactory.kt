package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.model.SharedPreferencePersistence

/**
 * Wraps the private "featureFlags" preferences file. Every call opens the same file, so all
 * instances share the stored values.
 */
internal object FeatureFlagsPersistenceFactory : (f_2) -> SharedPreferencePersistence {
    override fun invoke(container: f_2) =
        ((container as i).kodein.Instance(ApplicationDependenciesContextToken(), "applicationContext") as Context)
            .getSharedPreferences("featureFlags", Context.MODE_PRIVATE)
            .let { SharedPreferencePersistence(it) }
}
