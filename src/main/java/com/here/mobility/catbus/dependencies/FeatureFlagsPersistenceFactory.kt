/*
 * Gives feature-flag storage its own private "featureFlags" preferences file, wrapped in a plain
 * SharedPreferencePersistence. It is opened from the Context bound as "applicationContext".
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.model.SharedPreferencePersistence

internal object FeatureFlagsPersistenceFactory : (NoArgBindingKodein) -> SharedPreferencePersistence {
    /**
     * The cast throws ClassCastException for a container that is not a KodeinAwareBase.
     */
    override fun invoke(container: NoArgBindingKodein) =
        (container as KodeinAwareBase).kodein.Instance(ApplicationDependenciesContextToken(), "applicationContext")
            .getSharedPreferences("featureFlags", Context.MODE_PRIVATE)
            .let { SharedPreferencePersistence(it) }
}
