/*
 * Builds secure persistence for location data. It opens the private "location" preferences file
 * from the Context bound as "applicationContext".
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.model.SecureSharedPreferencePersistence

internal object LocationSecurePersistenceFactory : (NoArgBindingKodein) -> SecureSharedPreferencePersistence {
    /**
     * The cast throws ClassCastException when the container is not a KodeinAwareBase.
     */
    override fun invoke(container: NoArgBindingKodein) =
        (container as KodeinAwareBase).kodein.Instance(ApplicationDependenciesContextToken(), "applicationContext")
            .getSharedPreferences("location", Context.MODE_PRIVATE)
            .let { SecureSharedPreferencePersistence(it) }
}
