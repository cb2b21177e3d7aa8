/*
 * Wraps the private "mobilitySdk" preferences file in a plain SharedPreferencePersistence. The
 * file is opened from the Context bound as "applicationContext".
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.model.SharedPreferencePersistence

internal object MobilitySdkPersistenceFactory : (NoArgBindingKodein) -> SharedPreferencePersistence {
    /**
     * The cast throws ClassCastException when the container is not a KodeinAwareBase.
     */
    override fun invoke(container: NoArgBindingKodein) =
        (container as KodeinAwareBase).kodein.Instance(ApplicationDependenciesContextToken(), "applicationContext")
            .getSharedPreferences("mobilitySdk", Context.MODE_PRIVATE)
            .let { SharedPreferencePersistence(it) }
}
