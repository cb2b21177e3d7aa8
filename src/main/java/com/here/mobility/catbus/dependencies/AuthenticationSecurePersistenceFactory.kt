/*
 * Builds secure persistence for authentication data. It fetches the Context bound under the
 * "applicationContext" tag, opens its private "authentication" preferences file and wraps it in
 * SecureSharedPreferencePersistence.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.model.SecureSharedPreferencePersistence

internal object AuthenticationSecurePersistenceFactory : (NoArgBindingKodein) -> SecureSharedPreferencePersistence {
    /**
     * The cast throws ClassCastException when the container is not a KodeinAwareBase.
     */
    override fun invoke(container: NoArgBindingKodein) =
            (container as KodeinAwareBase).kodein.Instance(ApplicationDependenciesContextToken(), "applicationContext")
                    .getSharedPreferences("authentication", Context.MODE_PRIVATE)
                    .let { SecureSharedPreferencePersistence(it) }
}
