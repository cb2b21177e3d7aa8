package com.here.mobility.catbus.dependencies

import android.content.Context
import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.model.SharedPreferencePersistence

/**
 * Wraps the private "featureFlags" preferences file. Every call opens the same file, so all
 * instances share the stored values.
 */
internal object FeatureFlagsPersistenceFactory : (f_2) -> SharedPreferencePersistence {
    override fun invoke(container: f_2) =
        ((container as i).kodein.a(ApplicationDependenciesContextToken(), "applicationContext") as Context)
            .getSharedPreferences("featureFlags", Context.MODE_PRIVATE)
            .let { SharedPreferencePersistence(it) }
}
